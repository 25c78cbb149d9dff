/*
 * Masks element descriptions published on the shared event bus, tags them with the current context
 * id and queues them for sending. start subscribes the collector to BCTrackerEventBus and marks it
 * started, and stop undoes both. handle runs on the main thread and keeps only events for this
 * collector that carry an ElementModel. Accepted events go through collectElement, then
 * maskElementModel, then addToQueue. Masking changes the given model in place and returns that
 * same object.
 */
package com.meltatec.client.android.sdk.uiFrameworks.jetpackcompose.collectors.elements

import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.ConfigKeys
import com.meltatec.client.android.sdk.common.collection.collectors.ContinuousCollector
import com.meltatec.client.android.sdk.common.collection.collectors.elements.ElementModel
import com.meltatec.client.android.sdk.common.collection.collectors.touch.TouchLocation
import com.meltatec.client.android.sdk.common.logging.Log
import com.meltatec.client.android.sdk.common.technicalServices.events.BCTrackerEventBus
import com.meltatec.client.android.sdk.common.technicalServices.events.Subscribe
import com.meltatec.client.android.sdk.common.technicalServices.events.ThreadMode
import com.meltatec.client.android.sdk.core.exceptions.InvalidOperationException
import com.meltatec.client.android.sdk.di.getSdkInjector
import com.meltatec.client.android.sdk.events.BcTrackerEvent
import com.meltatec.client.android.sdk.uiFrameworks.jetpackcompose.core.isRemovePrivateData
import com.meltatec.client.android.sdk.uiFrameworks.jetpackcompose.core.isTextView

internal class ComposeElementsCollector : ContinuousCollector<ElementModel>() {
    override val friendlyName: String
        get() = "JetpackComposeElement"
    override val configKey: ConfigKeys
        get() = ConfigKeys.isElements
    override val collectorID: CollectorID
        get() = CollectorID.JetpackComposeElements

    @Throws(InvalidOperationException::class)
    override fun start() {
        // Calling start twice without stop would subscribe twice, so the second call is logged and
        // then rejected with an exception.
        if (isStarted) {
            Log.logger.error("Jetpack compose collector is already started. Aborting the start operation.")
            throw InvalidOperationException("Jetpack compose collector is already started. Aborting the start operation.")
        }
        Log.logger.debug("JetpackComposeCollector - started")
        BCTrackerEventBus.subscribe(this)
        isStarted = true
    }

    override fun stop() {
        Log.logger.debug("JetpackComposeCollector - stopped")
        BCTrackerEventBus.unsubscribe(this)
        isStarted = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handle(composeEvent: BcTrackerEvent) {
        // Every BcTrackerEvent on the bus reaches this handler, including the focus, input and key
        // events that the Compose callbacks publish under other collector ids, so those are
        // dropped here.
        if (composeEvent.collectorID != collectorID) return
        // An event with this collector's id whose data is not an ElementModel is ignored without
        // logging.
        val element = (composeEvent.data as? ElementModel) ?: return
        collectElement(element)
    }

    fun collectElement(elementModel: ElementModel) {
        // Any Throwable from masking or queueing is logged and the element is dropped, so a bad
        // element never propagates out of the main-thread handler.
        try {
            val elementData = maskElementModel(elementModel)
            // The context id is attached after masking, so the masking services never see it.
            elementData.contextID = contextIDCache.get()
            addToQueue(elementData)
        } catch (e: Throwable) {
            Log.logger.error("Error collection activity element", e)
        }

    }

    fun maskElementModel(elementModel: ElementModel): ElementModel {
        val textMaskingService = getSdkInjector().provideTextMaskingService()
        val coordinatesMaskingService = getSdkInjector().provideCoordinatesMaskingService()
        elementModel.elementValue = textMaskingService.maskIfEnabled(
            elementModel.id.orEmpty(),
            elementModel.elementValue.toString(),
            isRemovePrivateData(elementModel.type),
            isTextView(elementModel.type)
        )
        // A null id is turned into an empty string before masking, so a model that arrived with a
        // null id leaves with a non-null id.
        elementModel.id = textMaskingService.maskIfEnabled(elementModel.id.orEmpty(),elementModel.id.orEmpty())

        // Missing coordinates default to 0, and fractional ones are truncated by toInt; for
        // example, left 12.7 and top null become (12, 0) before masking.
        val touchLocation = coordinatesMaskingService.maskTouch(
            TouchLocation(
                elementModel.left?.toInt() ?: 0,
                elementModel.top?.toInt() ?: 0
            )
        )
        // The masked integer coordinates overwrite the originals, so the unmasked position is not
        // kept anywhere.
        elementModel.left = touchLocation.x
        elementModel.top = touchLocation.y
        return elementModel
    }
}
