/*
 * Creates PerfCounterEntry objects through instance methods and, separately, offers a static
 * uptime sampler that reads the system clock on only some calls and returns a cached value on the
 * rest.
 */
package com.meltatec.client.android.sdk.common.core.performance;

import android.os.SystemClock;

import org.json.JSONException;

public final class PerfCounterEntryFactory {
    public static int callCount;
    public static int lastUptimeMillis;

    public final PerfCounterEntry getPerfCounterEntry(String name, long value) throws JSONException {
        return new PerfCounterEntry(name, value);
    }

    public final PerfCounterEntry getPerfCounterEntry(String name, double value, String origin) throws JSONException {
        return new PerfCounterEntry(name, value, origin);
    }

    // Refreshes the cached uptime only once every 5982614 calls.
    public static int sampleUptimeMillis() {
        int i = callCount;
        callCount = i + 1;
        // callCount starts at 0, so the first call reads the clock, and so do calls 5982614,
        // 11965228 and so on; every other call returns the value cached by the last read.
        if (i % 5982614 != 0) {
            return lastUptimeMillis;
        }
        // The cast keeps only the low 32 bits of the millisecond uptime.
        int uptimeMillis = (int) SystemClock.uptimeMillis();
        lastUptimeMillis = uptimeMillis;
        return uptimeMillis;
    }
}
