/*
 * Holds the error codes of a failed chat status report, as a ChatStatusReportResponse.
 */
package com.dorrifen.banking.android.chat.livechat.compass.model

import com.dorrifen.banking.android.chat.base.domain.ChatStatusReportResponse

data class ChatStatusReportingErrorResponse(
    val errors: List<CompassError>? = ArrayList()
) : ChatStatusReportResponse
