/*
 * One-shot listener for a SubscribeMessagingEventsRequest: a reply posts a
 * SubscriptionCompletionRunnable for its dialog, and both a reply and a cancel remove the listener
 * from the request's listener list.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

final class SubscriptionListener implements ResponseListener {
    final ActionController connectionManager;
    final String dialogId;
    private final SubscribeMessagingEventsRequest request;

    public SubscriptionListener(SubscribeMessagingEventsRequest request, ActionController connectionManager, String dialogId) {
        Intrinsics.checkNotNullParameter(request, "");
        Intrinsics.checkNotNullParameter(connectionManager, "");
        Intrinsics.checkNotNullParameter(dialogId, "");
        this.request = request;
        this.connectionManager = connectionManager;
        this.dialogId = dialogId;
    }

    @Override
    public final void onResult(Object obj) {
        SubscribeMessagingEvents.SubscribeMessagingEventsResponse subscribeMessagingEventsResponse = (SubscribeMessagingEvents.SubscribeMessagingEventsResponse) obj;
        // The response body is not read; only its arrival matters.
        TaskExecutor.post(new SubscriptionCompletionRunnable(this));
        AbstractRequest2 abstractRequest2 = this.request;
        ResponseListener responseListener = this;
        // Removing itself keeps later results of the same request from posting again.
        abstractRequest2.listeners.remove(responseListener);
    }

    @Override
    public final void onCancel() {
        AbstractRequest2 abstractRequest2 = this.request;
        ResponseListener responseListener = this;
        abstractRequest2.listeners.remove(responseListener);
    }
}
