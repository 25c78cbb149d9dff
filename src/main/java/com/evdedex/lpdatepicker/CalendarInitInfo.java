/*
 * Carries a date-picker setup (selection type, label, time span and payload) that can be passed in
 * a Parcel. The public constructor turns the selection string into a Type and repairs an end time
 * that lies before the start. writeToParcel and the private Parcel constructor must handle the
 * same five fields in the same order.
 */
package com.evdedex.lpdatepicker;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;


public final class CalendarInitInfo implements Parcelable {
    public static final CREATOR CREATOR = new CREATOR((byte) 0);
    /* span added to the start time when the given end time lies before it */
    private final long defaultDuration;
    public final Type type;
    public final String label;
    public final long startTime;
    public final long endTime;
    public final String payload;

    public static final class CREATOR implements Parcelable.Creator {
        private CREATOR() {
        }

        public CREATOR(byte b) {
            this();
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            return new CalendarInitInfo(parcel, (byte) 0);
        }

        @Override
        public final Object[] newArray(int i) {
            return new CalendarInitInfo[i];
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "");
        // Type travels as its ordinal, so the order of Type's constants must match on both sides.
        parcel.writeInt(this.type.ordinal());
        parcel.writeString(this.label);
        parcel.writeLong(this.startTime);
        parcel.writeLong(this.endTime);
        parcel.writeString(this.payload);
    }

    private CalendarInitInfo(Parcel parcel) {
        this.defaultDuration = 4730400000000L;
        // Reads in writeToParcel's order: ordinal, label, start, end, payload. A null label
        // becomes an empty string, while a null payload throws.
        this.type = Type.values()[parcel.readInt()];
        String label = parcel.readString();
        this.label = label == null ? "" : label;
        this.startTime = parcel.readLong();
        this.endTime = parcel.readLong();
        String payload = parcel.readString();
        if (payload == null) {
            Intrinsics.throwNpe();
        }
        this.payload = payload;
    }

    public CalendarInitInfo(Parcel parcel, byte b) {
        this(parcel);
    }

    public CalendarInitInfo(String selectionType, String label, long startTime, long endTime, String payload) {
        Intrinsics.checkNotNullParameter(selectionType, "");
        Intrinsics.checkNotNullParameter(label, "");
        Intrinsics.checkNotNullParameter(payload, "");
        this.defaultDuration = 4730400000000L;
        // The hash comparison only short-cuts the equals check; any selection type other than
        // "range" yields SINGLE.
        this.type = (selectionType.hashCode() == 108280125 && selectionType.equals("range")) ? Type.RANGE : Type.SINGLE;
        this.label = label;
        this.startTime = startTime;
        // Example: a start of 1000 and an end of 500 give an end of 1000 + defaultDuration, while
        // an end equal to the start is kept. Only this constructor applies the repair; values read
        // from a parcel are taken as written.
        this.endTime = endTime < startTime ? startTime + this.defaultDuration : endTime;
        this.payload = payload;
    }
}
