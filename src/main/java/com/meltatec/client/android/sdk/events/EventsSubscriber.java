/*
 * Subscribes handlers to the EventBusService and also keeps them in a local list, so that
 * unsubscribeAll can detach every handler added through this object in one call.
 */
package com.meltatec.client.android.sdk.events;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.common.technicalServices.events.EventBusService;

import java.util.ArrayList;


public final class EventsSubscriber {
    private final EventBusService eventBusService;
    private final ArrayList<Object> eventHandlers;

    public final void unsubscribeAll() {
        // The loop only reads the list; clearing happens afterwards. If an unsubscribe throws
        // partway through, the list is not cleared.
        for (Object handler : this.eventHandlers) {
            Intrinsics.checkNotNullExpressionValue(handler, "");
            this.eventBusService.unsubscribe(handler);
        }
        this.eventHandlers.clear();
    }

    public final void unsubscribe(Object handler) {
        Intrinsics.checkNotNull(handler, "");
        this.eventBusService.unsubscribe(handler);
        // ArrayList.remove deletes only the first matching entry, so a handler subscribed twice
        // leaves one entry behind.
        this.eventHandlers.remove(handler);
    }

    public final void subscribe(Object handler) {
        Intrinsics.checkNotNull(handler, "");
        // A handler is added to the list before it goes to the bus, and repeated subscribes add
        // repeated entries.
        this.eventHandlers.add(handler);
        this.eventBusService.subscribe(handler);
    }

    public EventsSubscriber(EventBusService eventBusService) {
        Intrinsics.checkNotNull(eventBusService, "");
        this.eventBusService = eventBusService;
        this.eventHandlers = new ArrayList<>();
    }
}
