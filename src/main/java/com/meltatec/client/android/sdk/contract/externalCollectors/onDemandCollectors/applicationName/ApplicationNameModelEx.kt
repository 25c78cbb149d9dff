/*
 * Immutable pair of application name and package name strings, compared by value.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.applicationName

data class ApplicationNameModelEx(
    val applicationName: String,
    val packageName: String
)
