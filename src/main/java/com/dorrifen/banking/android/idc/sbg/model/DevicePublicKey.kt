/*
 * Holds a public key as nullable, mutable JWK-style key type, curve, x and y strings.
 */
package com.dorrifen.banking.android.idc.sbg.model

data class DevicePublicKey(
    var kty: String? = null,
    var crv: String? = null,

    var x: String? = null,
    var y: String? = null
)
