/*
 * Holds one orientation event as four immutable values and serializes them into a positional JSON
 * array, so whatever reads it must rely on index order rather than on field names.
 */
package com.meltatec.client.android.sdk.collection.collectors.device.orientation;

import com.meltatec.client.android.sdk.common.backend.CollectionItem;

import org.json.JSONArray;

public final class DeviceOrientationModel extends CollectionItem {
    private final int contextID;
    private final long eventID;
    private final long timestamp;
    private final int orientation;

    @Override public final JSONArray toJSONArray() {
        // The element order is contextID, eventID, timestamp, orientation at indexes 0 to 3, so
        // reordering these puts changes their meaning for the reader; for example, values (3, 17,
        // 1000, 1) yield [3,17,1000,1].
        final JSONArray arr = new JSONArray();
        arr.put(contextID);
        arr.put(eventID);
        arr.put(timestamp);
        arr.put(orientation);

        return arr;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final int getOrientation() {
        return this.orientation;
    }

    public final long getEventID() {
        return this.eventID;
    }

    public final int getContextID() {
        return this.contextID;
    }

    public DeviceOrientationModel(final int contextID, final long eventID, final long timestamp,
            final int orientation) {
        super();
        this.contextID = contextID;
        this.eventID = eventID;
        this.timestamp = timestamp;
        this.orientation = orientation;
    }
}
