/*
 * Turns three authentication broadcast actions into AuthHandler calls: completion goes to
 * onAuthCompleted, and a server connection failure or an expired token each goes to onError with a
 * fixed message.
 */
package app.reflect;

import android.content.Context;
import android.content.Intent;

public final class AuthBroadcastReceiver implements ReceiverRegistry.BroadcastListener {
    private AuthHandler listener;

    @Override
    public final void onReceive(Context context, Intent intent) {
        AuthHandler listener = this.listener;

        // Actions other than these three are ignored without notifying the handler.
        if ("BROADCAST_KEY_AUTH_COMPLETED_ACTION".equals(intent.getAction())) {
            listener.onAuthCompleted();
        } else if ("BROADCAST_CONNECTING_TO_SERVER_ERROR".equals(intent.getAction())) {
            listener.onError("Error: Failed to connect to the server");
        } else if ("BROADCAST_AMS_TOKEN_EXPIRED".equals(intent.getAction())) {
            listener.onError("Error: Token expired, refresh the token and try again");
        }
    }

    public AuthBroadcastReceiver(AuthHandler listener) {
        this.listener = listener;
    }
}
