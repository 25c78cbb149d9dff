/*
 * Holds one proximity reading with its context, event ID and timestamp, and serializes it as a
 * four-element positional JSON array.
 */
package com.meltatec.client.android.sdk.collection.collectors.sensors.proximity;

import com.meltatec.client.android.sdk.common.backend.CollectionItem;

import org.json.JSONArray;
import org.json.JSONException;

public final class ProximityEventModel extends CollectionItem {
    private final int contextID;
    private final long eventID;
    private final double proximity;
    private final long timestamp;

    @Override
    public final JSONArray toJSONArray() throws JSONException {
        JSONArray array = new JSONArray();
        array.put(this.contextID);
        array.put(this.eventID);
        array.put(this.timestamp);
        array.put(clearNanOrInfinite(this.proximity));
        return array;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final double getProximity() {
        return this.proximity;
    }

    public final long getEventID() {
        return this.eventID;
    }

    public final int getContextID() {
        return this.contextID;
    }

    public ProximityEventModel(int contextID, long eventID, long timestamp, double proximity) {
        this.contextID = contextID;
        this.eventID = eventID;
        this.timestamp = timestamp;
        this.proximity = proximity;
    }
}
