package com.meltatec.client.android.sdk.common.technicalServices.events

import com.meltatec.client.android.sdk.common.events.IEvent

internal interface IEventBusService {
    fun subscribe(subscriber: Any)
    fun unsubscribe(subscriber: Any)
    fun publish(event: IEvent)
}

/**
 * One subscribed handler: the object, its method, the event type it takes and its thread mode.
 */
internal data class SubscriberMethod(
    val subscriber: Any,
    val method: java.lang.reflect.Method,
    val eventType: Class<*>,
    val threadMode: ThreadMode
)

/**
 * The loopers the bus compares to decide whether it is on the main thread.
 */
internal class LooperProvider {
    private val mainHandler by lazy { android.os.Handler(android.os.Looper.getMainLooper()) }

    fun getMyLooper(): android.os.Looper? = android.os.Looper.myLooper()

    fun getMainThreadLooper(): android.os.Looper = android.os.Looper.getMainLooper()

    fun postOnMainThreadHandler(block: () -> Unit) {
        mainHandler.post(block)
    }
}
