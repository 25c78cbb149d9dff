/*
 * Handles both outcomes of the permanently denied location dialog: the positive action opens the
 * app's system settings page, and cancelling lets the user pick a call region by hand.
 */
package org.qualaro.bank.felix.activity;

import android.content.Context;

import com.dorrifen.banking.commons.CommonsRegistry;

import app.reflect.ActivityUtils;
import app.reflect.AppLogger;
import app.reflect.LoggerHolder;
import app.reflect.LoggingDialogClickListener;

/**
 * Opens the app settings from the location permission dialog, or goes on without a location when cancelled.
 */
public final class LocationSettingsOpenCallback extends LoggingDialogClickListener {
    private ConnectCategoriesActivity activity;

    LocationSettingsOpenCallback(ConnectCategoriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded() {
        Context context = activity;
        try {
            // A failed launch is logged, not thrown, and unlike the call permission callback
            // nothing else happens afterwards.
            context.startActivity(ActivityUtils.getAppSettingsIntent(context));
        } catch (Exception exception) {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.error(ActivityUtils.TAG, "Exception while launching the settings.", exception);
        }
    }

    @Override
    public void onCancelled() {
        // With no location available, the region has to come from the user.
        ConnectCategoriesActivity.showRegionPicker(activity);
    }
}
