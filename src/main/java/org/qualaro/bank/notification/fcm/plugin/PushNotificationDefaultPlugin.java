package org.qualaro.bank.notification.fcm.plugin;

import android.app.PendingIntent;
import android.content.Context;
import android.text.TextUtils;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.util.HashMap;
import java.util.Map;

import app.reflect.AppLogger;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.reflect.LoggerHolder;

import org.qualaro.bank.R;
import org.qualaro.bank.notification.fcm.model.PNSPushNotification;
import org.qualaro.bank.notification.model.ApsMessage;

/**
 * Catch-all plugin that posts the alert text on the default.notification channel, with no extra
 * actions.
 */
public final class PushNotificationDefaultPlugin extends PushNotificationCategoryPluginBase<PNSPushNotification, ApsMessage> {
    private static final String DEFAULT_CHANNEL_ID = "default.notification";
    public static final Companion Companion = new Companion(null);
    private static final String TAG = PushNotificationDefaultPlugin.class.getSimpleName();

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public boolean canHandleCategory(String notificationCategory) {
        // Accepts every category, null included.
        return true;
    }

    @Override
    public void handleMessage(Context context, ApsMessage message) {
        // A null message is only logged, and nothing is posted.
        if (message == null) {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.warn(TAG, "Received null push notification");
        } else {
            sendNotification(context, message.getAlert(), message.getLaunchAction(), message.getLaunchParam());
        }
    }

    @Override
    protected void sendNotification(Context context, String messageText, String launchAction, String notifId) {
        Throwable exception;
        // Null or empty text posts nothing and logs nothing. launchAction is never read here, so
        // only the counter id and notifId can reach the intent extras.
        if (messageText != null && !messageText.isEmpty()) {
            try {
                int notificationCounterId = getCurrentNotificationNumberId();
                Map<String, String> data = new HashMap<>();
                // The counter is stored as a decimal string, for example 7 becomes "7". The same
                // value is passed on as the notification id.
                data.put("k_internal_usage_notif_id", Integer.toString(notificationCounterId));
                if (!TextUtils.isEmpty(notifId)) {
                    data.put("k_notif_id", notifId);
                }
                PendingIntent notificationPendingIntent = getNotificationPendingIntent(context, data);
                createNotificationChannel(context, DEFAULT_CHANNEL_ID, R.string.default_notification, R.string.default_notification_description);
                buildNotificationAndNotifyUser(context, notificationCounterId, buildNotificationCompatBuilder(context, DEFAULT_CHANNEL_ID, notificationPendingIntent, messageText), true, true);
            } catch (Exception ex) {
                exception = ex;
                if (LoggerHolder.logger == null) {
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                LoggerHolder.logger.warn(TAG, "Exception while parsing data bundle: ", exception);
            }
        }
    }
}
