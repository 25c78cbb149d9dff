/*
 * Confirming the dialog asks ConnectPermissions to request the call permission, not a location
 * permission, for the stored Connect activity; nothing else happens.
 */
package org.qualaro.bank.felix.activity;

import app.reflect.ConnectPermissions;
import app.reflect.LoggingDialogClickListener;

/**
 * Requests the call permission when the dialog is confirmed.
 */
public final class LocationSettingsCallback extends LoggingDialogClickListener {
    private ConnectCategoriesActivity activity;

    LocationSettingsCallback(ConnectCategoriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded() {
        ConnectPermissions.requestCallPermission(activity);
    }
}
