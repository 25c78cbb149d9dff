package com.evdedex.infra.messaging_ui.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.reflect.PushMessage;
import app.reflect.Logger;
import app.reflect.MessageNotification;

import org.qualaro.bank.R;

/**
 * Single-instance enum that holds, per brand ID, the queued push messages and the unread counter
 * shown in the status bar.
 */
public enum NotificationController {
    instance;

    public static final String ACTION_LP_UPDATE_NUM_UNREAD_MESSAGES_ACTION = "ACTION_LP_UPDATE_NUM_UNREAD_MESSAGES_ACTION";
    public static final String ACTION_LP_UPDATE_NUM_UNREAD_MESSAGES_EXTRA = "ACTION_LP_UPDATE_NUM_UNREAD_MESSAGES_EXTRA";

    private static final String TAG = NotificationController.class.getSimpleName();
    private Map<String, Integer> mUnreadMessagesCounter;
    private Map<String, List<PushMessage>> mPushMessages;

    NotificationController() {
        mUnreadMessagesCounter = new HashMap<>();
        mPushMessages = new HashMap<>();
    }

    /**
     * Add message (from push) to queue and display notification
     *
     * @param ctx                Context
     * @param brandId            Brand ID
     * @param chatMessage        Message
     * @param displayNotif       Should display notification?
     * @param notificationLogoId logoId
     */
    public final void addMessageAndDisplayNotification(Context ctx, String brandId, PushMessage chatMessage,
                                                       boolean displayNotif, int notificationLogoId) {
        Logger.debug(TAG, "addMessageAndDisplayNotification " + Logger.toLogString(chatMessage), null);

        // Show number of the future new numUnreadMessages in the notification
        int numUnreadMessages = addMessageToCounter(brandId, chatMessage);

        // Send message update
        Intent sendIntent = new Intent(ACTION_LP_UPDATE_NUM_UNREAD_MESSAGES_ACTION);
        // The count is broadcast even when no notification is displayed, so listeners stay in step
        // with the counter.
        sendIntent.putExtra(ACTION_LP_UPDATE_NUM_UNREAD_MESSAGES_EXTRA, numUnreadMessages);
        ctx.sendBroadcast(sendIntent);

        Logger.debug(TAG, "addMessage after formatting: " + Logger.toLogString(chatMessage), null);

        // Get all messages
        List<PushMessage> messages = mPushMessages.get(brandId);

        // Display Notification
        if (displayNotif && messages != null && !messages.isEmpty()) {
            // Show last message
            PushMessage lastMessage = messages.get(messages.size() - 1);

            // Set title
            String title = lastMessage.from;
            // Set body - message text or number of new messages
            String message;
            // Multiple messages
            if (numUnreadMessages > 1) {
                // For example, a badge counter of 4 shows "4" followed by the localized new
                // messages text instead of the message body.
                message = numUnreadMessages + " " + ctx.getString(R.string.lp_new_messages);
            } else {
                // Single message
                message = lastMessage.message;
            }

            MessageNotification notification = new MessageNotification(ctx, title, message);
            notification.smallIconResId = notificationLogoId;

            String channelId = notification.context.getString(R.string.push_notification_channel_id);
            String channelName = notification.context.getString(R.string.push_notification_channel_name);
            Notification.Builder builder = ((MessageNotification.BuilderFactory) null).createBuilder(notification.context, channelId, channelName);
            // Defaults 5 is DEFAULT_SOUND (1) plus DEFAULT_LIGHTS (4), and priority 1 is
            // PRIORITY_HIGH.
            builder.setContentTitle(notification.title).setAutoCancel(true).setDefaults(5).setSmallIcon(notification.smallIconResId)
                    .setContentText(notification.text).setCategory("msg").setPriority(1);
            Notification builtNotification = builder.build();
            ((NotificationManager) notification.context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(brandId, 1212322, builtNotification);
        }
    }

    /**
     * Retrieve current display number of messages in status bar
     *
     * @param brandId Brand ID
     * @return Number of new messages
     */
    public final int getNumUnreadMessages(String brandId) {
        // An unknown brand reads as 0 unread messages.
        return mUnreadMessagesCounter.containsKey(brandId) ? mUnreadMessagesCounter.get(brandId) : 0;
    }

    /**
     * Clears the queued messages, the unread counter and the notification of the given brand
     *
     * @param ctx     Context
     * @param brandId Brand Id
     */
    public final void clearMessagesForBrand(Context ctx, String brandId) {
        // Unlike clear(), this also broadcasts a zero count and cancels the brand's notification.
        Logger.info(TAG, "Clearing notification messages for brand " + brandId, null);

        // Clear previous state
        mPushMessages.remove(brandId);
        // Clear unread messages counter
        mUnreadMessagesCounter.remove(brandId);
        // Send message update
        Intent sendIntent = new Intent(ACTION_LP_UPDATE_NUM_UNREAD_MESSAGES_ACTION);
        sendIntent.putExtra(ACTION_LP_UPDATE_NUM_UNREAD_MESSAGES_EXTRA, 0);
        ctx.sendBroadcast(sendIntent);

        NotificationManager notifManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        // Tag and ID must match the pair used in notify, or the notification stays visible.
        notifManager.cancel(brandId, 1212322);
    }

    /**
     * Clear all queued messages and unread counters
     */
    public final void clear() {
        // Only the in-memory state is dropped; no broadcast is sent and shown notifications are
        // not cancelled.
        Logger.debug(TAG, "Clearing all data", null);
        mPushMessages.clear();
        mUnreadMessagesCounter.clear();
    }

    /**
     * Add incoming message (push) to queue and counter
     *
     * @param brandId     Brand ID
     * @param chatMessage Message
     * @return Return unread messages count after new message added
     */
    public final int addMessageToCounter(String brandId, PushMessage chatMessage) {

        int unreadMessagesCounter;

        // get all messages belong to this brand
        List<PushMessage> messages = mPushMessages.get(brandId);

        // The list is created on the first message for a brand and kept until the brand or all
        // data is cleared.
        if (messages == null) {
            messages = new ArrayList<>();
            mPushMessages.put(brandId, messages);
        }

        // Add new message to queue
        messages.add(chatMessage);

        /*
         * Update counter
         */

        // Fall back to the local counter when the push message has no badge counter
        if (chatMessage.unreadCount == -1) {
            Logger.debug(TAG, "No unread messages badge counter in push messages. using fallback.", null);
            // For example, a stored counter of 3 becomes 4; with no stored counter it starts at 1.
            unreadMessagesCounter = (mUnreadMessagesCounter.containsKey(brandId) ? (mUnreadMessagesCounter.get(brandId) + 1) : 1);

        }
        // unreadCount holds the Unread messages counter
        else {
            Logger.debug(TAG, "Got unread messages badge counter in push messages. Using it!", null);
            // A push counter replaces the stored value rather than adding to it, so a badge of 7
            // sets the counter to 7 whatever it was.
            unreadMessagesCounter = chatMessage.unreadCount;
        }

        // Save
        mUnreadMessagesCounter.put(brandId, unreadMessagesCounter);

        // Log
        Logger.debug(TAG, "Unread messages badge counter: " + unreadMessagesCounter, null);

        return unreadMessagesCounter;
    }
}
