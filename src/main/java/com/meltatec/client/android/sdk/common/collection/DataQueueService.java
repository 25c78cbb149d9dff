/*
 * Keeps a single DataQueue in DataQueueRepository. The queue is created lazily on first use and
 * replaced with a fresh one on reset. append and takeAll always reach the current queue through
 * getQueue.
 */
package com.meltatec.client.android.sdk.common.collection;

import com.meltatec.client.android.sdk.common.backend.CollectionItem;

import java.util.List;
import java.util.Map;

/**
 * Where collectors put what they collect until the next message takes it.
 */
public final class DataQueueService {
    private final DataQueueFactory dataQueueFactory;
    private final DataQueueRepository dataQueueRepository;

    public DataQueueService(DataQueueFactory dataQueueFactory, DataQueueRepository dataQueueRepository) {
        this.dataQueueFactory = dataQueueFactory;
        this.dataQueueRepository = dataQueueRepository;
    }

    /**
     * Synchronized so that two first callers cannot each create a queue, which would leave one
     * caller's items in a queue the repository no longer holds.
     */
    public final synchronized DataQueue getQueue() {
        DataQueue queue = dataQueueRepository.get();
        if (queue == null) {
            queue = dataQueueFactory.create();
            dataQueueRepository.set(queue);
        }
        return queue;
    }

    public final void append(CollectorID collectorID, CollectionItem item) {
        getQueue().add(collectorID, item);
    }

    public final List<Map.Entry<CollectorID, CollectionItem>> takeAll() {
        return getQueue().takeAll();
    }

    /**
     * Drops what was queued, as a new session starts.
     */
    public final synchronized void reset() {
        // Replaces the queue object rather than clearing it. Later append and takeAll calls find
        // the new queue through getQueue.
        dataQueueRepository.set(dataQueueFactory.create());
    }
}
