/*
 * Reports two device figures: the processor count from the Java runtime, and the total memory from
 * the system's activity manager, reached through the context the application cache holds.
 */
package com.meltatec.client.android.sdk.core.device;

import android.app.ActivityManager;
import android.content.Context;

import com.meltatec.client.android.sdk.core.ApplicationCache;

/**
 * Reads the device's processor count and total memory.
 */
public final class HardwareService {
    private final ApplicationCache applicationCache;

    public HardwareService(ApplicationCache applicationCache) {
        this.applicationCache = applicationCache;
    }

    public final int numberOfCores() {
        return Runtime.getRuntime().availableProcessors();
    }

    /**
     * Total memory in bytes, or -1 when it can't be read.
     */
    public final double getRAM() {
        ActivityManager manager = (ActivityManager) applicationCache.get().getSystemService(Context.ACTIVITY_SERVICE);
        // Without the system service the method answers -1.0 instead of failing.
        if (manager == null) {
            return -1.0;
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        // getMemoryInfo fills in the object passed to it; totalMem is a long count of bytes,
        // widened to double on return.
        manager.getMemoryInfo(info);
        return info.totalMem;
    }
}
