/*
 * Immutable value pairing integer width and height with float xdpi and ydpi readings.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.display

data class DisplayModelEx (
    val width: Int,
    val height: Int,
    val xdpi: Float,
    val ydpi: Float
)
