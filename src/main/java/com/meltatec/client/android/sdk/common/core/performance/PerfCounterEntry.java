/*
 * Builds a JSON object for one performance counter with the keys name, val and orig. The
 * two-argument form widens its long value to double and sets orig to android.
 */
package com.meltatec.client.android.sdk.common.core.performance;

import org.json.JSONException;
import org.json.JSONObject;

public final class PerfCounterEntry extends JSONObject {
    public static final int $stable = 0;

    public PerfCounterEntry(String name, double value, String origin) throws JSONException {
        put("name", name);
        put("val", value);
        put("orig", origin);
    }

    public PerfCounterEntry(String name, long value) throws JSONException {
        this(name, value, "android");
    }
}
