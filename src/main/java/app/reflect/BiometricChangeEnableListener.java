/*
 * Click listener for the biometric settings change notification. It calls the static
 * openSecuritySettings on the activity captured at construction, whichever view was clicked.
 */
package app.reflect;

import android.view.View;

import org.qualaro.bank.logon.activity.BiometricSettingsChangeNotificationActivity;

public final class BiometricChangeEnableListener implements View.OnClickListener {
    private BiometricSettingsChangeNotificationActivity activity;

    @Override
    public final void onClick(View view) {
        BiometricSettingsChangeNotificationActivity.openSecuritySettings(activity);
    }

    public BiometricChangeEnableListener(BiometricSettingsChangeNotificationActivity activity) {
        this.activity = activity;
    }
}
