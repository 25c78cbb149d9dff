/*
 * Tracks messaging-event subscriptions per dialog id and announces the first event for each.
 * subscribe sends a SubscribeMessagingEventsRequest once per dialog id and marks it active;
 * notifyEvent broadcasts completion for an active dialog and then marks it inactive. Both maps are
 * keyed by dialog id, and no method here removes entries, so an entry stays after its event.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import java.util.HashMap;

public final class SubscriptionManager {

    // ===========================================================
    // Constants
    // ===========================================================

    private static final String EXTRA_SUCCESS = "TASK_SUCCESS";
    private static final String EXTRA_ERROR_MESSAGE = "TASK_ERROR_MESSAGE";
    private static final String ACTION_MESSAGE_EVENT_COMPLETED = "MESSAGE_EVENT_COMPLETED";

    /**
     * Dialog id mapped to whether a completion broadcast is still owed; the presence of the key
     * alone blocks resubscribing.
     */
    public HashMap<String, Boolean> activeSubscriptions = new HashMap<>();
    /**
     * Dialog id mapped to the flag passed to subscribe.
     */
    public HashMap<String, Boolean> subscriptionFlags = new HashMap<>();


    public final void subscribe(ActionController connectionManager, String str, String str2, String str3, int fromSequence, boolean flag) {

        Intrinsics.checkNotNullParameter(connectionManager, "");
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(str2, "");
        Intrinsics.checkNotNullParameter(str3, "");

        // A fromSequence of -1 is treated as starting from 0.
        if (fromSequence == -1) {
            fromSequence = 0;
        }
        String connectionUrl = connectionManager.settings.getConnectionUrl(str);
        if (connectionUrl == null) {
            Logger.w("SubscriptionManager", "The brand (wih ID: " + str + ") has no connection URL!", null);
            return;
        }

        // Deduplicated by key, so a dialog whose value became FALSE after notifyEvent is still not
        // subscribed again.
        if (!activeSubscriptions.containsKey(str3)) {
            Logger.w("SubscriptionManager", "Adding subscription for dialogId: " + str3 + " from seq: " + fromSequence, null);
            activeSubscriptions.put(str3, Boolean.TRUE);
            subscriptionFlags.put(str3, flag);
            SubscribeMessagingEventsRequest request = new SubscribeMessagingEventsRequest(connectionUrl, str2, str3, fromSequence);
            request.listeners.add(new SubscriptionListener(request, connectionManager, str3));
            SocketManager.getInstance().sendRequest(request);
            return;
        }
        Logger.w("SubscriptionManager", "Already added subscription for dialogId: " + str3 + " Subscription already exists!", null);
    }

    public final boolean notifyEvent(String str) {

        Intrinsics.checkNotNullParameter(str, "");

        Boolean bool = activeSubscriptions.get(str);
        if (bool == null) {
            bool = Boolean.FALSE;
        }
        // Example: after subscribe for dialog d1, the first notifyEvent("d1") broadcasts action
        // MESSAGE_EVENT_COMPLETEDd1 with TASK_SUCCESS true and returns true; later calls, and
        // calls for unknown ids, return false without broadcasting.
        if (Intrinsics.areEqual((Object) bool, (Object) Boolean.TRUE)) {
            Logger.w("SubscriptionManager", "onReceivedEvent! sending intent notification received for dialogId: " + str, null);
            Bundle bundle = new Bundle();
            bundle.putBoolean(EXTRA_SUCCESS, true);
            Broadcaster.sendBroadcastWithExtras(ACTION_MESSAGE_EVENT_COMPLETED + str, bundle);
            activeSubscriptions.put(str, Boolean.FALSE);
        }
        // Returns the value from before the update.
        return bool;
    }

    public static final class Companion {
        public Companion(byte b) {
            this();
        }

        private Companion() {
        }
    }

    public static final Companion Companion = new Companion((byte) 0);

    public static final String getSuccessKey() {
        return EXTRA_SUCCESS;
    }

    /**
     * Only the action prefix; receivers must append the dialog id to match the broadcast action.
     */
    public static final String getCompletedKey() {
        return ACTION_MESSAGE_EVENT_COMPLETED;
    }

    public static final String getErrorMessageKey() {
        return EXTRA_ERROR_MESSAGE;
    }
}
