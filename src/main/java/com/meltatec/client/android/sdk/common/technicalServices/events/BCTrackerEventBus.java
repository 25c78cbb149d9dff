/*
 * Singleton facade that forwards subscribe, unsubscribe and publish to one shared EventBusService,
 * so every caller in the process goes through the same bus; null arguments are rejected before
 * forwarding.
 */
package com.meltatec.client.android.sdk.common.technicalServices.events;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.events.BcTrackerEvent;


public final class BCTrackerEventBus {
    public static final BCTrackerEventBus INSTANCE = new BCTrackerEventBus();
    /**
     * Created once when the class loads and shared by all calls through INSTANCE.
     */
    private static EventBusService eventBusService = new EventBusService();

    private BCTrackerEventBus() {
    }

    public final void unsubscribe(Object subscriber) {
        Intrinsics.checkNotNull(subscriber, "");
        eventBusService.unsubscribe(subscriber);
    }

    public final void subscribe(Object subscriber) {
        Intrinsics.checkNotNull(subscriber, "");
        eventBusService.subscribe(subscriber);
    }

    public final void publish(BcTrackerEvent event) {
        Intrinsics.checkNotNull(event, "");
        eventBusService.publish(event);
    }
}
