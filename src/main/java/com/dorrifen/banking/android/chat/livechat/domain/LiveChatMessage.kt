/*
 * A chat message read from JSON by Jackson that ignores unknown fields and carries an optional
 * list of Action entries.
 */
package com.dorrifen.banking.android.chat.livechat.domain

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.dorrifen.banking.android.chat.base.domain.ChatMessage

/**
 * When constructed in code without arguments, treatment is CHATNEWMESSAGE, dismissible is false
 * and actions is an empty list, but every field still accepts null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class LiveChatMessage(val code: String? = null,
                           val message: String? = null,
                           val treatment: Treatment? = Treatment.CHATNEWMESSAGE,
                           val dismissible: Boolean? = false,
                           val actions: List<Action>? = arrayListOf(),
                           val token: String? = null,
                           val messageType: String? = null) : ChatMessage
