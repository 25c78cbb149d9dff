/*
 * Mirrors CardDetailsECPublicKey's four nullable fields, read from JSON with unknown properties
 * ignored.
 */
package com.dorrifen.banking.android.idc.wlive.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonPropertyOrder
import java.io.Serializable

/**
 * Serializes fields in alphabetical name order, crv before kty.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder(
        value = ["crv", "kty", "x", "y"]
)
data class DeviceECPublicKey (
        val kty: String? = null,
        val crv: String? = null,
        val x : String? = null,
        val y : String? = null
) : Serializable
