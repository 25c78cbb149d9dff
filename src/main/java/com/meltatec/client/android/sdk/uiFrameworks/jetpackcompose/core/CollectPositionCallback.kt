/*
 * Serves as a layout-coordinates callback that reports an element to the elements collector only
 * once, on its first layout. It stores the measured size and then publishes an ElementData. That
 * data holds the stored hash, the size, the position in the window, the type name, the id and the
 * state as a string.
 */
package com.meltatec.client.android.sdk.uiFrameworks.jetpackcompose.core

import android.annotation.SuppressLint

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.unit.IntSize

import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.technicalServices.events.BCTrackerEventBus
import com.meltatec.client.android.sdk.events.BcTrackerEvent

/**
 *  A class that implements the logic of a layout coordinates callback.
 *  The element of this callback will be added in elements collector queue
 */
internal class CollectPositionCallback(
    private val elementType: ComposeElementType,
    private val elementId: String,
    private val state: Any?,
    private val elementSize: MutableState<IntSize?>,
    private val elementHashCode: MutableState<Int?>
) : (LayoutCoordinates) -> Unit {
    @SuppressLint("ComposableNaming")
    override fun invoke(coordinates: LayoutCoordinates) {
        // elementSize doubles as the already-reported flag, so later layout passes, such as moves
        // or resizes, publish nothing. Writing it here is also what lets CollectInputEffect start
        // reporting input.
        if (elementSize.readElementSize() == null) {
            elementSize.writeElementSize(coordinates.size)
            BCTrackerEventBus.publish(
                BcTrackerEvent(
                    CollectorID.JetpackComposeElements,
                    getCollectionItem(
                        ElementData(
                            elementHashCode.readElementHashCode() ?: 0,
                            elementSize.readElementSize(),
                            Pair(coordinates.positionInWindow().x, coordinates.positionInWindow().y),
                            elementType.toString(),
                            elementId,
                            state.toString(),
                            null
                        )
                    )
                )
            )
        }
    }
}
