package com.dorrifen.banking.android.chat.base.domain;

/** What a chat product needs to open a conversation (LiveChatLaunchAttributes for live chat). */
public interface ChatLaunchAttributes {
}
