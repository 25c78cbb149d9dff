/*
 * Holds one orientation reading (three angles, a timestamp and identifiers) and serializes it as a
 * positional JSON array. Field order in the array is the format, so readers depend on index, not
 * name.
 */
package com.meltatec.client.android.sdk.collection.collectors.sensors.orientation;

import com.meltatec.client.android.sdk.common.backend.CollectionItem;

import org.json.JSONArray;
import org.json.JSONException;

public final class OrientationEventModel extends CollectionItem {
    private final double alpha;
    private final double beta;
    private final int contextID;
    private final long eventID;
    private final double gamma;
    private final long timestamp;

    @Override
    public final JSONArray toJSONArray() throws JSONException {
        JSONArray array = new JSONArray();
        array.put(this.contextID);
        array.put(this.eventID);
        array.put(this.timestamp);
        array.put(true);
        array.put(clearNanOrInfinite(this.alpha));
        array.put(clearNanOrInfinite(this.beta));
        array.put(clearNanOrInfinite(this.gamma));
        return array;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final double getGamma() {
        return this.gamma;
    }

    public final long getEventID() {
        return this.eventID;
    }

    public final int getContextID() {
        return this.contextID;
    }

    public final double getBeta() {
        return this.beta;
    }

    public final double getAlpha() {
        return this.alpha;
    }

    public OrientationEventModel(int contextID, long eventID, long timestamp, double alpha, double beta, double gamma) {
        this.contextID = contextID;
        this.eventID = eventID;
        this.timestamp = timestamp;
        this.alpha = alpha;
        this.beta = beta;
        this.gamma = gamma;
    }
}
