/*
 * Splits a remaining duration in milliseconds into whole days, hours and minutes for display and
 * carries them through a Parcel. The unpadded millisecond value is kept for comparison with Long
 * values.
 */
package app.reflect;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.TimeUnit;

/**
 * Data structure for representing the remaining time until the agent is expected to respond.
 */
public final class TtrTime implements Parcelable {
    public final int diffDays;
    public final int diffHours;
    public final int diffMinutes;

    private long millis;

    public TtrTime(long duration) {
        millis = duration;

        // Padding by one minute rounds the parts up: 3,570,000 ms becomes 3,630,000, giving 1 hour
        // and 0 minutes, while millis keeps the unpadded value.
        duration += 60000;

        diffDays = (int) TimeUnit.MILLISECONDS.toDays(duration);
        diffHours = (int) (TimeUnit.MILLISECONDS.toHours(duration) - (diffDays * 24));
        // Minutes are the remainder within the hour, just as hours are the remainder within the
        // day.
        diffMinutes = (int) (TimeUnit.MILLISECONDS.toMinutes(duration) - TimeUnit.MILLISECONDS.toHours(duration) * 60);
    }

    /**
     * Reads the fields in the same order writeToParcel writes them; changing one order without the
     * other mixes up the values.
     */
    protected TtrTime(Parcel in) {
        diffDays = in.readInt();
        diffHours = in.readInt();
        diffMinutes = in.readInt();
        millis = in.readLong();
    }

    public static final Creator<TtrTime> CREATOR = new Creator<TtrTime>() {
        @Override
        public TtrTime createFromParcel(Parcel in) {
            return new TtrTime(in);
        }

        @Override
        public TtrTime[] newArray(int size) {
            return new TtrTime[size];
        }
    };

    @Override
    public final boolean equals(Object that) {
        // A Long compares against the unpadded millis; any other object falls back to identity
        // comparison.
        if (that instanceof Long) {
            return millis == (Long) that;
        } else {
            return super.equals(that);
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(diffDays);
        dest.writeInt(diffHours);
        dest.writeInt(diffMinutes);
        dest.writeLong(millis);
    }

    @Override
    public final String toString() {
        return diffDays + " : " + diffHours + " : " + diffMinutes;
    }
}
