package org.qualaro.bank.notification.fcm.plugin;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dorrifen.banking.commons.CommonsRegistry;

import app.reflect.AppLogger;
import app.reflect.PushMessage;
import app.reflect.ConfigHolder;
import app.reflect.ConfigReader;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.reflect.LoggerHolder;
import app.reflect.StringUtil;
import kotlin.Unit;
import org.qualaro.bank.R;

/**
 * Posts chat notifications on the evdedex.notification channel and broadcasts the unread count
 * within the app.
 */
public final class PushNotificationLiveChatPlugin extends PushNotificationCategoryPluginBase<PushMessage, PushMessage> {
    private static final String CHAT_LINK = "chat.link";
    private static final String DEFAULT_CHAT_LINK = "/app/banking/action?ActionType=secureMsgPushNotification&context=Logon%20to%20chat";
    private static final String LIVE_PERSON_CHANNEL_ID = "evdedex.notification";
    public static final Companion Companion = new Companion(null);
    private static final String TAG = PushNotificationLiveChatPlugin.class.getSimpleName();

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public boolean canHandleCategory(String notificationCategory) {
        // The category is matched against the channel id string itself.
        return StringUtil.equalsIgnoreCase(LIVE_PERSON_CHANNEL_ID, notificationCategory);
    }

    @Override
    public void handleMessage(Context context, PushMessage message) {
        // unit stays null only when message is null, and that is what triggers the warning below.
        Unit unit = null;
        if (message != null) {
            // backendService is passed as launchAction, but sendNotification here never reads
            // launchAction.
            sendNotification(context, getFormattedMessage(context, message), message.backendService, null);
            // The broadcast goes out even when no notification was posted, for example when
            // chat.native is false or the text is empty.
            sendLPMessageArrivedIntent(context, message);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.warn(TAG, "Received null push notification");
        }
    }

    private final void sendLPMessageArrivedIntent(Context context, PushMessage message) {
        Intent liveChatIntent = new Intent("ACTION_LP_UPDATE_NUM_UNREAD_MESSAGES_ACTION");
        // The unread count is the same value that selects the plural text.
        liveChatIntent.putExtra("ACTION_LP_UPDATE_NUM_UNREAD_MESSAGES_EXTRA", message.unreadCount);
        LocalBroadcastManager.getInstance(context).sendBroadcast(liveChatIntent);
    }

    @Override
    protected void sendNotification(Context context, String messageText, String launchAction, String notifId) {
        Throwable exception;
        if (messageText != null && !messageText.isEmpty()) {
            // The config reader is looked up lazily from the registry on first use
            if (ConfigHolder.configReader == null) {
                ConfigHolder.configReader = CommonsRegistry.INSTANCE.lookup(ConfigReader.class);
            }
            // Posting happens only when chat.native is true. An unset flag counts as false.
            if (ConfigHolder.configReader.getBoolean("chat.native", false)) {
                try {
                    PendingIntent notificationPendingIntent = getNotificationPendingIntent(context);
                    createNotificationChannel(context, LIVE_PERSON_CHANNEL_ID, R.string.chat_notification_channel_title, R.string.chat_notification_channel_description);
                    // Every chat notification uses the fixed id -1 instead of the counter.
                    buildNotificationAndNotifyUser(context, -1, buildNotificationCompatBuilder(context, LIVE_PERSON_CHANNEL_ID, notificationPendingIntent, messageText), false, false);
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

    private final PendingIntent getNotificationPendingIntent(Context context) {
        // The request code is always -1 and the intent is the same on every call. The flags are
        // FLAG_CANCEL_CURRENT | FLAG_IMMUTABLE, so each call cancels and replaces the previous
        // PendingIntent.
        return PendingIntent.getActivity(context, -1, new Intent("android.intent.action.VIEW", getFullyQualifiedDAL(context)), PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private final Uri getFullyQualifiedDAL(Context context) {
        // The base URL and the chat.link path are joined with no separator added, so the path must
        // carry its own leading slash, as the default does.
        StringBuilder builder = new StringBuilder().append(context.getString(R.string.digital_assets_link_base_url));
        if (ConfigHolder.configReader == null) {
            ConfigHolder.configReader = CommonsRegistry.INSTANCE.lookup(ConfigReader.class);
        }
        return Uri.parse(builder.append(ConfigHolder.configReader.getString(CHAT_LINK, DEFAULT_CHAT_LINK)).toString());
    }

    private final String getFormattedMessage(Context context, PushMessage message) {
        // unreadCount is both the plural selector and the format argument. In English, 1 picks the
        // singular form, while 3 picks the plural form and formats with 3.
        return context.getResources().getQuantityString(R.plurals.live_chat_new_messages_template, message.unreadCount, new Object[]{Integer.valueOf(message.unreadCount)});
    }
}
