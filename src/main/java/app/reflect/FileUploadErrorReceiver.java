/*
 * Shows a non-cancelable alert when a file-upload broadcast reports "Unsupported file size"; other
 * error strings are ignored. Any exception while reading the extra or showing the alert, including
 * one from a missing error extra, is caught and logged with ERR_000000F1 instead of propagating.
 */
package app.reflect;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import com.evdedex.infra.errors.ErrorCode;

import org.qualaro.bank.R;

public final class FileUploadErrorReceiver implements LocalBroadcastReceiver.BroadcastListener {
    private ConversationFragment fragment;

    @Override public final void onBroadcastReceived(Context context, Intent intent) {
        ConversationFragment fragment = this.fragment;
        String uploadError = intent.getStringExtra("KEY_FILE_UPLOAD_ERROR");
        try {
            if (uploadError.equals("Unsupported file size")) {
                String title = fragment.W().getString(R.string.lp_not_supported_file_size);
                String message = fragment.W().getString(R.string.lp_file_size_exceeds);
                // With setCancelable(false), the OK button, whose null listener just lets the
                // dialog close, is the only way out.
                new AlertDialog.Builder(fragment.aG(), R.style.LpAlertDialogCustom).setTitle(title).setMessage(message).setCancelable(false).setPositiveButton("OK", null).show();
            }
        } catch (Exception e) {
            Logger.e("ConversationFragment", ErrorCode.ERR_000000F1, "Failed to display error dialog.", e);
        }
    }

    public FileUploadErrorReceiver(ConversationFragment arg1) {
        this.fragment = arg1;
    }
}
