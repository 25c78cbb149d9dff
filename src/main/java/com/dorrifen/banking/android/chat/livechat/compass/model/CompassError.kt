/*
 * Maps one JSON error entry, keeping only its code, which may be absent.
 */
package com.dorrifen.banking.android.chat.livechat.compass.model

import com.fasterxml.jackson.annotation.JsonProperty

data class CompassError(
    @JsonProperty("code") val code: String?,
)
