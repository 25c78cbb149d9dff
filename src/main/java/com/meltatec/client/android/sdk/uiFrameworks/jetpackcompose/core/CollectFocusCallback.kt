/*
 * Serves as a focus-change callback for a Compose element. When the element or one of its children
 * holds focus, it publishes a FOCUS element event on the bus. The event carries the element's
 * stored hash, its id and its current state as a string. Losing focus publishes nothing.
 */
package com.meltatec.client.android.sdk.uiFrameworks.jetpackcompose.core

import android.annotation.SuppressLint

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.collectors.elements.ElementEventType
import com.meltatec.client.android.sdk.common.technicalServices.events.BCTrackerEventBus
import com.meltatec.client.android.sdk.events.BcTrackerEvent

/**
 *  A class that implements an logic of onFocus collection and elements event collection
 */
internal class CollectFocusCallback(
    private val elementType: ComposeElementType,
    private val elementId: String,
    private val state: Any?,
    private val elementHashCode: MutableState<Int?>
) : (FocusState) -> Unit {
    @SuppressLint("ComposableNaming")
    override fun invoke(focusState: FocusState) {
        // FocusState.hasFocus is also true when a child is focused. Layout-type elements are
        // skipped, so containers do not report focus for their children.
        if (focusState.hasFocus && !elementType.isLayout())
            BCTrackerEventBus.publish(
                BcTrackerEvent(
                    CollectorID.JetpackComposeElementEvents,
                    getCollectionItem(
                        ElementEventData(
                            elementHashCode.readElementHashCode() ?: 0,
                            elementId,
                            ElementEventType.FOCUS,
                            state.toString()
                        )
                    )
                )
            )
    }
}
