/*
 * Immutable value carrying a single device product string, with generated equality.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.product

data class DeviceProductModelEx(
	val product: String
)
