/*
 * Immutable value wrapping a list of sensor names held as strings.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.sensorList

data class SensorListModelEx(
	val sensorList: List<String>)
