/*
 * A serializable action entry of a chat message, read by Jackson; unknown JSON fields are ignored
 * and every field may be null.
 */
package com.dorrifen.banking.android.chat.livechat.domain

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
data class Action(val label: String? = null,
                  val link: String? = null,
                  val accessibilityLabel: String? = null) : Serializable
