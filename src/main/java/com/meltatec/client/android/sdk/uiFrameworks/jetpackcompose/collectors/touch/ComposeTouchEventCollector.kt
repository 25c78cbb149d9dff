/*
 * Turns raw MotionEvents published on the event bus into queued touch records, one for each
 * pointer, with masked coordinates and per-pointer contact measurements. The start and stop
 * lifecycle and the main-thread handle filter work as in the elements collector. Control then runs
 * through collectEvent, handleTouchEvent and getTouchCoordinates. Each failure is caught and
 * logged, so a bad event never reaches the bus.
 */
package com.meltatec.client.android.sdk.uiFrameworks.jetpackcompose.collectors.touch

import android.os.Build
import android.view.MotionEvent

import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.ConfigKeys
import com.meltatec.client.android.sdk.common.collection.collectors.ContinuousCollector
import com.meltatec.client.android.sdk.common.collection.collectors.touch.TouchActions
import com.meltatec.client.android.sdk.common.collection.collectors.touch.TouchEventModel
import com.meltatec.client.android.sdk.common.collection.collectors.touch.TouchLocation
import com.meltatec.client.android.sdk.common.collection.collectors.touch.TouchSettings
import com.meltatec.client.android.sdk.common.collection.collectors.touch.TouchSourceType
import com.meltatec.client.android.sdk.common.core.Utils
import com.meltatec.client.android.sdk.common.logging.Log
import com.meltatec.client.android.sdk.common.technicalServices.events.BCTrackerEventBus
import com.meltatec.client.android.sdk.common.technicalServices.events.Subscribe
import com.meltatec.client.android.sdk.common.technicalServices.events.ThreadMode
import com.meltatec.client.android.sdk.core.exceptions.InvalidOperationException
import com.meltatec.client.android.sdk.di.getSdkInjector
import com.meltatec.client.android.sdk.events.BcTrackerEvent

internal class ComposeTouchEventCollector : ContinuousCollector<TouchEventModel>() {
    override val friendlyName: String
        get() = "JetpackComposeTouchEvents"
    override val configKey: ConfigKeys
        get() = ConfigKeys.isTouchEvents
    override val collectorID: CollectorID
        get() = CollectorID.JetpackComposeTouchEvents
    /**
     * Resolved on first use, so the injector is only consulted once a touch is actually processed.
     */
    private val utils: Utils by lazy { getSdkInjector().provideUtils() }

    @Throws(InvalidOperationException::class)
    override fun start() {
        // Guards against subscribing to the bus twice; stop must run before start can succeed
        // again.
        if (isStarted) {
            Log.logger.error("Touch events collector is already started. Aborting the start operation.")
            throw InvalidOperationException("Touch events collector is already started. Aborting the start operation.")
        }
        BCTrackerEventBus.subscribe(this)
        isStarted = true
    }

    override fun stop() {
        BCTrackerEventBus.unsubscribe(this)
        isStarted = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handle(touchEventData: BcTrackerEvent) {
        // The bus also delivers element, focus and key events, so this drops any event not
        // addressed to this collector.
        if (touchEventData.collectorID != collectorID) return
        val event = (touchEventData.data as? TouchEventModel) ?: return
        collectEvent(event)
    }

    private fun collectEvent(touchEventModel: TouchEventModel) {
        try {
            handleTouchEvent(touchEventModel)
        } catch (e: Throwable) {
            Log.logger.error("Error collection activity element", e)
        }
    }

    private fun handleTouchEvent(touchData: TouchEventModel) {
        try {
            // A model without a MotionEvent throws here; the exception is caught and logged, and
            // nothing is queued for it.
            val event = touchData.event!!
            val touchAction = TouchActions.getAction(event)
            // Actions that TouchActions maps to UNSUPPORTED produce no records at all.
            if (touchAction != TouchActions.UNSUPPORTED) {
                val touchSetting: TouchSettings = getSdkInjector().provideTouchSettings()
                val touchCount = event.pointerCount
                // Each active pointer yields its own record; for example, a two-finger gesture
                // with pointerCount 2 queues two records that share timestamp, action and hash but
                // differ in pointer id, coordinates and contact metrics.
                for (pointerIndex in 0 until touchCount) {
                    val touchCoordinates = getTouchCoordinates(event, pointerIndex)
                    // Action and source are stored as enum ordinals, so reordering TouchActions or
                    // TouchSourceType changes the recorded codes. Contact size is truncated to the
                    // configured touchSizePrecision.
                    addToQueue(
                        TouchEventModel(
                            contextIDCache.get(),
                            getCurrentEventId(),
                            touchData.timestamp,
                            touchAction.ordinal,
                            touchData.hash,
                            touchCoordinates.x,
                            touchCoordinates.y,
                            event.getPointerId(pointerIndex),
                            event.getTouchMajor(pointerIndex).toDouble(),
                            event.getTouchMinor(pointerIndex).toDouble(),
                            event.getPressure(pointerIndex),
                            TouchSourceType.getSource(event).ordinal,
                            utils.truncate(event.getSize(pointerIndex), touchSetting.touchSizePrecision),
                            event.getOrientation(pointerIndex).toDouble()
                        )
                    )
                }
            }
        } catch (e: Throwable) {
            Log.logger.error("Touch feature error", e)
        }
    }

    private fun getTouchCoordinates(
        event: MotionEvent,
        pointerIndex: Int
    ): TouchLocation {
        val coordinatesMaskingService = getSdkInjector().provideCoordinatesMaskingService()

        return coordinatesMaskingService.maskTouch(
            if (utils.isVersionGreaterOrEqualTo(Build.VERSION_CODES.Q)) {
                TouchLocation(
                    event.getRawX(pointerIndex).toInt(),
                    event.getRawY(pointerIndex).toInt()
                )
            } else
                TouchLocation(
                    event.getX(pointerIndex).toInt(),
                    event.getY(pointerIndex).toInt()
                )
        )
    }
}
