package org.qualaro.bank.felix.activity;

import android.app.Activity;
import android.content.Context;

import app.reflect.ActivityRunnable;
import app.reflect.ConnectionListener;
import app.reflect.NativeDialogBuilder;

import org.qualaro.bank.R;

/**
 * Shows the dialog for a denied location permission.
 */
public final class LocationDenyDialog extends ActivityRunnable {
    private ConnectCategoriesActivity activity5;

    public LocationDenyDialog(ConnectCategoriesActivity activity) {
        super((Activity) activity);
        activity5 = activity;
    }

    @Override
    public void onActivityReady(Activity activity) {
        // LocationDenyCallback handles the buttons: Try again re-requests location permission, and
        // Cancel posts the location task.
        new NativeDialogBuilder((Context) activity, (ConnectionListener) new LocationDenyCallback(activity5))
                .setMessageRes(R.string.loc_permission_deny_msg)
                .setPositiveTextRes(R.string.btn_try_again)
                .setNegativeTextRes(R.string.Cancel)
                .build()
                .show();
    }
}
