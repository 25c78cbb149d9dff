/*
 * Holds a card as a header, a payload and a signature string, and is Java-serializable.
 */
package com.dorrifen.banking.android.idc.sbg.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

/**
 * Jackson skips unknown JSON fields while reading.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class DigitalCard(
    val header: Header? = null,
    val payload: CardDetailsPayload? = null,
    val signature: String? = null
): Serializable
