package app.reflect;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The crop screen's options, handed to it as a Parcelable extra. The profile photo keeps the crop
 * screen's defaults, so there is nothing to set, and prepare finds nothing to adjust.
 */
public final class CropImageOptions implements Parcelable {
    public static final Parcelable.Creator<CropImageOptions> CREATOR = new Parcelable.Creator<CropImageOptions>() {
        @Override
        public CropImageOptions createFromParcel(Parcel parcel) {
            return new CropImageOptions();
        }

        @Override
        public CropImageOptions[] newArray(int size) {
            return new CropImageOptions[size];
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
