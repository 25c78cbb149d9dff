/*
 * Token payload holding a public key, two hash strings, a serial and a Long issueDate, all
 * nullable.
 */
package com.dorrifen.banking.android.idc.sbg.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Extra JSON properties are ignored rather than failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CardTokenPayload(
    val publicKey: HSMRSAPublicKey? = null,
    val publicKeyHash: String? = null,
    val signingPublicKeyHash: String? = null,
    val serial: String? = null,
    val issueDate: Long? = null
)
