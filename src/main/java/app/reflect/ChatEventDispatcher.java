package app.reflect;

import android.content.Intent;

import com.dorrifen.banking.android.chat.livechat.domain.LiveChatMessage;

/**
 * Sends a chat event to the app's listeners as a chat broadcast, with the message it concerns
 * (kept for later reports, and reported to the bank now).
 */
public final class ChatEventDispatcher {
    private ChatEventDispatcher() {
    }

    public static void dispatch(Intent intent, LiveChatMessage message) {
        if (message != null) {
            ChatHistoryStore.store(message);
            LiveChatStatusReporter.INSTANCE.reportStatus(intent, message);
        }
        LiveChatManager.broadcast(intent);
    }
}
