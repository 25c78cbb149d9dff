/*
 * Holds the outcome of an image crop, built from a Builder or rebuilt from a Parcel. Parceling
 * covers only the source and output URIs, the error, crop points, crop rectangle, rotation and
 * sample size, written and read in the same order. The bitmaps and the saved flag are not
 * parceled, so an instance read from a Parcel has null bitmaps and saved set to false.
 */
package app.reflect;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class CropResult implements Parcelable {
    public Exception error;
    private float[] cropPoints;
    private Rect cropRect;
    private int rotation;
    private Bitmap resultBitmap;
    private Uri sourceUri;
    public Bitmap bitmap;
    public Uri outputUri;
    /**
     * Both constructors overwrite this default of 1; a Builder whose sampleSize is left unset
     * gives 0.
     */
    public int sampleSize = 1;
    public static final Parcelable.Creator<CropResult> CREATOR;


    public CropResult(Parcel parcel) {
        super();
        this.sourceUri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
        this.outputUri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
        // This read, and writeSerializable in writeToParcel, need the error's class to be loadable
        // when the Parcel is read.
        this.error = (Exception) parcel.readSerializable();
        this.cropPoints = parcel.createFloatArray();
        this.cropRect = (Rect) parcel.readParcelable(Rect.class.getClassLoader());
        this.rotation = parcel.readInt();
        this.sampleSize = parcel.readInt();
    }

    public CropResult(Builder builder) {
        super();
        this.bitmap = builder.bitmap;
        this.outputUri = builder.outputUri;
        this.error = builder.error;
        this.saved = builder.saved;
        this.sampleSize = builder.sampleSize;
        this.resultBitmap = builder.resultBitmap;
        this.sourceUri = builder.sourceUri;
        this.cropPoints = builder.cropPoints;
        this.cropRect = builder.cropRect;
        this.rotation = builder.rotation;
    }

    static {
        // Android calls createFromParcel to unmarshal one item and newArray to allocate arrays of
        // them.
        Creator<CropResult> creator = new Creator() {

            @Override
            public Object createFromParcel(Parcel parcel) {
                return new CropResult(parcel);
            }

            @Override
            public Object[] newArray(int n) {
                return new CropResult[n];
            }
        };
        CREATOR = creator;
    }

    private boolean saved;

    @Override
    public void writeToParcel(Parcel parcel, int n) {
        parcel.writeParcelable(this.sourceUri, n);
        parcel.writeParcelable(this.outputUri, n);
        parcel.writeSerializable(this.error);
        parcel.writeFloatArray(this.cropPoints);
        parcel.writeParcelable(this.cropRect, n);
        parcel.writeInt(this.rotation);
        parcel.writeInt(this.sampleSize);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * A plain mutable holder that CropResult(Builder) copies field by field; it has no build
     * method and no validation.
     */
    public static final class Builder {

        public boolean saved;

        public Rect cropRect;

        public int rotation;

        public int sampleSize;

        public Bitmap resultBitmap;

        public Bitmap bitmap;

        public Uri sourceUri;

        public Uri outputUri;

        public Exception error;

        public float[] cropPoints;
    }
}
