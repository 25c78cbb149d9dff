package com.meltatec.client.android.sdk.common.core.performance;

import org.json.JSONException;
import org.json.JSONObject;

public final class PerfCounterEntry extends JSONObject {
    public static final int $stable = 0;

    public PerfCounterEntry(String str, double d, String str2) throws JSONException {
        put("name", str);
        put("val", d);
        put("orig", str2);
    }

    /**
     * The long is widened to double, and the origin is fixed to "android".
     */
    public PerfCounterEntry(String str, long j) throws JSONException {
        this(str, j, "android");
    }
}
