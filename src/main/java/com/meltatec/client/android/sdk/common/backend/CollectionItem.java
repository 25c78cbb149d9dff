package com.meltatec.client.android.sdk.common.backend;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * One collected value, sent as a JSON array.
 */
public abstract class CollectionItem {

    public abstract JSONArray toJSONArray() throws JSONException;

    /**
     * JSON has no NaN or infinity, so those become 0.
     */
    protected final double clearNanOrInfinite(double value) {
        return Double.isNaN(value) || Double.isInfinite(value) ? 0.0 : value;
    }

    protected final String clearNull(String value) {
        return value == null ? "" : value;
    }
}
