/*
 * Bundles an HSMRSAPublicKey with two hash strings, a serial and a Long issue date; any field
 * missing from the JSON stays null.
 */
package com.dorrifen.banking.android.idc.wlive.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class CardTokenPayload(
        val publicKey: HSMRSAPublicKey? = null,
        val publicKeyHash: String? = null,
        val signingPublicKeyHash: String? = null,
        val serial: String? = null,
        val issueDate: Long? = null
)
