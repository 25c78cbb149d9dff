/*
 * Certificate model of a header, payload and signature; only signature can be reassigned after
 * construction.
 */
package com.dorrifen.banking.android.idc.sbg.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class CardIssuerPublicCertificate(
    val header: Header? = null,
    val payload: CardTokenPayload? = null,
    var signature: String? = null
)
