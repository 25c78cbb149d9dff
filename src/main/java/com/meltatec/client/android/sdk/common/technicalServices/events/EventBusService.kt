/*
 * Routes events to subscriber methods found by reflection. Subscribe registers each one-parameter
 * method carrying the Subscribe annotation under its parameter class. Publish looks up the event's
 * exact runtime class and calls each registered method on the calling thread, on the main looper,
 * or on the executor, as its thread mode says. Writes to the shared map lock on the map. Deferred
 * calls check again that the method is still registered, so a subscriber removed before the call
 * runs is skipped.
 */
package com.meltatec.client.android.sdk.common.technicalServices.events

import com.meltatec.client.android.sdk.common.events.IEvent
import com.meltatec.client.android.sdk.common.logging.Log
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

internal class EventBusService(private val looperProvider: LooperProvider = LooperProvider(),
                               private val asyncExecutorService: ExecutorService = Executors.newSingleThreadExecutor(),
                               private val log: Log = Log.logger) : IEventBusService
{
    // Each list keeps subscription order, which is the order publish delivers in.
    private val subscriptions = LinkedHashMap<Class<*>, MutableList<SubscriberMethod>>()

    override fun unsubscribe(subscriber: Any)
    {
        synchronized(subscriptions) {
            val iterator = subscriptions.entries.iterator()

            while (iterator.hasNext())
            {
                val value = iterator.next().value
                // One unsubscribe clears the subscriber from every event type. Lists that become
                // empty are dropped, so no key is left with no methods.
                value.removeAll { it.subscriber == subscriber }
                if (value.isEmpty())
                {
                    iterator.remove()
                }
            }
        }
    }

    override fun subscribe(subscriber: Any)
    {
        val javaClass = subscriber::class.java

        // Only methods declared on the subscriber's own class are scanned, not inherited ones.
        javaClass.declaredMethods.forEach {
            it.getAnnotation(Subscribe::class.java)?.apply {
                if (it.parameterTypes.size == 1)
                {
                    val eventType = it.parameterTypes[0]
                    val threadModel = this.threadMode

                    // This lets private handler methods be invoked.
                    it.isAccessible = true

                    val subscriberMethod = SubscriberMethod(subscriber, it, eventType, threadModel)

                    synchronized(subscriptions) {
                        // Nothing checks for an existing entry, so subscribing the same object
                        // twice makes each handler run twice per event.
                        val existingSubscribers = subscriptions.getOrElse(eventType, { mutableListOf() })

                        existingSubscribers.add(subscriberMethod)

                        subscriptions[eventType] = existingSubscribers
                    }
                }
                else
                {
                    // A bad method is logged and skipped, and the scan continues.
                    log.error(IllegalArgumentException("Method ${it.name} must have exactly one parameter"))
                }
            }
        }
    }

    override fun publish(event: IEvent)
    {
        // Matching is by exact class, so a handler for a supertype or interface receives nothing.
        val eventType = event::class.java

        // A handler may subscribe or unsubscribe (a resumed session restarts its collectors), so
        // the subscribers of the moment are walked from a copy.
        subscriptions[eventType]?.toList()?.apply {
            forEach { subscriberMethod ->
                when (subscriberMethod.threadMode)
                {
                    ThreadMode.POSTING -> {
                        // This runs synchronously, so a handler exception reaches the publisher
                        // wrapped in an InvocationTargetException.
                        subscriberMethod.method.invoke(subscriberMethod.subscriber, event)
                    }
                    ThreadMode.MAIN -> {
                        // Already on the main thread, so the handler is called directly instead of
                        // posted.
                        if (looperProvider.getMyLooper() == looperProvider.getMainThreadLooper())
                        {
                            subscriberMethod.method.invoke(subscriberMethod.subscriber, event)
                        }
                        else
                        {
                            looperProvider.postOnMainThreadHandler {
                                if (subscriptions[eventType]?.contains(subscriberMethod) == true)
                                {
                                    subscriberMethod.method.invoke(subscriberMethod.subscriber, event)
                                }
                            }
                        }
                    }
                    ThreadMode.ASYNC -> {
                        asyncExecutorService.submit {
                            // With the default single-thread executor, async handlers run one at a
                            // time, in submission order.
                            val subscribed = synchronized(subscriptions) {
                                subscriptions[eventType]?.contains(subscriberMethod) == true
                            }
                            if (subscribed)
                            {
                                try
                                {
                                    subscriberMethod.method.invoke(subscriberMethod.subscriber, event)
                                }
                                catch (e: Exception)
                                {
                                    log.error(e)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
