/*
 * Holds one integer core count, and as a data class, equal counts make equal instances.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.cores

data class DeviceCoresModelEx(
    val deviceCores: Int
)
