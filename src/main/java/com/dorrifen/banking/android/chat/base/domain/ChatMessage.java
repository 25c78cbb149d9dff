package com.dorrifen.banking.android.chat.base.domain;

/** A chat message the app shows or hands to a chat product (LiveChatMessage for live chat). */
public interface ChatMessage {
}
