package com.meltatec.client.android.sdk.common.collection;

import com.meltatec.client.android.sdk.common.backend.CollectionItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The items collected since the last message, each with the collector that made it, in the
 * order they came.
 */
public final class DataQueue {
    private final List<Map.Entry<CollectorID, CollectionItem>> items = new ArrayList<>();

    public final synchronized void add(CollectorID collectorID, CollectionItem item) {
        items.add(new java.util.AbstractMap.SimpleImmutableEntry<>(collectorID, item));
    }

    /**
     * Returns everything queued and empties the queue.
     */
    public final synchronized List<Map.Entry<CollectorID, CollectionItem>> takeAll() {
        List<Map.Entry<CollectorID, CollectionItem>> taken = new ArrayList<>(items);
        items.clear();
        return taken;
    }

    public final synchronized int size() {
        return items.size();
    }
}
