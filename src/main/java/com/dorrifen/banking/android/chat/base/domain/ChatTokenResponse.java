package com.dorrifen.banking.android.chat.base.domain;

/** The chat token service's answer (LiveChatTokenResponse for live chat). */
public interface ChatTokenResponse {
}
