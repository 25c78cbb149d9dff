/*
 * Holds one display's width, height, xdpi and ydpi plus a name, and DisplaysModelEx lists these.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.displays

data class DisplayDataModelEx(
    val width: Int,
    val height: Int,
    val xdpi: Float,
    val ydpi: Float,
    val name: String
)
