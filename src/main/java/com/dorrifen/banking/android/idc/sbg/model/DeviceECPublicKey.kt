/*
 * Serializable model with the same four nullable key fields as CardDetailsECPublicKey.
 */
package com.dorrifen.banking.android.idc.sbg.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonPropertyOrder

import java.io.Serializable

/**
 * Unlike CardDetailsECPublicKey, this one is written out in the order crv, kty, x, y.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder("crv", "kty", "x", "y")
data class DeviceECPublicKey(
    val kty: String? = null,
    val crv: String? = null,
    val x: String? = null,
    val y: String? = null
) : Serializable
