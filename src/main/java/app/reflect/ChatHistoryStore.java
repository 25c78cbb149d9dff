package app.reflect;

import com.dorrifen.banking.android.chat.livechat.domain.LiveChatMessage;

/**
 * Keeps the live chat message a conversation was last started from, so that the chat's status
 * reports (LiveChatStatusReporter) can name its session and code.
 */
public final class ChatHistoryStore {
    public static final ChatHistoryStore instance = new ChatHistoryStore();
    private static volatile LiveChatMessage last;

    private ChatHistoryStore() {
    }

    public static void store(LiveChatMessage message) {
        last = message;
    }

    public static LiveChatMessage last() {
        return last;
    }
}
