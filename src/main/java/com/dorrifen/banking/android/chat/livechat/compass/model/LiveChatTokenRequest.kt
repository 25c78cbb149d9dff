/*
 * Builds the payload asking the token service for a live chat token.
 */
package com.dorrifen.banking.android.chat.livechat.compass.model

import com.dorrifen.banking.android.chat.base.domain.ChatTokenRequest

/**
 * Only action can be reassigned after construction; clientApiVersion defaults to "01.00", and
 * launchPoint alone may be null.
 */
data class LiveChatTokenRequest(
    var action: TokenServiceAction,
    val clientApiVersion: String = "01.00",
    val deviceID: String,
    val launchPoint: String?,
    val lpSessionId: String
) : ChatTokenRequest
