/*
 * Immutable record of a single significant-motion event. It serializes to a three-element JSON
 * array in a fixed order: context ID, event ID, then timestamp. The getters return the same three
 * values.
 */
package com.meltatec.client.android.sdk.collection.collectors.sensors.significantMotion;

import com.meltatec.client.android.sdk.common.backend.CollectionItem;

import org.json.JSONArray;

public final class SignificantMotionEventModel extends CollectionItem {

    private final int contextID;
    private final long eventID;
    private final long timestamp;

    @Override
    public final JSONArray toJSONArray() {
        JSONArray array = new JSONArray();
        array.put(this.contextID);
        array.put(this.eventID);
        array.put(this.timestamp);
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

    public SignificantMotionEventModel(int contextID, long eventID, long timestamp) {
        this.contextID = contextID;
        this.eventID = eventID;
        this.timestamp = timestamp;
    }
}
