/*
 * Holds one foreground or background transition recorded by the application events collector and
 * flattens it into a positional JSON array for upload. Instances are immutable, and the collector
 * builds one per event and queues it.
 */
package com.meltatec.client.android.sdk.collection.collectors.application;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.common.backend.CollectionItem;


import org.json.JSONArray;

public final class ApplicationEventModel extends CollectionItem {
    private final int contextID;
    private final long eventID;
    private final long timestamp;
    private final ApplicationLocation applicationLocation;

    @Override
    public final JSONArray toJSONArray() {
        // Element order is the wire format: contextID, eventID, timestamp, then location.
        // Reordering these lines puts values in the wrong slots for whatever reads them.
        JSONArray array = new JSONArray();
        array.put(this.contextID);
        array.put(this.eventID);
        array.put(this.timestamp);
        // The enum's ordinal is sent, not its name, so reordering the ApplicationLocation
        // constants changes the number emitted for the same location.
        array.put(this.applicationLocation.ordinal());
        return array;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final long getEventID() {
        return this.eventID;
    }

    public final int getContextID() {
        return this.contextID;
    }

    public final ApplicationLocation getApplicationLocation() {
        return this.applicationLocation;
    }

    public ApplicationEventModel(int contextID, long eventID, long timestamp, ApplicationLocation applicationLocation) {
        Intrinsics.checkNotNull(applicationLocation, "");
        this.contextID = contextID;
        this.eventID = eventID;
        this.timestamp = timestamp;
        this.applicationLocation = applicationLocation;
    }
}
