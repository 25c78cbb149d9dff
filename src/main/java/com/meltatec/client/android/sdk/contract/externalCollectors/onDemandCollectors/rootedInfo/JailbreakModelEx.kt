/*
 * Bundles the isRooted and permissions flags with lists of application and path strings.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.rootedInfo

data class JailbreakModelEx(
	val isRooted: Boolean,
	val applications: List<String>,
	val paths: List<String>,
	val permissions: Boolean
)
