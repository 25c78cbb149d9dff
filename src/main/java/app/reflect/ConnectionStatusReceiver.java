/*
 * Translates connection broadcasts into calls on the status controller. Socket open, and socket
 * ready with a true extra, call b(). Start connecting calls b(true). Ready with a false extra, and
 * disconnected, call b(false). A server connection error sets f to 5 and calls d().
 */
package app.reflect;

import android.content.Context;
import android.content.Intent;

import com.evdedex.infra.messaging_ui.fragment.ConnectionStatusController;

public final class ConnectionStatusReceiver implements ReceiverRegistry.BroadcastListener {
    private ConnectionStatusController controller;

    public ConnectionStatusReceiver(ConnectionStatusController controller) {
        this.controller = controller;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ConnectionStatusController connectionStatusController = this.controller;
        AppLogger appLogger = AppLogger.instance;
        AppLogger.logDebug("ConnectionStatusController", "onConnectionChanged - action = " + intent.getAction(), null);
        if (intent.getAction().equals("BROADCAST_SOCKET_OPEN_ACTION")) {
            connectionStatusController.b();
            return;
        }
        // The checks after the first are not chained with else. An action equals at most one of
        // the strings, so only one branch acts, but each later comparison still runs.
        if (intent.getAction().equals("BROADCAST_START_CONNECTING")) {
            connectionStatusController.b(true);
        }
        if (intent.getAction().equals("BROADCAST_KEY_SOCKET_READY_ACTION")) {
            // A missing extra reads as false and takes the b(false) path.
            if (intent.getBooleanExtra("BROADCAST_KEY_SOCKET_READY_EXTRA", false)) {
                connectionStatusController.b();
                return;
            } else {
                connectionStatusController.b(false);
                return;
            }
        }
        if (intent.getAction().equals("BROADCAST_CONNECTING_TO_SERVER_ERROR")) {
            AppLogger appLogger2 = AppLogger.instance;
            // The old state is logged before it is overwritten with 5, so the log shows which
            // state the error interrupted.
            AppLogger.logDebug("ConnectionStatusController", "onError - current state = " + connectionStatusController.f, null);
            connectionStatusController.f = 5;
            connectionStatusController.d();
        }
        if (intent.getAction().equals("CONNECTION_DISCONNECTED")) {
            connectionStatusController.b(false);
        }
    }
}
