/*
 * Holds a uid and package name pair that is written in SafeParcel format, with equality on both
 * values and a hash on the uid alone.
 */
package app.reflect;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Contains caller information about a package.
 */
public final class CallerInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CallerInfo> CREATOR = new CallerInfoCreator();
    public final int uid;
    public final String packageName;

    public CallerInfo(int uid, String packageName) {
        this.uid = uid;
        this.packageName = packageName;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof CallerInfo)) {
            return false;
        }

        CallerInfo other = (CallerInfo) o;
        // Names match when both are null or the same reference, or when the other's non-null name
        // equals this one; a null name never equals a non-null one.
        return other.uid == uid
                && (other.packageName == packageName
                    || (other.packageName != null && other.packageName.equals(packageName)));
    }

    @Override
    public final int hashCode() {
        // Equal objects always share a uid, so this stays consistent with equals; same uid with
        // different packages simply collide.
        return uid;
    }

    @Override
    public final String toString() {
        // For example, uid 10012 with package "a.b" gives "10012:a.b".
        return uid + ":" + packageName;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Ids 1 and 2 fix the wire layout for any reader; the false flag means a null packageName
        // is left out of the parcel rather than written as null.
        SafeParcelWriter.writeInt(parcel, 1, uid);
        SafeParcelWriter.writeString(parcel, 2, packageName, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
