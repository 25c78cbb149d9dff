package com.meltatec.client.android.sdk.common.collection;

/**
 * Holds the queue of the running session.
 */
public final class DataQueueRepository {
    private DataQueue queue;

    public final synchronized DataQueue get() {
        return queue;
    }

    public final synchronized void set(DataQueue queue) {
        this.queue = queue;
    }
}
