/*
 * Carries four nullable key fields from JSON, skipping unknown properties.
 */
package com.dorrifen.banking.android.idc.wlive.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonPropertyOrder
import java.io.Serializable

/**
 * Output lists kty first, unlike DeviceECPublicKey, so reordering changes the serialized text.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder(
        value = ["kty", "crv", "x", "y"]
)
data class CardDetailsECPublicKey(
        val kty: String? = null,
        val crv: String? = null,
        val x : String? = null,
        val y : String? = null
) : Serializable
