/*
 * Holds one gyroscope sample and serializes it as a seven-element JSON array: context id, event
 * id, timestamp, a constant true, then x, y and z.
 */
package com.meltatec.client.android.sdk.collection.collectors.sensors.gyroscope;

import com.meltatec.client.android.sdk.common.backend.CollectionItem;

import org.json.JSONArray;
import org.json.JSONException;

public final class GyroscopeEventModel extends CollectionItem {
    private final int contextID;
    private final long eventID;
    private final long timestamp;
    private final double x;
    private final double y;
    private final double z;

    @Override
    public final JSONArray toJSONArray() throws JSONException {
        final JSONArray jsonArray = new JSONArray();
        jsonArray.put(this.contextID);
        jsonArray.put(this.eventID);
        jsonArray.put(this.timestamp);
        // Index 3 is always true, which shifts the axes to indices 4 to 6. This differs from the
        // accelerometer layout, where x sits at index 3.
        jsonArray.put(true);
        // Axes pass through clearNanOrInfinite, because JSONArray.put(double) throws JSONException
        // on NaN or infinite values.
        jsonArray.put(this.clearNanOrInfinite(this.x));
        jsonArray.put(this.clearNanOrInfinite(this.y));
        jsonArray.put(this.clearNanOrInfinite(this.z));
        return jsonArray;
    }

    public final int getContextID() {
        return this.contextID;
    }

    public final long getEventID() {
        return this.eventID;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final double getX() {
        return this.x;
    }

    public final double getY() {
        return this.y;
    }

    public final double getZ() {
        return this.z;
    }

    /**
     * Fields are final and set only here, so an instance never changes after construction.
     */
    public GyroscopeEventModel(final int contextID, final long eventID, final long timestamp, final double x, final double y, final double z) {
        this.contextID = contextID;
        this.eventID = eventID;
        this.timestamp = timestamp;
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
