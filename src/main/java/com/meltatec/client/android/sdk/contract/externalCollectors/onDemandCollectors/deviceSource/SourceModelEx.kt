/*
 * Immutable holder for one source string, with value-based equality and a generated copy.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.deviceSource

data class SourceModelEx(
    val source: String
)
