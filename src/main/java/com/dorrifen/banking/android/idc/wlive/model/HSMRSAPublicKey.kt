/*
 * Holds a key type and two string fields n and e, all nullable, from JSON.
 */
package com.dorrifen.banking.android.idc.wlive.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class HSMRSAPublicKey(
        val kty: String? = null,
        val n: String? = null,
        val e: String? = null
)
