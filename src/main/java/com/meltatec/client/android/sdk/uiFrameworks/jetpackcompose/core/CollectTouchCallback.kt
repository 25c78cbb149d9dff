/*
 * Forwards every MotionEvent on a non-layout element to the touch collector through the bus,
 * tagged with the element's stored hash, or 0 if none is stored.
 */
package com.meltatec.client.android.sdk.uiFrameworks.jetpackcompose.core

import android.annotation.SuppressLint
import android.view.MotionEvent

import androidx.compose.runtime.MutableState

import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.technicalServices.events.BCTrackerEventBus
import com.meltatec.client.android.sdk.events.BcTrackerEvent

/**
 * A class that implements an logic of onTouch collection for not layout elements
 */
internal class CollectTouchCallback(
    private val elementType: ComposeElementType,
    private val elementHashCode: MutableState<Int?>
) : (MotionEvent) -> Boolean {
    @SuppressLint("ComposableNaming")
    override fun invoke(event: MotionEvent): Boolean {
        if (!elementType.isLayout())
            BCTrackerEventBus.publish(
                BcTrackerEvent(
                    CollectorID.JetpackComposeTouchEvents,
                    getCollectionItem(TouchEventData(elementHashCode.readElementHashCode() ?: 0, event))
                )
            )
        // Always returns false, reporting the event as not handled, so collecting it does not
        // claim the touch from the element.
        return false
    }
}
