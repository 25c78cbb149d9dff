/*
 * Fetches the list of invitation offers when the task runs, using the repository of the owning
 * invitation service. The outcome goes to the listener that was supplied to the base task.
 */
package app.reflect;

import com.dorrifen.banking.myinvitation.services.model.MyInvitationListRequest;
import com.dorrifen.banking.myinvitation.services.model.MyInvitationOffersResponse;
import com.dorrifen.banking.services.repository.RepositoryException;
import com.dorrifen.banking.services.repository.RepositoryResult;

/**
 * A callable task for retrieving offers.
 */
public final class MyInvitationOffersTask extends MyInvitationService.InvitationCallbackTask<MyInvitationOffersResponse> {

	private MyInvitationService owner;
	private MyInvitationListRequest request;

	/**
	 * Construct a new {@link MyInvitationOffersTask}.
	 */
	public MyInvitationOffersTask(final MyInvitationService myInvitationService,
			final ResultListener resultListener, final MyInvitationListRequest offerRequest) {
		// The base task is an inner class of MyInvitationService, so this qualified super call
		// supplies the enclosing instance.
		myInvitationService.super(resultListener);
		this.owner = myInvitationService;
		this.request = offerRequest;
	}

	@Override
	public RepositoryResult<MyInvitationOffersResponse> fetchResult() throws RepositoryException {
		// Any RepositoryException from the offer lookup passes straight up to the caller of
		// fetchResult.
		return owner.repository.getInvitationOffers(request);
	}
}
