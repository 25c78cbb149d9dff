/*
 * Wraps one non-null hardware string, so equality and hashCode derive from it alone.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.hardware

data class DeviceHardwareModelEx (
    val hardware: String
)
