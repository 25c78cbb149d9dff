/*
 * Requests an onboarding ticket off the calling thread. requestOnBoardingTicket wraps a result
 * listener in a ThrottleTicketTask and submits it to the shared parallel executor. The listener
 * passes the outcome on to the caller's ErrorMessageListener.
 */
package app.reflect;

import android.content.Context;

import com.dorrifen.banking.commons.concurrent.Concurrency;
import com.dorrifen.banking.services.event.ServiceEvent;

import org.qualaro.bank.onboarding.model.ThrottleRequest;
import org.qualaro.bank.onboarding.model.ThrottleResponse;

public final class ThrottleServiceImpl implements ThrottleService {

    static final String LOG_TAG = "org.qualaro.bank.onboarding.services.service.impl.ThrottleServiceImpl";

    /**
     * This is an inner class, so each task is tied to the service instance it is created through
     * and hands that instance to RepositoryTask.
     */
    abstract class ThrottleRequestTask<T> extends RepositoryTask<T> {
        private ThrottleServiceImpl owner;

        ThrottleRequestTask(ResultListener<T> resultListener) {
            super(ThrottleServiceImpl.this, resultListener);
            owner = ThrottleServiceImpl.this;
        }
    }

    @Override
    public final void requestOnBoardingTicket(
            Context context, ThrottleRequest request, ErrorMessageListener listener) {
        ResultListener<ThrottleResponse> responseListener = new ResultListener<ThrottleResponse>() {
            @Override
            public void onResult(ServiceEvent<ThrottleResponse> event) {
                ThrottleResponse response = event.getObject();
                String msg = null;
                // The ticket text is delivered through showError, or null when the event has no
                // response.
                if (response != null) {
                    msg = response.getOnBoardingTicket();
                }

                if (listener != null) {
                    listener.showError(msg);
                }
            }

            @Override
            public void onError() {
                // A failed request reaches the listener as showError(null), the same call that an
                // empty response produces.
                if (listener != null) {
                    listener.showError(null);
                }
            }
        };

        ThrottleTicketTask task = new ThrottleTicketTask(this, responseListener, context, request);
        Concurrency.INSTANCE.getParallelExecutorService().submit(task);
    }
}
