/*
 * Groups a list of SimDataModelEx entries under a single SimType value.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.simExtData

import com.meltatec.client.android.sdk.collection.collectors.simData.SimType
import com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.simData.SimDataModelEx

data class MultiSimDataModelEx(
	val simType: SimType,
	val simDataList: List<SimDataModelEx> = ArrayList()
)
