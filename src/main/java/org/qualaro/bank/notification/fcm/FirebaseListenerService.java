/*
 * Receives Firebase Cloud Messaging callbacks. A new token queues FcmRegistrationWorker, and each
 * data message with at least one entry is parsed into an ApsMessage. A message goes to at most one
 * plugin, chosen by category. If no plugin accepts the category, the message is dropped after the
 * receipt log line. The logger is fetched lazily from CommonsRegistry and shared through
 * LoggerHolder.
 */
package org.qualaro.bank.notification.fcm;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.util.List;
import java.util.Map;

import app.reflect.ApsMessageFactory;
import app.reflect.PushMessage;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.reflect.LiveChatManager;
import app.reflect.AppLogger;
import app.reflect.LoggerHolder;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.qualaro.bank.notification.fcm.plugin.PushNotificationCCReminderPlugin;
import org.qualaro.bank.notification.fcm.plugin.PushNotificationCategoryPluginBase;
import org.qualaro.bank.notification.fcm.plugin.PushNotificationDefaultPlugin;
import org.qualaro.bank.notification.fcm.plugin.PushNotificationGenCompassPlugin;
import org.qualaro.bank.notification.fcm.plugin.PushNotificationLiveChatPlugin;
import org.qualaro.bank.notification.model.ApsMessage;
import org.qualaro.bank.notification.parser.ApsFormatException;

/**
 * Routes FCM data messages to category plugins. Payloads that fail to parse fall back to
 * EvdeDex chat handling.
 */
public final class FirebaseListenerService extends FirebaseMessagingService {
    public static final Companion Companion = new Companion(null);
    private static final String TAG;

    @Override
    public final void onNewToken(String token) {
        super.onNewToken(token);
        // The token itself is not passed on; the queued worker handles registration.
        FcmRegistrationWorker.Companion.enqueueWork(this);
    }

    @Override
    public final void onMessageReceived(RemoteMessage pushMessage) {
        super.onMessageReceived(pushMessage);
        // Messages whose data map is empty, such as pure notification payloads, are ignored.
        if (!pushMessage.getData().isEmpty()) {
            Map<String, String> data = pushMessage.getData();
            processPushNotification(data);
        }
    }

    private final void processPushNotification(Map<String, String> map) {
        // Fresh plugin instances are made per message, and list order is the matching order:
        // credit card reminder, GenCompass, then default.
        List plugins = CollectionsKt.listOf(new PushNotificationCategoryPluginBase[]{new PushNotificationCCReminderPlugin(), new PushNotificationGenCompassPlugin(), new PushNotificationDefaultPlugin()});
        try {
            ApsMessageFactory.Parser companion = ApsMessageFactory.PARSER;
            // Throws ApsFormatException on a malformed payload, which sends the raw map to the
            // chat fallback below.
            ApsMessage message = ApsMessageFactory.Parser.parse(map);
            String logMessage = "Received Push Notification: " + message;
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.info(TAG, logMessage);
            String category = message.getCategory();
            for (PushNotificationCategoryPluginBase plugin : (List<PushNotificationCategoryPluginBase>) plugins) {
                // The first plugin whose category check passes handles the message, and the return
                // stops any later plugin from seeing it.
                if (plugin.canHandleCategory(category)) {
                    plugin.handleMessage(this, message);
                    return;
                }
            }
        } catch (ApsFormatException e) {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.error(TAG, "Failed to parse bundled message", e);
            // Only ApsFormatException triggers the fallback; other exceptions from parsing or
            // plugins are not caught here.
            tryHandlingEvdeDexPushMessage(map);
        }
    }

    private final void tryHandlingEvdeDexPushMessage(Map<String, String> map) {
        try {
            PushMessage chatMessage = LiveChatManager.handlePushMessage(this, map, "EVDEDEX_BRAND_ID");
            // A null result means the map was not a chat message, and nothing further happens.
            if (chatMessage != null) {
                new PushNotificationLiveChatPlugin().handleMessage(this, chatMessage);
                return;
            }
        } catch (Exception e) {
            // Any failure in chat handling is logged with the same message as a parse failure and
            // then swallowed.
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.error(TAG, "Failed to parse bundled message", e);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        TAG = "FirebaseListenerService";
    }
}
