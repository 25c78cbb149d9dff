package com.meltatec.client.android.sdk.common.collection.collectors;

import com.meltatec.client.android.sdk.common.backend.CollectionItem;
import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.collection.ConfigKeys;
import com.meltatec.client.android.sdk.common.core.context.IContextIDCache;
import com.meltatec.client.android.sdk.di.SdkInjectorKt;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A collector of one kind of data. On-demand collectors answer collect() once per session;
 * continuous ones run between start() and stop() and queue what they see.
 */
public abstract class Collector {
    private static final AtomicLong eventIds = new AtomicLong();

    public abstract String getFriendlyName();

    public abstract ConfigKeys getConfigKey();

    public abstract CollectorID getCollectorID();

    /**
     * True for the collectors the host app feeds itself.
     */
    public boolean getIExternalCollector() {
        return false;
    }

    /**
     * The items collected now; null when there is nothing.
     */
    public Collection<CollectionItem> collect() {
        return null;
    }

    public IContextIDCache getContextIDCache() {
        return SdkInjectorKt.getSdkInjector().provideContextIDCache();
    }

    /**
     * A new id for each event, increasing across all collectors.
     */
    public long getCurrentEventId() {
        return eventIds.incrementAndGet();
    }
}
