/*
 * When the activity is ready, shows a dialog saying location access was denied, with Try again and
 * Cancel buttons. Its LocationDenyCallback, built on the stored Connect activity, either asks for
 * the location permission again or opens the region picker.
 */
package org.qualaro.bank.felix.activity;

import android.app.Activity;

import app.reflect.ActivityRunnable;
import app.reflect.NativeDialogBuilder;

import org.qualaro.bank.R;

/**
 * Shows the dialog for a denied location permission.
 */
public final class LocationDenyDialog extends ActivityRunnable {
    private ConnectCategoriesActivity connectActivity;

    public LocationDenyDialog(ConnectCategoriesActivity activity) {
        super(activity);
        connectActivity = activity;
    }

    @Override
    public void onActivityReady(Activity activity) {
        new NativeDialogBuilder(activity, new LocationDenyCallback(connectActivity))
                .setMessageRes(R.string.loc_permission_deny_msg)
                .setPositiveTextRes(R.string.btn_try_again)
                .setNegativeTextRes(R.string.Cancel)
                .build()
                .show();
    }
}
