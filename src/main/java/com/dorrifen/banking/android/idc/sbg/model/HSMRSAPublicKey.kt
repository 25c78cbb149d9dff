/*
 * Holds an RSA public key as JWK-style kty, modulus n and exponent e strings; Jackson ignores
 * unknown JSON fields.
 */
package com.dorrifen.banking.android.idc.sbg.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class HSMRSAPublicKey(
    val kty: String? = null,
    val n: String? = null,
    val e: String? = null
)
