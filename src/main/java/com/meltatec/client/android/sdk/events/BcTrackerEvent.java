/*
 * Event pairing one CollectionItem with a CollectorID. Both are required non-null at construction
 * and cannot be reassigned afterwards, since the fields are final and no setters exist.
 */
package com.meltatec.client.android.sdk.events;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.common.backend.CollectionItem;
import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.events.IEvent;


public final class BcTrackerEvent implements IEvent {
    private final CollectorID collectorID;
    private final CollectionItem data;

    public final CollectionItem getData() {
        return this.data;
    }

    public final CollectorID getCollectorID() {
        return this.collectorID;
    }

    public BcTrackerEvent(CollectorID collectorID, CollectionItem data) {
        // The checks run before either field is assigned, so a null in either argument throws and
        // no event is created.
        Intrinsics.checkNotNull(collectorID, "");
        Intrinsics.checkNotNull(data, "");
        this.collectorID = collectorID;
        this.data = data;
    }
}
