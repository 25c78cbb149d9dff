package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.latestAccessPoints

/**
 * Latest AccessPoints
 */
data class LatestAccessPointsModelEx(val accessPointsList: List<AccessPointModelEx>)
