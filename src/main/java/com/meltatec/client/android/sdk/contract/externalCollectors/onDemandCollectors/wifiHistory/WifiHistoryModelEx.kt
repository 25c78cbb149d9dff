package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.wifiHistory

/**
 * WiFi-History service data.
 * @property ssids list of SSIDs.
 */
data class WifiHistoryModelEx(val ssids: List<String>)
