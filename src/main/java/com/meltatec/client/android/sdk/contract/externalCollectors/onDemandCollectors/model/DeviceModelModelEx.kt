package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.model

/**
 * Device Model
 */
data class DeviceModelModelEx(val model: String)
