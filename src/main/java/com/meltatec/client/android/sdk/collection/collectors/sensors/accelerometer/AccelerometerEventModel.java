/*
 * Holds one accelerometer sample and serializes it as a six-element JSON array in fixed order:
 * context id, event id, timestamp, then x, y and z.
 */
package com.meltatec.client.android.sdk.collection.collectors.sensors.accelerometer;

import com.meltatec.client.android.sdk.collection.StaticCollectionItem;

import org.json.JSONArray;
import org.json.JSONException;

public final class AccelerometerEventModel extends StaticCollectionItem {
    private final int contextID;
    private final long eventID;
    private final long timestamp;
    private final double x;
    private final double y;
    private final double z;

    @Override
    public final JSONArray toJSONArray() throws JSONException {
        // Array position is the only field identity, so reordering the puts changes what each slot
        // means to readers of the array.
        final JSONArray jsonArray = new JSONArray();
        jsonArray.put(this.contextID);
        jsonArray.put(this.eventID);
        jsonArray.put(this.timestamp);
        // Axis values pass through the inherited clearNanOrInfinite, since JSONArray.put(double)
        // throws JSONException for NaN or infinite numbers.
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
     * The timestamp is stored as given; the collector passes an epoch value converted from sensor
     * uptime.
     */
    public AccelerometerEventModel(final int contextID, final long eventID, final long timestamp, final double x, final double y, final double z) {
        this.contextID = contextID;
        this.eventID = eventID;
        this.timestamp = timestamp;
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
