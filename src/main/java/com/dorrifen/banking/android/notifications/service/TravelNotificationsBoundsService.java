/*
 * Reacts to geofence transition events by logging them and turning location polling in
 * TravelNotificationsHelper on or off. onGeofenceTransition reads the event's transition type and
 * its triggering geofences, treating both as null when the event itself is null. It logs them at
 * debug level through the shared logger, which is looked up when first needed. It then starts
 * polling for type 1, stops it for type 2, and logs a warning for any other value, including null.
 */
package com.dorrifen.banking.android.notifications.service;

import kotlin.jvm.internal.Intrinsics;

import com.dorrifen.banking.android.notifications.geofence.TravelNotificationsHelper;
import com.dorrifen.banking.commons.CommonsRegistry;

import java.util.List;

import app.reflect.AppLogger;
import app.reflect.LoggerHolder;
public final class TravelNotificationsBoundsService extends GeofenceTransitionService {
    /**
     * Set once in the static block to this class's fully qualified name and used as the log tag.
     */
    private static final String TAG;
    static {
        new ConstructorMarker((byte) 0);
        String name = TravelNotificationsBoundsService.class.getName();
        Intrinsics.checkNotNullExpressionValue(name, "");
        TAG = name;
    }

    @Override
    public final void onGeofenceTransition(GeofenceTransitionEvent shouldBatteryOptimizationsBeEnabled) {
        Number number;
        List triggeringGeofences;
        if (shouldBatteryOptimizationsBeEnabled != null) {
            number = shouldBatteryOptimizationsBeEnabled.transitionType;
        } else {
            number = null;
        }
        StringBuilder stringBuilder = new StringBuilder("Transition occurred. geofenceTransition: ");
        stringBuilder = stringBuilder.append(number).append("--");
        if (shouldBatteryOptimizationsBeEnabled != null) {
            triggeringGeofences = shouldBatteryOptimizationsBeEnabled.triggeringGeofences;
        } else {
            triggeringGeofences = null;
        }
        // For a null event both parts print as null, giving "Transition occurred.
        // geofenceTransition: null--null".
        String message = stringBuilder
                .append(triggeringGeofences)
                .toString();
        // The logger is fetched from CommonsRegistry only on first use and cached in the shared
        // LoggerHolder.
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.debug(TAG, message);
        if (number != null && number.intValue() == 1) {
            TravelNotificationsHelper.INSTANCE.startPollingForLocation(this);
        } else if (number != null && number.intValue() == 2) {
            TravelNotificationsHelper.INSTANCE.stopPollingForLocation(this);
        } else {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.warn(TAG, "Invalid transition type");
        }
    }

    public static final class ConstructorMarker {
        private ConstructorMarker() {}

        public ConstructorMarker(byte b) {
            this();
        }
    }
}
