/*
 * Immutable record of one pinch gesture sample: a context ID, an event ID, a timestamp, the
 * gesture focus point and the scale factor, all set once in the constructor and exposed through
 * getters. toJSONArray flattens it into a positional JSON array for CollectionItem, so each
 * value's index is the format.
 */
package com.meltatec.client.android.sdk.collection.collectors.gestures;

import com.meltatec.client.android.sdk.common.backend.CollectionItem;

import org.json.JSONArray;
import org.json.JSONException;

public final class PinchEventModel extends CollectionItem {
    private final int contextID;
    private final long eventID;
    private final long timestamp;
    private final float focusX;
    private final float focusY;
    private final float scaleFactor;

    /**
     * @return {contextID, eventID, timestamp, focusX, focusY, scaleFactor}
     */
    @Override
    public final JSONArray toJSONArray() throws JSONException {
        // org.json rejects NaN and infinite numbers with JSONException, so only the three float
        // values go through the inherited clearNanOrInfinite, and the int and longs are put
        // directly. Changing the put order shifts every later index.
        JSONArray json = new JSONArray();
        json.put(contextID);
        json.put(eventID);
        json.put(timestamp);
        json.put(clearNanOrInfinite(focusX));
        json.put(clearNanOrInfinite(focusY));
        json.put(clearNanOrInfinite(scaleFactor));
        return json;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final float getScaleFactor() {
        return scaleFactor;
    }

    public final float getFocusY() {
        return focusY;
    }

    public final float getFocusX() {
        return focusX;
    }

    public final long getEventID() {
        return eventID;
    }

    public final int getContextID() {
        return contextID;
    }

    public PinchEventModel(int contextID, long eventID, long timestamp, float focusX,
                           float focusY, float scaleFactor) {
        super();
        this.contextID = contextID;
        this.eventID = eventID;
        this.timestamp = timestamp;
        this.focusX = focusX;
        this.focusY = focusY;
        this.scaleFactor = scaleFactor;
    }
}
