/*
 * Tells a weakly held listener whether another poll attempt is allowed, using a Handler that
 * reacts only to message code 1420. The answer is retryCount < 3: counts 0, 1 and 2 give true, and
 * 3 or more give false.
 */
package app.reflect;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

final class PollRetryScheduler {
    PollRetryHandler pollHandler;
    WeakReference<PollRetryListener> listenerRef;
    int retryCount = 0;

    PollRetryScheduler(PollRetryListener pollRetryListener) {
        // pollHandler is always null when the constructor starts, so a new handler is always
        // created. As a no-argument Handler, it binds to the constructing thread's Looper.
        if (pollHandler == null) {
            pollHandler = new PollRetryHandler(this);
        }
        pollHandler = pollHandler;
        listenerRef = new WeakReference<>(pollRetryListener);
    }

    static final class PollRetryHandler extends Handler {
        private WeakReference<PollRetryScheduler> ownerRef;

        PollRetryHandler(PollRetryScheduler pollRetryScheduler) {
            ownerRef = new WeakReference<>(pollRetryScheduler);
        }

        @Override
        public final void handleMessage(Message message) {
            try {
                // Other message codes, or a collected scheduler, go straight to the base handler
                // without a report.
                if (message.what == 1420 && ownerRef != null && ownerRef.get() != null) {
                    PollRetryScheduler pollRetryScheduler = ownerRef.get();
                    // If the listener has been collected, no report is made and the message is
                    // still passed to the base handler.
                    if (pollRetryScheduler.listenerRef != null && pollRetryScheduler.listenerRef.get() != null) {
                        pollRetryScheduler.listenerRef.get().onRetryResult(pollRetryScheduler.retryCount < 3);
                    }
                }
                super.handleMessage(message);
            } catch (Exception ex) {
            }
        }
    }

    interface PollRetryListener {
        void onRetryResult(boolean canRetry);
    }
}
