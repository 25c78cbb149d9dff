package com.meltatec.client.android.sdk.events;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.common.technicalServices.events.EventBusService;

import java.util.ArrayList;


/**
 * Subscribes handlers to the bus and remembers them, so unsubscribeAll can detach every one.
 */
public final class EventsSubscriber {
    private final EventBusService eventBusService;
    private final ArrayList<Object> eventHandlers;

    public final void unsubscribeAll() {
        for (Object handler : this.eventHandlers) {
            Intrinsics.checkNotNullExpressionValue(handler, "");
            this.eventBusService.unsubscribe(handler);
        }
        // The list is cleared after the loop, because removing inside the for-each would throw
        // ConcurrentModificationException.
        this.eventHandlers.clear();
    }

    public final void unsubscribe(Object obj) {
        Intrinsics.checkNotNull(obj, "");
        this.eventBusService.unsubscribe(obj);
        this.eventHandlers.remove(obj);
    }

    public final void subscribe(Object obj) {
        Intrinsics.checkNotNull(obj, "");
        // Subscribing the same handler twice lists it twice, and unsubscribe removes only one
        // entry.
        this.eventHandlers.add(obj);
        this.eventBusService.subscribe(obj);
    }

    public EventsSubscriber(EventBusService eventBusService2) {
        Intrinsics.checkNotNull(eventBusService2, "");
        this.eventBusService = eventBusService2;
        this.eventHandlers = new ArrayList<>();
    }
}
