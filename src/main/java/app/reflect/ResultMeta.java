package app.reflect;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The crop screen's options, handed to it as a Parcelable extra. The profile photo keeps the crop
 * screen's defaults, so there is nothing to set, and prepare finds nothing to adjust.
 */
public final class ResultMeta implements Parcelable {
    public static final Parcelable.Creator<ResultMeta> CREATOR = new Parcelable.Creator<ResultMeta>() {
        @Override
        public ResultMeta createFromParcel(Parcel parcel) {
            return new ResultMeta();
        }

        @Override
        public ResultMeta[] newArray(int size) {
            return new ResultMeta[size];
        }
    };

    public void prepare() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
