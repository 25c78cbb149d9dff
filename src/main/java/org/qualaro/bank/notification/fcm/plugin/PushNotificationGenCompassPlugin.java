package org.qualaro.bank.notification.fcm.plugin;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dorrifen.banking.commons.CommonsRegistry;

import app.reflect.AppLogger;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.reflect.LoggerHolder;
import app.reflect.StringUtil;

import org.qualaro.bank.R;
import org.qualaro.bank.notification.fcm.model.PNSPushNotification;
import org.qualaro.bank.notification.model.ApsMessage;

/**
 * Posts GEN_COMPASS notifications on the default.notification channel. Tapping one opens the
 * string passed as dal through a VIEW intent.
 */
public final class PushNotificationGenCompassPlugin extends PushNotificationCategoryPluginBase<PNSPushNotification, ApsMessage> {
    private static final String DEFAULT_CHANNEL_ID = "default.notification";
    public static final Companion Companion = new Companion(null);
    private static final String TAG = PushNotificationGenCompassPlugin.class.getSimpleName();

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public boolean canHandleCategory(String notificationCategory) {
        return StringUtil.equalsIgnoreCase("GEN_COMPASS", notificationCategory);
    }

    @Override
    public void handleMessage(Context context, ApsMessage message) {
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
    protected void sendNotification(Context context, String messageText, String launchAction, String dal) {
        Throwable exception;
        // Null or empty text posts nothing and logs nothing.
        if (messageText != null && !messageText.isEmpty()) {
            try {
                int notificationCounterId = getCurrentNotificationNumberId();
                createNotificationChannel(context, DEFAULT_CHANNEL_ID, R.string.default_notification, R.string.default_notification_description);
                // launchAction is ignored here. The last argument is false, whereas the default
                // and CC_REMINDER plugins pass true.
                buildNotificationAndNotifyUser(context, notificationCounterId, buildNotificationCompatBuilder(context, DEFAULT_CHANNEL_ID, getNotificationPendingIntent(context, dal), messageText), true, false);
            } catch (Exception ex) {
                exception = ex;
                if (LoggerHolder.logger == null) {
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                LoggerHolder.logger.warn(TAG, "Exception while parsing data bundle: ", exception);
            }
        }
    }

    /**
     * A null url becomes "", so Uri.parse still yields a Uri and the intent is still built.
     * Nothing checks the string's form.
     */
    private PendingIntent getNotificationPendingIntent(Context context, String url) {
        if (url == null) {
            url = "";
        }
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        // The request code is the current time cut to an int, so it may be negative and differs
        // between calls made in different milliseconds.
        return PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_IMMUTABLE);
    }
}
