package com.meltatec.client.android.sdk.common.collection.collectors;

import com.meltatec.client.android.sdk.common.backend.CollectionItem;
import com.meltatec.client.android.sdk.di.SdkInjectorKt;

/**
 * A collector that runs between start() and stop() and queues each item it sees for the next
 * message to the server.
 */
public abstract class ContinuousCollector<TModel extends CollectionItem> extends Collector {
    private volatile boolean started;

    public void start() {
    }

    public void stop() {
    }

    public final boolean isStarted() {
        return started;
    }

    public final void setStarted(boolean started) {
        this.started = started;
    }

    public void addToQueue(CollectionItem item) {
        SdkInjectorKt.getSdkInjector().provideDataQueueService().append(getCollectorID(), item);
    }
}
