/*
 * When the activity is ready, shows a dialog saying the call permission is blocked, with Settings
 * and Cancel buttons. Its callback is built on the Connect activity kept at construction, so its
 * positive action opens the app settings for that activity.
 */
package org.qualaro.bank.felix.activity;

import android.app.Activity;

import app.reflect.ActivityRunnable;
import app.reflect.NativeDialogBuilder;

import org.qualaro.bank.R;

/**
 * Shows the dialog for a call permission that was permanently denied.
 */
public final class CallPermissionDialog extends ActivityRunnable {
    private ConnectCategoriesActivity connectActivity;

    public CallPermissionDialog(ConnectCategoriesActivity activity) {
        super(activity);
        connectActivity = activity;
    }

    @Override
    public void onActivityReady(Activity activity) {
        new NativeDialogBuilder(activity, new CallPermissionSettingsCallback(connectActivity))
                .setMessageRes(R.string.call_permission_never_ask_msg)
                .setPositiveTextRes(R.string.btn_settings)
                .setNegativeTextRes(R.string.Cancel)
                .build()
                .show();
    }
}
