/*
 * Groups header, CardTokenPayload and signature from JSON; signature alone is a var, so it can be
 * reassigned.
 */
package com.dorrifen.banking.android.idc.wlive.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class CardIssuerPublicCertificate(
        val header: Header? = null,
        val payload: CardTokenPayload? = null,
        var signature: String? = null
)
