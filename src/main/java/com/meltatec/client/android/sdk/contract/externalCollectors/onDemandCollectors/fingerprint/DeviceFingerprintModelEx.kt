/*
 * Wraps one non-null fingerprint string, so data class equality compares that string alone.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.fingerprint

data class DeviceFingerprintModelEx (
    val fingerprint: String
)
