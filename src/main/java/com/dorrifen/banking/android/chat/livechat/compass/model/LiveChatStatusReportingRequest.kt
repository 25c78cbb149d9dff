package com.dorrifen.banking.android.chat.livechat.compass.model

import com.dorrifen.banking.android.chat.base.domain.ChatStatusReportRequest

/** A live chat status change reported to the bank; the agent and campaign ids are filled in later. */
data class LiveChatStatusReportingRequest(
    val apiVersion: String,
    val deviceID: String,
    val lpSessionId: String,
    val action: String,
    val category: String,
    var agentId: String? = null,
    var agentName: String? = null,
    var campaignId: String? = null,
    var visitorId: String? = null
) : ChatStatusReportRequest
