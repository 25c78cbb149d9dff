/*
 * Immutable value carrying a single operating system description string.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.os

data class OSModelEx(val os: String)
