/*
 * Click listener for the biometric settings change notification. It closes the notification
 * through the static finishWithResult on the activity captured at construction, whichever view was
 * clicked.
 */
package app.reflect;

import android.view.View;

import org.qualaro.bank.logon.activity.BiometricSettingsChangeNotificationActivity;

public final class BiometricChangeDismissListener implements View.OnClickListener {
    private BiometricSettingsChangeNotificationActivity activity;

    @Override
    public final void onClick(View view) {
        BiometricSettingsChangeNotificationActivity.finishWithResult(activity);
    }

    public BiometricChangeDismissListener(BiometricSettingsChangeNotificationActivity activity) {
        this.activity = activity;
    }
}
