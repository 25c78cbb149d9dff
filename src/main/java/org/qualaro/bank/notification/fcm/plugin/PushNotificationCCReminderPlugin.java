package org.qualaro.bank.notification.fcm.plugin;

import android.app.PendingIntent;
import android.content.Context;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.util.HashMap;
import java.util.Map;

import app.reflect.AppLogger;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.reflect.LoggerHolder;
import app.reflect.StringUtil;

import org.qualaro.bank.R;
import org.qualaro.bank.notification.fcm.model.PNSPushNotification;
import org.qualaro.bank.notification.model.ApsMessage;

/**
 * Posts CC_REMINDER notifications on the cc.reminder.notification channel and adds a Pay action to
 * each one.
 */
public final class PushNotificationCCReminderPlugin extends PushNotificationCategoryPluginBase<PNSPushNotification, ApsMessage> {
    private static final String CC_REMINDER_CHANNEL_ID = "cc.reminder.notification";
    public static final Companion Companion = new Companion(null);
    private static final String TAG = PushNotificationCCReminderPlugin.class.getSimpleName();

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public boolean canHandleCategory(String notificationCategory) {
        // Claims only the CC_REMINDER category. The comparison goes through
        // StringUtil.equalsIgnoreCase.
        return StringUtil.equalsIgnoreCase("CC_REMINDER", notificationCategory);
    }

    @Override
    public void handleMessage(Context context, ApsMessage message) {
        // A null message is only logged, and nothing is posted.
        if (message == null) {
            // The logger is looked up lazily from the registry on first use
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
        // Null or empty text posts nothing and logs nothing.
        if (messageText != null && !messageText.isEmpty()) {
            try {
                // One counter value serves both as the notification id and, as a decimal string,
                // as the k_internal_usage_notif_id extra; for example, 7 becomes "7".
                int notificationCounterId = getCurrentNotificationNumberId();
                Map<String, String> data = new HashMap<>();
                data.put("k_internal_usage_notif_id", Integer.toString(notificationCounterId));
                // TextUtils.isEmpty treats null and "" alike, so k_notif_id is left out of the map
                // in both cases.
                if (!TextUtils.isEmpty(notifId)) {
                    data.put("k_notif_id", notifId);
                }
                createNotificationChannel(context, CC_REMINDER_CHANNEL_ID, R.string.cardless_cash_notification, R.string.cardless_cash_notification_description);
                NotificationCompat.Builder mBuilder = buildNotificationCompatBuilder(context, CC_REMINDER_CHANNEL_ID, getNotificationPendingIntent(context, data), messageText);
                // The action key is put after the content intent was requested and before
                // addPayAction builds its intent. Moving this put changes which of the two calls
                // sees the key in the map.
                if (!TextUtils.isEmpty(launchAction)) {
                    data.put("k_notif_app_action", launchAction);
                }
                addPayAction(context, mBuilder, data);
                buildNotificationAndNotifyUser(context, notificationCounterId, mBuilder, true, true);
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
     * The Pay button's intent is built from the same map, which includes the launch action when
     * one was given.
     */
    private void addPayAction(Context context, NotificationCompat.Builder builder, Map<String, String> data) {
        PendingIntent notificationPendingIntent = getNotificationPendingIntent(context, data);
        NotificationCompat.Action payAction = new NotificationCompat.Action.Builder(R.drawable.ic_pay,
                context.getResources().getString(R.string.pay), notificationPendingIntent).build();
        builder.addAction(payAction);
    }
}
