/*
 * Mutable header with nullable alg and typ strings that default to null.
 */
package com.dorrifen.banking.android.idc.sbg.model

data class DeviceHeader(
    var alg: String? = null,
    var typ: String? = null
)
