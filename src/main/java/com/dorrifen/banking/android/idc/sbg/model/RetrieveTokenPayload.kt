/*
 * Carries the request type, the previous customer token and a required device public key.
 */
package com.dorrifen.banking.android.idc.sbg.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.util.Date

@JsonIgnoreProperties(ignoreUnknown = true)
data class RetrieveTokenPayload (
    var deviceRequestType: String?,
    var previousCustomerToken: String?,
    val devicePublicKey: DeviceECPublicKey,
    var deviceRequestDate: Long? =  Date().time
)
