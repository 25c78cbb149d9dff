package org.qualaro.bank.felix.activity;

import android.app.Activity;

import app.reflect.ActivityRunnable;
import app.reflect.ConnectPermissions;
import app.reflect.LoggingDialogClickListener;
import app.reflect.NativeDialogBuilder;

import org.qualaro.bank.R;

/**
 * Shows the dialog for a call permission that was denied but may be asked for again: Try again
 * asks once more, Cancel leaves the call unplaced.
 */
public final class PermissionDenialDialog extends ActivityRunnable {
    private final ConnectCategoriesActivity connectActivity;

    public PermissionDenialDialog(ConnectCategoriesActivity activity) {
        super(activity);
        connectActivity = activity;
    }

    @Override
    public void onActivityReady(Activity activity) {
        new NativeDialogBuilder(activity, new LoggingDialogClickListener() {
            @Override
            public void onLoaded() {
                ConnectPermissions.requestCallPermission(connectActivity);
            }
        })
                .setMessageRes(R.string.call_permission_deny_msg)
                .setPositiveTextRes(R.string.btn_try_again)
                .setNegativeTextRes(R.string.Cancel)
                .build()
                .show();
    }
}
