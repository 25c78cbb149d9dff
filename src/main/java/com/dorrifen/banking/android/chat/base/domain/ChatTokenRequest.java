package com.dorrifen.banking.android.chat.base.domain;

/** A request for the customer's chat token (LiveChatTokenRequest for live chat). */
public interface ChatTokenRequest {
}
