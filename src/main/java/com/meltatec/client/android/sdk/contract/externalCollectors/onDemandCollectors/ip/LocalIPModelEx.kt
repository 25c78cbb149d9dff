/*
 * Holds a list whose entries may be null, though the list itself cannot be null.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.ip

data class LocalIPModelEx(
    val ipList: List<String?>
)
