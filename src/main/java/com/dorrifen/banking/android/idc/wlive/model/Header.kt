/*
 * Holds alg and typ strings from JSON; Serializable so DigitalCard, which embeds it, stays
 * serializable.
 */
package com.dorrifen.banking.android.idc.wlive.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
data class Header(
        val alg: String? = null,
        val typ: String? = null
) :Serializable
