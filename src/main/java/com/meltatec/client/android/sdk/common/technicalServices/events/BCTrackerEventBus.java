package com.meltatec.client.android.sdk.common.technicalServices.events;

import com.meltatec.client.android.sdk.events.BcTrackerEvent;

import runtime.Preconditions;

public final class BCTrackerEventBus {
    public static final BCTrackerEventBus INSTANCE = new BCTrackerEventBus();
    /**
     * This one static service backs the singleton, so every subscriber and publisher uses the same
     * bus.
     */
    private static EventBusService eventBusService = new EventBusService(null, null, null, 7, null);

    private BCTrackerEventBus() {
    }

    public final void unsubscribe(Object subscriber) {
        Preconditions.checkNotNull(subscriber, "");
        eventBusService.unsubscribe(subscriber);
    }

    public final void subscribe(Object subscriber) {
        Preconditions.checkNotNull(subscriber, "");
        eventBusService.subscribe(subscriber);
    }

    public final void publish(BcTrackerEvent event) {
        Preconditions.checkNotNull(event, "");
        eventBusService.publish(event);
    }
}
