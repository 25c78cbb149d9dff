/*
 * Carries error codes returned when the chat token service fails, as a ChatTokenResponse.
 */
package com.dorrifen.banking.android.chat.livechat.compass.model

import com.dorrifen.banking.android.chat.base.domain.ChatTokenResponse

data class ChatTokenServiceErrorResponse(
    val errors: List<CompassError>? = ArrayList()
) : ChatTokenResponse
