/*
 * Immutable wrapper around a list of name and address entries, compared element by element.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.networkInterfaces

data class NetworkInterfacesModelEx(
	val networkInterfaces: List<NetworkInterfaceModelEx>)
