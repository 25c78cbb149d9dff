package com.dorrifen.banking.android.chat;

/** Constants the chat entry points share. */
public final class ChatConstants {
    private ChatConstants() {
    }

    /** The state the chat button shows: no conversation, one open, or one with unread messages. */
    public enum ChatIconState {
        CHAT_INACTIVE_STATE,
        CHAT_ACTIVE_STATE,
        CHAT_ACTIVE_UNREAD_MESSAGES_STATE
    }
}
