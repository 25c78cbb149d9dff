/*
 * Broadcast listener that aborts or resumes a file-sharing manager's waiting tasks according to
 * connection broadcasts. Socket-ready and connection-update actions are handled, and any other
 * action is ignored.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;

import java.util.Objects;

public final class FileSharingReceiver implements ReceiverRegistry.BroadcastListener {
    private String brandId;
    private FileSharingManager2 manager;

    public FileSharingReceiver(FileSharingManager2 fileSharingManager2, String str) {
        this.manager = null;
        this.manager = fileSharingManager2;
        this.brandId = str;
    }

    @Override
    public final void onBroadcast(Context context, Intent intent) {
        FileSharingManager2 fileSharingManager2 = this.manager;
        String str = this.brandId;
        if (Objects.equals(intent.getAction(), "BROADCAST_KEY_SOCKET_READY_ACTION")) {
            // Socket-ready aborts only when the broadcast is for this brand, the socket is not
            // ready and the device has no network; every other socket-ready case does nothing.
            if (str.equals(intent.getStringExtra("BROADCAST_KEY_BRAND_ID")) && !intent.getBooleanExtra("BROADCAST_KEY_SOCKET_READY_EXTRA", false) && !ConnectionMonitor.isNetworkAvailable()) {
                fileSharingManager2.abortWaitingTasks();
                return;
            }
            return;
        }
        if (!Objects.equals(intent.getAction(), "BROADCAST_AMS_CONNECTION_UPDATE_ACTION")) {
            return;
        }
        boolean booleanExtra = intent.getBooleanExtra("BROADCAST_AMS_CONNECTION_UPDATE_EXTRA", false);
        String message = "waiting for connection - got update, connected = ".concat(String.valueOf(booleanExtra));
        Intrinsics.checkNotNull("FileSharingManager", "");
        Intrinsics.checkNotNull(message, "");
        Logger.debug("FileSharingManager", message, null);
        // Connection updates are not filtered by brand. Connected resumes waiting tasks, while
        // disconnected aborts them only when there is no network, so a drop while the network is
        // still up leaves them waiting.
        if (booleanExtra) {
            fileSharingManager2.resumeWaitingTasks();
        } else if (!ConnectionMonitor.isNetworkAvailable()) {
            fileSharingManager2.abortWaitingTasks();
        }
    }
}
