package app.reflect;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.content.Intent;
import android.os.Bundle;

import com.evdedex.infra.Infra;
import com.evdedex.infra.errors.ErrorCode;

/**
 * Simple util to send a local broadcast without a context object.
 */
public final class LocalBroadcastSender {
    /**
     * Send a broadcast with no extra bundle.
     *
     * @param action The action to use for this broadcast.
     */
    public static void sendBroadcast(String action) {
        // Every exception is caught and logged, so a failed send never reaches the caller; the
        // broadcast is simply not delivered.
        final Intent intent = new Intent(action);
        try {
            LocalBroadcastManager.getInstance(Infra.instance.getApplicationContext()).sendBroadcast(intent);
        } catch (Exception e) {
            String TAG = "LocalBroadcast";
            ErrorCode errorCode = ErrorCode.ERR_00000023;
            String msg = "Failed to send broadcast with action: " + action + ". And Reason is: ";
            Logger.error(TAG, errorCode, msg, e);
        }
    }

    /**
     * Send a broadcast with an extra bundle.
     *
     * @param action The action to use for this broadcast.
     * @param bundle The bundle to attach to the broadcast.
     */
    public static void sendBroadcastWithExtras(String action, Bundle bundle) {
        final Intent intent = new Intent(action);
        // Extras are copied before the try, so only the send itself is guarded.
        intent.putExtras(bundle);
        try {
            LocalBroadcastManager.getInstance(Infra.instance.getApplicationContext()).sendBroadcast(intent);
        } catch (Exception e) {
            String TAG = "LocalBroadcast";
            ErrorCode errorCode = ErrorCode.ERR_00000024;
            String msg = "Failed to send broadcast with action: " + action + " and bundle: ";
            // The bundle contents pass through Logger.mask before they are logged.
            StringBuilder sb = new StringBuilder().append(msg).append(Logger.mask(bundle.toString()));
            msg = ". And Reason is: ";
            Logger.error(TAG, errorCode, sb.append(msg).toString(), e);
        }
    }
}
