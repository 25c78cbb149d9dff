package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.macAddress

/**
 * Mac Address
 */
data class MACAddressModelEx(val macAddress: String)
