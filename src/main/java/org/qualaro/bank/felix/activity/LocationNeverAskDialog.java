/*
 * When the activity is ready, shows a dialog saying location access is permanently blocked, with
 * Settings and Cancel buttons. Its LocationSettingsOpenCallback, built on the stored Connect
 * activity, either opens the app settings or falls back to the manual region picker.
 */
package org.qualaro.bank.felix.activity;

import android.app.Activity;

import app.reflect.ActivityRunnable;
import app.reflect.NativeDialogBuilder;

import org.qualaro.bank.R;

/**
 * Shows the dialog for a location permission that was permanently denied.
 */
public final class LocationNeverAskDialog extends ActivityRunnable {
    private ConnectCategoriesActivity connectActivity;

    public LocationNeverAskDialog(ConnectCategoriesActivity activity) {
        super(activity);
        connectActivity = activity;
    }

    @Override
    public void onActivityReady(Activity activity) {
        new NativeDialogBuilder(activity, new LocationSettingsOpenCallback(connectActivity))
                .setMessageRes(R.string.loc_permission_never_ask_msg)
                .setPositiveTextRes(R.string.btn_settings)
                .setNegativeTextRes(R.string.Cancel)
                .build()
                .show();
    }
}
