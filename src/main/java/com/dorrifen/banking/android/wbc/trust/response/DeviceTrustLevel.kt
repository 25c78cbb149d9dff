/*
 * Holds a device's trust range and hash, both nullable and null by default.
 */
package com.dorrifen.banking.android.wbc.trust.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
data class DeviceTrustLevel(
    val trustRange: DeviceTrustRange? = null,
    val trustHash: String? = null
) : Serializable
