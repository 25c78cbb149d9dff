/*
 * Configures a cancellable confirm/cancel dialog that asks the user to turn on location services.
 * Its confirm button opens the system location settings screen. Title, message and button texts
 * are read from the given activity's string resources and written straight into the builder's
 * params. The method only configures and returns the builder; it does not show the dialog.
 */
package app.reflect;

import android.app.Activity;
import android.content.Intent;

import com.dorrifen.banking.android.commons.util.WBCDialog;

import org.qualaro.bank.R;

public final class LocationDialogs {

    public static WBCDialog.Builder buildLocationDialog(final BaseActivity baseActivity, final int requestCode) {
        WBCDialog.Builder builder = new WBCDialog.Builder();
        builder.params.cancellable = true;
        String title = baseActivity.getString(R.string.location_services_dialog_title);
        builder.params.showTitle = true;
        builder.params.titleText = title;
        builder.params.titleRes = -1;
        String message = baseActivity.getString(R.string.location_services_dialog_message);
        builder.params.messageText = message;
        builder.params.messageRes = -1;
        String confirm = baseActivity.getString(R.string.btn_confirm);
        builder.params.positiveButtonText = confirm;
        builder.params.positiveButtonRes = -1;
        String cancel = baseActivity.getString(R.string.btn_cancel);
        builder.params.negativeButtonText = cancel;
        builder.params.negativeButtonRes = -1;

        // Request code used when opening the location settings screen.
        final int settingsRequestCode = requestCode;
        WBCDialog.NoOpListener listener = new WBCDialog.NoOpListener() {
            @Override
            public final void onPositive(WBCDialog wbcDialog) {
                // The dialog may no longer be attached to an activity, and in that case confirming
                // does nothing.
                final Activity activity = wbcDialog.getActivity();
                if (activity == null) {
                    return;
                }
                else {
                    // The settings screen is started from a Runnable posted to that activity's UI
                    // thread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                            // With any code other than -1 the screen is started for a result, so
                            // the activity's onActivityResult receives that code on return.
                            if (settingsRequestCode != -1) {
                                activity.startActivityForResult(intent, settingsRequestCode);
                                return;
                            } else {
                                activity.startActivity(intent);
                            }
                        }
                    });
                }
            }
        };
        // Only onPositive is overridden, so every other callback keeps NoOpListener's behaviour.
        builder.listener = listener;
        return builder;
    }
}
