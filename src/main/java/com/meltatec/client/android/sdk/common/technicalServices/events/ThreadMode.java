package com.meltatec.client.android.sdk.common.technicalServices.events;

/**
 * Where the event bus calls a subscriber: on the publishing thread, on the main thread, or on
 * the bus's own background thread.
 */
public enum ThreadMode {
    POSTING,
    MAIN,
    ASYNC
}
