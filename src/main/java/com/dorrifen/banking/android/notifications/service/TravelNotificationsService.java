/*
 * Posts a travel notification when a geofence transition of type 1 arrives, which the code logs as
 * entering a geofence. onGeofenceTransition takes the request id of the first triggering geofence
 * and stops the location polling run by TravelNotificationsHelper. It stores the current time
 * under TRAVEL_NOTIFICATIONS_LAST_SHOWN in the shared preference store. It then looks up this
 * service's own manifest entry to build and post the notification, and dispatches an analytics
 * event. Any other transition type, or a null event, only logs a warning built from a string
 * resource.
 */
package com.dorrifen.banking.android.notifications.service;

import kotlin.jvm.internal.Intrinsics;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import com.dorrifen.banking.android.notifications.geofence.TravelNotificationsHelper;
import com.dorrifen.banking.android.notifications.preferences.NotificationsKey;
import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.analytics.DefaultTrackableContext;
import com.dorrifen.banking.commons.analytics.trackable.AppTrackable;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import com.google.android.gms.location.Geofence;

import app.reflect.AnalyticsTracker;
import app.reflect.AppLogger;
import app.reflect.LoggerHolder;
import app.reflect.PreferenceStore;
import app.reflect.PreferenceHolder;
import app.reflect.TravelNotifications;

import org.qualaro.bank.R;

public final class TravelNotificationsService extends GeofenceTransitionService {
    private static final String TAG;
    /**
     * Same value as TAG: the class's own name, used to build the ComponentName for this service.
     */
    private static final String serviceName;
    static {
        new ConstructorMarker((byte) 0);
        String name = TravelNotificationsService.class.getName();
        Intrinsics.checkNotNullExpressionValue(name, "");
        TAG = name;
        name = TAG;
        serviceName = name;
    }

    @Override
    public final void onGeofenceTransition(GeofenceTransitionEvent transitionEvent) {
        Number number;
        String geofenceId;
        List triggeredGeofences;
        if (transitionEvent != null) {
            number = transitionEvent.transitionType;
        } else {
            number = null;
        }
        if (number != null && number.intValue() == 1) {
            if (transitionEvent != null) {
                triggeredGeofences = transitionEvent.triggeringGeofences;
            } else {
                triggeredGeofences = null;
            }
            // A type-1 event must carry a geofence list; a null list throws a NullPointerException
            // here.
            Intrinsics.checkNotNull(triggeredGeofences);
            // An empty list leaves the id as an empty string, which still flows into the logs and
            // the notification.
            if (triggeredGeofences.size() > 0) {
                geofenceId = ((Geofence) triggeredGeofences.get(0)).getRequestId();
                Intrinsics.checkNotNullExpressionValue(geofenceId, "");
            } else {
                geofenceId = "";
            }
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.debug(TAG, new StringBuilder("Geofence entered. ").append(geofenceId).toString());
            // Polling stops before the notification is built, so it is stopped even if the
            // manifest lookup below fails.
            TravelNotificationsHelper.INSTANCE.stopPollingForLocation(this);
            String message = new StringBuilder("sendNotification. geofenceId: ").append(geofenceId).toString();
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.debug(TAG, message);
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            PreferenceStore instance = PreferenceHolder.store;
            // getTimeInMillis gives epoch milliseconds, which do not depend on the locale or time
            // zone of the Calendar.
            Calendar instance2 = Calendar.getInstance(new Locale("en", "AU"));
            // The timestamp is written before the try block, so it is recorded even when no
            // notification is posted.
            instance.putLong(NotificationsKey.TRAVEL_NOTIFICATIONS_LAST_SHOWN, instance2.getTimeInMillis());
            try {
                ComponentName serviceComponent = new ComponentName(this, serviceName);
                PackageManager packageManager = getPackageManager();
                String str = "";
                // GET_META_DATA makes the returned info include this service's manifest meta-data.
                ServiceInfo serviceInfo = packageManager.getServiceInfo(serviceComponent, PackageManager.GET_META_DATA);
                Intrinsics.checkNotNullExpressionValue(serviceInfo, str);
                Notification notification = TravelNotifications.buildTravelNotification(this, serviceInfo, geofenceId);
                Object systemService = getSystemService("notification");
                str = "";
                Intrinsics.checkNotNull(systemService, str);
                ((NotificationManager) systemService).notify(200, notification);
                DefaultTrackableContext trackableContext = new DefaultTrackableContext("TravelNotificationOverseasNotified");
                AnalyticsTracker.dispatch(AppTrackable.EVENT, trackableContext);
            } catch (PackageManager.NameNotFoundException e) {
                String errorMessage = e.getMessage();
                if (LoggerHolder.logger == null) {
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                LoggerHolder.logger.error(TAG, errorMessage, e);
            }
        } else {
            // The transition type, null when the event is null, is passed as a format argument to
            // the resource string.
            String warning = getString(R.string.geofence_transition_invalid_type, number, "");
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.warn(TAG, warning);
        }
    }

    public static final class ConstructorMarker {
        private ConstructorMarker() {}

        public ConstructorMarker(byte b) {
            this();
        }
    }
}
