/*
 * Receives the result of a branch search and shows the name of the first location returned as the
 * status text of the ContactUsBaseActivity it was built with; a failed search is only logged under
 * that activity's log tag.
 */
package org.qualaro.bank.base;

import kotlin.jvm.internal.Intrinsics;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.location.model.DomesticLocation;
import com.dorrifen.banking.location.model.DomesticLocationCollection;
import com.dorrifen.banking.services.event.ServiceEvent;

import java.util.List;

import app.reflect.AppLogger;
import app.reflect.LoggerHolder;
import app.reflect.ResultListener;

public final class BranchSearchCallback implements ResultListener<DomesticLocationCollection> {

	BranchSearchCallback(ContactUsBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResult(ServiceEvent<DomesticLocationCollection> response) {

		List<DomesticLocation> list = response.getObject().getList();
		// An empty list leaves the current status text as it is.
		if (!list.isEmpty()) {

			Object tem = list.get(0);

			// Throws if the first entry is null rather than moving on to a later entry.
			Intrinsics.checkNotNull(tem);

			String addr = ((DomesticLocation) tem).getName();
			ContactUsBaseActivity.postMessage(activity, addr);

		}
	}

	@Override
	public final void onError() {
		if (LoggerHolder.logger == null) {
			LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
		}
		LoggerHolder.logger.info(ContactUsBaseActivity.getLogTag(), "failure()");
	}

	private ContactUsBaseActivity activity;
}
