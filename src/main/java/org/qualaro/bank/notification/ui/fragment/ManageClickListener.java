/*
 * Handles debounced taps on the manage button. If the app may post notifications, it starts the
 * fragment's contextual logon. Otherwise it shows the enable-notifications prompt with a
 * SettingsLaunchCallback, which either opens the app settings or falls back to the same logon.
 */
package org.qualaro.bank.notification.ui.fragment;

import android.app.Activity;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;
import app.reflect.DebouncedClickListener;
import app.reflect.NotificationsPolicy;

public final class ManageClickListener extends DebouncedClickListener {
    private Activity activity;
    private NotificationsHistoryFragment fragment;

    ManageClickListener(Activity activity, NotificationsHistoryFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public final void onDebouncedClick(final View v) {

        assert activity != null;
        if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            NotificationsHistoryFragment.requestLogon(fragment);
        } else {
            NotificationsPolicy.showEnablePrompt(
                    activity, new SettingsLaunchCallback(activity, fragment));
        }
    }
}
