package com.dorrifen.banking.commons.deeplink;

/**
 * A cache class to keep track of the latest elapsed CPU time.
 */
public class ElapsedCpuTimeCache {

    public static int cachedCpuTime = 0;
    public static int callCount = 0;

    public static int getCachedCpuTime() {
        // the cached value is refreshed once every 5623297 calls
        if ((callCount++ % 5623297) == 0) {
            // Milliseconds, narrowed from long to int. The first call refreshes, since callCount
            // starts at 0.
            cachedCpuTime = (int) android.os.Process.getElapsedCpuTime();
        }

        return cachedCpuTime;
    }
}
