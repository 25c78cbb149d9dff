package com.dorrifen.banking.android.notifications.preferences;

import com.dorrifen.banking.commons.store.Key;

/**
 * Preference entries of the travel notifications: the user's overseas-travel and airport switches,
 * when a travel notification was last shown, the device boot the geofences were set up in, whether the switch changed since the geofences were
 * last set up, and the test-data switch of the settings screen.
 */
public enum NotificationsKey implements Key {
    USER_OVERSEAS_TRAVEL_NOTIFICATIONS("user_overseas_travel_notifications"),
    USER_AIRPORT_TRAVEL_NOTIFICATIONS("user_airport_travel_notifications"),
    USER_OVERSEAS_TRAVEL_TOGGLE_UPDATE("user_overseas_travel_toggle_update"),
    TRAVEL_NOTIFICATIONS_LAST_SHOWN("travel_notifications_last_shown"),
    TRAVEL_NOTIFICATIONS_BOOT_TIME("travel_notifications_boot_time"),
    USE_TEST_DATA("use_test_data");

    private static final String STORE = "org.dorrifen.bank.TravelNotifications";
    private final String name;

    NotificationsKey(String name) {
        this.name = name;
    }

    @Override
    public String getStore() {
        return STORE;
    }

    @Override
    public String getName() {
        return name;
    }
}
