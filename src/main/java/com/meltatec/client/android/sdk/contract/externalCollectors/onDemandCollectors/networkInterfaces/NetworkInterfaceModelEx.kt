/*
 * Immutable value pairing an interface name with one address string.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.networkInterfaces

data class NetworkInterfaceModelEx(
	val name: String,
	val address: String
)
