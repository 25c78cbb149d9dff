/*
 * Serializable model holding the key fields kty, crv, x and y as nullable strings that default to
 * null.
 */
package com.dorrifen.banking.android.idc.sbg.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonPropertyOrder

import java.io.Serializable

/**
 * Unknown JSON properties are skipped on read, and output lists fields as kty, crv, x, y.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder("kty", "crv", "x", "y")
data class CardDetailsECPublicKey(
    val kty: String? = null,
    val crv: String? = null,
    val x: String? = null,
    val y: String? = null
) : Serializable
