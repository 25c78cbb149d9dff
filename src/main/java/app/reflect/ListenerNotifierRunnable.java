/*
 * Notifies the AmsMessages listener when run, using d when it is set and g otherwise. It calls b()
 * when showLoading is true and d() when it is false.
 */
package app.reflect;

import com.evdedex.messaging.model.AmsMessages;

public final class ListenerNotifierRunnable implements Runnable {

    private AmsMessages messages;
    private boolean showLoading;

    public ListenerNotifierRunnable(AmsMessages messages, boolean showLoading) {
        this.messages = messages;
        this.showLoading = showLoading;
    }

    @Override
    public final void run() {
        if (showLoading) {
            AmsMessages.b listener = messages.d;
            (listener != null ? listener : messages.g).b();
        } else {
            AmsMessages.b listener = messages.d;
            (listener != null ? listener : messages.g).d();
        }
    }
}
