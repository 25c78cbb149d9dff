/*
 * Immutable value holder for one version string, with generated equality, hashing and copy.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.appVersion

data class ApplicationVersionModelEx(
    val version: String
)
