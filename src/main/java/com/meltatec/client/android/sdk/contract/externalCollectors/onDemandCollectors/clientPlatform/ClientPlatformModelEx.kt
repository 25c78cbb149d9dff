/*
 * Immutable holder for a single platform string, compared by value.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.clientPlatform

data class ClientPlatformModelEx(
    val platform: String
)
