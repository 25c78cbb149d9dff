/*
 * Fetches one invitation's detail when the task runs, reading through the repository of the
 * invitation service it belongs to. The result or failure reaches the listener that was handed to
 * the base task.
 */
package app.reflect;

import com.dorrifen.banking.myinvitation.services.model.MyInvitationDetailRequest;
import com.dorrifen.banking.myinvitation.services.model.MyInvitationDetailResponse;
import com.dorrifen.banking.services.repository.RepositoryException;
import com.dorrifen.banking.services.repository.RepositoryResult;

/**
 * A callable task for retrieving invitation detail.
 */
public final class MyInvitationDetailTask extends MyInvitationService.InvitationCallbackTask<MyInvitationDetailResponse> {

	private MyInvitationService owner;
	private MyInvitationDetailRequest request;

	/**
	 * Construct a new {@link MyInvitationDetailTask}.
	 */
	public MyInvitationDetailTask(final MyInvitationService myInvitationService,
			final ResultListener resultListener, final MyInvitationDetailRequest detailRequest) {
		// InvitationCallbackTask is an inner class, so its constructor needs an enclosing
		// MyInvitationService, and this qualified super call binds the given one.
		myInvitationService.super(resultListener);
		this.owner = myInvitationService;
		this.request = detailRequest;
	}

	@Override
	public RepositoryResult<MyInvitationDetailResponse> fetchResult() throws RepositoryException {
		// A RepositoryException from the lookup propagates unchanged to the task machinery.
		return this.owner.repository.getInvitationDetail(request);
	}
}
