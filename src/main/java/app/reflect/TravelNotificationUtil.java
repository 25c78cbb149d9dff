package app.reflect;

import androidx.appcompat.widget.SwitchCompat;

import com.dorrifen.banking.android.notifications.preferences.NotificationsKey;

/**
 * Stores the overseas-travel switch of the notification settings: its state, and whether it
 * changed since it was last stored (the travel notifications then need setting up again).
 */
public final class TravelNotificationUtil {
    private TravelNotificationUtil() {
    }

    public static void onOverseasSwitchChanged(SwitchCompat travelSwitch) {
        PreferenceStore store = PreferenceHolder.get();
        boolean isChecked = travelSwitch.isChecked();
        boolean changed = store.getBoolean(NotificationsKey.USER_OVERSEAS_TRAVEL_NOTIFICATIONS, true) != isChecked;
        store.putBoolean(NotificationsKey.USER_OVERSEAS_TRAVEL_TOGGLE_UPDATE, changed);
        store.putBoolean(NotificationsKey.USER_OVERSEAS_TRAVEL_NOTIFICATIONS, isChecked);
    }
}
