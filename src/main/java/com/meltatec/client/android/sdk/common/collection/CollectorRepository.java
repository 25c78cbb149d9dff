package com.meltatec.client.android.sdk.common.collection;

import com.meltatec.client.android.sdk.common.collection.collectors.Collector;

import java.util.ArrayList;
import java.util.List;

/**
 * The collectors the SDK has, one per collector id; a later one with the same id replaces the
 * earlier.
 */
public final class CollectorRepository {
    private final List<Collector> collectors = new ArrayList<>();

    public final synchronized void add(Collector collector) {
        for (int i = 0; i < collectors.size(); i++) {
            if (collectors.get(i).getCollectorID() == collector.getCollectorID()) {
                collectors.set(i, collector);
                return;
            }
        }
        collectors.add(collector);
    }

    public final synchronized List<Collector> getAll() {
        return new ArrayList<>(collectors);
    }

    public final synchronized void clear() {
        collectors.clear();
    }
}
