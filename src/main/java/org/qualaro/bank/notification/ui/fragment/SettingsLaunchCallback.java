/*
 * Answers the enable-notifications prompt that ManageClickListener shows. onLoaded opens the app's
 * system settings screen using the intent from ActivityUtils. onCancelled falls back to the
 * fragment's contextual logon.
 */
package org.qualaro.bank.notification.ui.fragment;

import android.app.Activity;
import android.content.Context;

import com.dorrifen.banking.commons.CommonsRegistry;

import app.reflect.ActivityUtils;
import app.reflect.AppLogger;
import app.reflect.LoggerHolder;
import app.reflect.LoggingDialogClickListener;

public final class SettingsLaunchCallback extends LoggingDialogClickListener {
    private Activity activity;
    private NotificationsHistoryFragment fragment;

    SettingsLaunchCallback(Activity activity, NotificationsHistoryFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public final void onLoaded() {
        Context context = activity;
        // Any exception from starting the settings screen, such as no activity being able to
        // handle the intent, is logged under ActivityUtils.TAG instead of propagating.
        try {
            context.startActivity(ActivityUtils.getAppSettingsIntent(context));
        } catch (Exception e) {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.error(ActivityUtils.TAG, "Exception while launching the settings.", e);
        }
    }

    @Override
    public final void onCancelled() {
        NotificationsHistoryFragment.requestLogon(fragment);
    }
}
