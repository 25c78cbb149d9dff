package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.latestAccessPoints

/**
 * AccessPoint
 */
data class AccessPointModelEx(
        val level: Int,
        val ssid: String,
        val bssid: String)
