package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.manufacturer

/**
 * Manufacturer
 */
data class DeviceManufacturerModelEx(val manufacturer: String)
