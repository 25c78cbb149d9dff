/*
 * Immutable record of a single long press: context, event ID, timestamp and screen position. It is
 * serialized as a positional JSON array in that order.
 */
package com.meltatec.client.android.sdk.collection.collectors.gestures;

import com.meltatec.client.android.sdk.common.backend.CollectionItem;

import org.json.JSONArray;
import org.json.JSONException;

public final class LongPressEventModel extends CollectionItem {

    private final int contextID;
    private final long eventID;
    private final long timestamp;
    private final float x;
    private final float y;

    @Override
    public final JSONArray toJSONArray() throws JSONException {
        // Readers depend on position rather than names: index 0 is context ID, 1 event ID, 2
        // timestamp, 3 x and 4 y. Reordering these puts changes the format.
        JSONArray array = new JSONArray();
        array.put(getContextID());
        array.put(getEventID());
        array.put(getTimestamp());
        // JSONArray rejects NaN and infinite numbers with a JSONException, so each coordinate
        // first goes through the inherited clearNanOrInfinite.
        array.put(clearNanOrInfinite(getX()));
        array.put(clearNanOrInfinite(getY()));

        return array;
    }

    public final float getY() {
        return this.y;
    }

    public final float getX() {
        return this.x;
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

    public LongPressEventModel(int contextID, long eventID, long timestamp, float x, float y) {
        this.contextID = contextID;
        this.eventID = eventID;
        this.timestamp = timestamp;
        this.x = x;
        this.y = y;
    }
}
