/*
 * Returns the default zone's offset from UTC in milliseconds at an instant, daylight saving
 * included.
 */
package com.meltatec.client.android.sdk.wrappers;

/**
 * The device's time zone.
 */
public final class TimeZone {
    public final int getOffset(long date) {
        return java.util.TimeZone.getDefault().getOffset(date);
    }
}
