/*
 * Pairs a Header, a CardDetailsPayload and a signature from JSON; being Serializable, its non-null
 * field values must be serializable too.
 */
package com.dorrifen.banking.android.idc.wlive.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
data class DigitalCard(
        val header: Header? = null,
        val payload: CardDetailsPayload? = null,
        val signature: String? = null
): Serializable
