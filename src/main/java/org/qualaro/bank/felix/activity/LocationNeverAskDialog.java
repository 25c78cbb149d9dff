package org.qualaro.bank.felix.activity;

import android.app.Activity;
import android.content.Context;

import app.reflect.ActivityRunnable;
import app.reflect.NativeDialogBuilder;

import org.qualaro.bank.R;

/**
 * Shows the dialog for a location permission that was permanently denied.
 */
public final class LocationNeverAskDialog extends ActivityRunnable {
    private ConnectCategoriesActivity activity6;

    public LocationNeverAskDialog(ConnectCategoriesActivity activity) {
        super((Activity) activity);
        activity6 = activity;
    }

    @Override
    public void onActivityReady(Activity activity) {
        // Settings opens the app settings page, and Cancel posts the location task.
        new NativeDialogBuilder((Context) activity, new LocationSettingsOpenCallback(activity6))
                .setMessageRes(R.string.loc_permission_never_ask_msg)
                .setPositiveTextRes(R.string.btn_settings)
                .setNegativeTextRes(R.string.Cancel)
                .build()
                .show();
    }
}
