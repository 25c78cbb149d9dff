/*
 * Reads a Status from a Parcel in SafeParcel format. It reads the object header to learn where the
 * object ends, then loops over field headers up to that position, dispatching on field id. It
 * builds the Status from the collected values, and any field that is absent keeps its default of 0
 * or null.
 */
package app.reflect;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        int readInt = 0;
        ErrorDetail errorDetail = null;
        PendingIntent pendingIntent = null;
        // Fields may come in any order; if an id repeats, the later value replaces the earlier
        // one.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    readInt = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 2:
                    str = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 3:
                    pendingIntent = SafeParcelReader.createParcelable(parcel, readHeader, PendingIntent.CREATOR);
                    break;
                case 4:
                    errorDetail = SafeParcelReader.createParcelable(parcel, readHeader, ErrorDetail.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped using their stored length, so parcels with extra
                    // fields still read.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Throws if the loop did not stop exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new Status(readInt, str, pendingIntent, errorDetail);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Status[size];
    }
}
