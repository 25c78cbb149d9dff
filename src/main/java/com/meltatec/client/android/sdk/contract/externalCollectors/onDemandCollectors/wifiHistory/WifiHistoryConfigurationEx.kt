package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.wifiHistory

/**
 * WiFi-History configurations
 * @property collectorDataBufferSize collector data buffer size.
 */
data class WifiHistoryConfigurationEx(var collectorDataBufferSize: Int)
