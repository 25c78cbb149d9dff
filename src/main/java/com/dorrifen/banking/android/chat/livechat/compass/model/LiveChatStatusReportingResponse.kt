/*
 * Maps the JSON reply to a live chat status report into a ChatStatusReportResponse.
 */
package com.dorrifen.banking.android.chat.livechat.compass.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.dorrifen.banking.android.chat.base.domain.ChatStatusReportResponse

/**
 * Every field is nullable, so callers must treat a null success separately from false and handle
 * null errors.
 */
data class LiveChatStatusReportingResponse(
    @JsonProperty("apiVersion") val apiVersion: String?,
    @JsonProperty("respName") val respName: String?,
    @JsonProperty("success") val success: Boolean?,
    @JsonProperty("errors") val errors: List<CompassError>? = ArrayList()
) : ChatStatusReportResponse
