/*
 * Forwards every click to NotificationsSettingsActivity.openAppSettings with the activity given at
 * construction, ignoring which view was clicked.
 */
package app.reflect;

import android.view.View;

import com.dorrifen.banking.android.notifications.activity.NotificationsSettingsActivity;

public final class NotificationsSettingsClickListener implements View.OnClickListener {
    private NotificationsSettingsActivity activity;

    public NotificationsSettingsClickListener(NotificationsSettingsActivity notificationsSettingsActivity) {
        this.activity = notificationsSettingsActivity;
    }

    @Override
    public final void onClick(View view) {
        NotificationsSettingsActivity.openAppSettings(this.activity);
    }
}
