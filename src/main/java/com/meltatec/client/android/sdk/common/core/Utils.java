package com.meltatec.client.android.sdk.common.core;

import android.os.Build;
import android.os.SystemClock;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Time, platform and number helpers of the collectors.
 */
public final class Utils {

    public final long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public final boolean isVersionGreaterOrEqualTo(int sdkInt) {
        return Build.VERSION.SDK_INT >= sdkInt;
    }

    /**
     * Cuts (does not round) value to the given number of decimals.
     */
    public final double truncate(double value, int decimals) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return value;
        }
        return BigDecimal.valueOf(value).setScale(Math.max(decimals, 0), RoundingMode.DOWN).doubleValue();
    }

    /**
     * Turns an event time in nanoseconds since boot into epoch milliseconds.
     */
    public final long upTimeToEpoch(long eventNanos) {
        return System.currentTimeMillis() - SystemClock.elapsedRealtime() + eventNanos / 1_000_000L;
    }
}
