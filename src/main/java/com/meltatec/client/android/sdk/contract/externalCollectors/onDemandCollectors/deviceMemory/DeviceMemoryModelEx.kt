/*
 * Holds device memory as a Double, and nothing here enforces a unit or range.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.deviceMemory

data class DeviceMemoryModelEx(
    val deviceMemory: Double
)
