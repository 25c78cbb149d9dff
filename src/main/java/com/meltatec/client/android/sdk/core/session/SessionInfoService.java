/*
 * Holds a start time in epoch milliseconds, first set at construction and reset to the current
 * time by each markStartTime call.
 */
package com.meltatec.client.android.sdk.core.session;

public final class SessionInfoService {
    public static final int $stable = 8;
    private long startTime = System.currentTimeMillis();

    public final void markStartTime() {
        this.startTime = System.currentTimeMillis();
    }

    public final long getStartTime() {
        return this.startTime;
    }
}
