package org.qualaro.bank.rsa.activity;

import app.reflect.ActivityUtils;
import app.reflect.LoggingDialogClickListener;

/**
 * The background-location rationale's buttons: Settings opens the app's settings page (its
 * result, request 145, comes back to the primer); Not now goes on to the next screen.
 */
final class SecuritySettingsLauncher extends LoggingDialogClickListener {
    private final RSASecurityPrimerActivity activity;

    SecuritySettingsLauncher(RSASecurityPrimerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded() {
        activity.startActivityForResult(ActivityUtils.getAppSettingsIntent(activity), 145);
    }

    @Override
    public void onCancelled() {
        RSASecurityPrimerActivity.navigateNext(activity);
    }
}
