/*
 * Mutable request payload in which deviceRequestDate is the only required, non-null constructor
 * argument.
 */
package com.dorrifen.banking.android.idc.sbg.model

data class DevicePayload(
    var customerToken: String? = null,
    var deviceRequestDate: String,
    var deviceRequestType: String? = null,
    var devicePublicKey: DevicePublicKey? = null
)
