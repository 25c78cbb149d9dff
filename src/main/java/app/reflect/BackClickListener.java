package app.reflect;

import android.view.View;

import org.qualaro.bank.notification.ui.activity.NotificationsSettingsActivity;

/**
 * The banking-notifications row of the notification settings: a tap goes on to turning the
 * notifications on (NotificationsSettingsActivity.navigateBack).
 */
public final class BackClickListener extends DebouncedClickListener {
    private final NotificationsSettingsActivity activity;

    public BackClickListener(NotificationsSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick(View v) {
        NotificationsSettingsActivity.navigateBack(activity);
    }
}
