/*
 * Bundles the API version, an optional session id and card index, and the device header, payload
 * and signature.
 */
package com.dorrifen.banking.android.idc.sbg.model

data class IDCServiceRequest(
    var clientApiVersion: String,
    var apSessionId: String?,
    var cardIndex:String?,
    var deviceHeader: DeviceHeader,
    var devicePayload: DevicePayload,
    var deviceSignature: String?
)
