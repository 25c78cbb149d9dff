/*
 * Handles the positive action of the blocked call permission dialog. It sends the user to the
 * app's system settings page and then calls setShowOnResume on the Connect activity.
 */
package org.qualaro.bank.felix.activity;

import android.content.Context;

import com.dorrifen.banking.commons.CommonsRegistry;

import app.reflect.ActivityUtils;
import app.reflect.AppLogger;
import app.reflect.LoggerHolder;
import app.reflect.LoggingDialogClickListener;

/**
 * Opens the app settings from the call permission dialog.
 */
public final class CallPermissionSettingsCallback extends LoggingDialogClickListener {
    private ConnectCategoriesActivity activity;

    CallPermissionSettingsCallback(ConnectCategoriesActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the app's system settings page so the call permission can be granted.
     */
    @Override
    public void onLoaded() {
        Context context = activity;
        try {
            // If the settings screen cannot be started, the failure is logged and not rethrown, so
            // the dialog action still completes.
            context.startActivity(ActivityUtils.getAppSettingsIntent(context));
        } catch (Exception exception) {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.error(ActivityUtils.TAG, "Exception while launching the settings.", exception);
        }

        // This sits after the try block, so it runs whether or not the launch succeeded.
        ConnectCategoriesActivity.setShowOnResume(activity);
    }
}
