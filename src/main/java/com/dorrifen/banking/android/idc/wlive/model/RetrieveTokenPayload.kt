/*
 * Holds a token retrieval request with the device public key; the request date defaults to the
 * construction time in epoch milliseconds.
 */
package com.dorrifen.banking.android.idc.wlive.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.util.Date

@JsonIgnoreProperties(ignoreUnknown = true)
data class RetrieveTokenPayload(
    var deviceRequestType: String?,
    var previousCustomerToken: String?,
    val devicePublicKey: DeviceECPublicKey,
    var deviceRequestDate: Long? = Date().time
)
