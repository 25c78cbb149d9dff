/*
 * Maps the token service's JSON reply, carrying a JWT with its issuer, consumer and entry points,
 * into a ChatTokenResponse.
 */
package com.dorrifen.banking.android.chat.livechat.compass.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.dorrifen.banking.android.chat.base.domain.ChatTokenResponse

/**
 * Every field is nullable; entryPoints and errors default to empty lists when left out at
 * construction, but callers should still handle null.
 */
data class LiveChatTokenResponse(
    @JsonProperty("apiVersion") val apiVersion: String?,
    @JsonProperty("jwtToken") val jwtToken: String?,
    @JsonProperty("respName") val respName: String?,
    @JsonProperty("issuer") val issuer: String?,
    @JsonProperty("consumerId") val consumerId: String?,
    @JsonProperty("entryPoints") val entryPoints: ArrayList<String>? = ArrayList(),
    @JsonProperty("errors") val errors: List<CompassError>? = ArrayList()
) : ChatTokenResponse
