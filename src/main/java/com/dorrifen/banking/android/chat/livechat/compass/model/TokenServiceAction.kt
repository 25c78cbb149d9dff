package com.dorrifen.banking.android.chat.livechat.compass.model

/** What the chat token service is asked to do with the customer's chat session. */
enum class TokenServiceAction {
    GENERATE
}
