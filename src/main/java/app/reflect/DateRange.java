/*
 * Parcelable description of a selectable date span: a Type (RANGE or SINGLE), an id, start and end
 * times, and a label. The string-based constructor maps the type text to a Type and replaces an
 * end earlier than the start with one far after it. The parcel form stores the type as its
 * ordinal, then the id, times and label, and the private parcel constructor reads them back in
 * that order.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.evdedex.lpdatepicker.Type;

public final class DateRange implements Parcelable {
   public static final Creator CREATOR = new Creator((byte)0);
   public final Type type;
   final String id;
   final long startTime;
   final long endTime;
   public final String label;
   /**
    * Duration added to startTime when the given end is earlier than the start; both constructors
    * set it, and it is not parceled.
    */
   private final long MAX_DURATION_MILLIS;

   /**
    * Public entry used by Creator; the byte only tells it apart from the private constructor.
    */
   public DateRange(final Parcel parcel, final byte unused) {
      this(parcel);
   }

   /**
    * The ordinal indexes Type.values(), so reordering the Type constants changes what older
    * parcels decode to, and an out-of-range int throws. A null id becomes an empty string, while a
    * null label throws.
    */
   private DateRange(final Parcel parcel) {
      Type parsedType = Type.values()[parcel.readInt()];
      Intrinsics.checkNotNullExpressionValue(parsedType, "");
      this.MAX_DURATION_MILLIS = 4730400000000L;
      this.type = parsedType;
      String text = parcel.readString();
      this.id = (text != null ? text : "");
      this.startTime = parcel.readLong();
      this.endTime = parcel.readLong();
      text = parcel.readString();
      if (text == null) {
         Intrinsics.throwNpe();
      }

      this.label = text;
   }

   public DateRange(final String typeString, final String id, final long startTime, final long endTime, final String label) {
      Intrinsics.checkNotNullParameter(typeString, "");
      Intrinsics.checkNotNullParameter(id, "");
      Intrinsics.checkNotNullParameter(label, "");
      this.MAX_DURATION_MILLIS = 4730400000000L;
      Type parsedType;
      // Only the exact string "range" yields RANGE: the hash must match the case value and equals
      // must then confirm it. Any other text, including another string with the same hash, falls
      // through to SINGLE.
      switch (typeString.hashCode()) {
         case 108280125:
            if (typeString.equals("range")) {
               parsedType = Type.RANGE;
               break;
            }
         default:
            parsedType = Type.SINGLE;
      }

      this.type = parsedType;
      this.id = id;
      this.startTime = startTime;
      // Example: start 1000 and end 500 give an end of 1000 + 4730400000000 = 4730400001000. An
      // end equal to the start is kept.
      this.endTime = endTime < startTime ? startTime + this.MAX_DURATION_MILLIS : endTime;
      this.label = label;
   }

   public final int describeContents() {
      return 0;
   }

   /**
    * The write order must match the reads in the private parcel constructor.
    */
   public final void writeToParcel(final Parcel dest, final int flags) {
      Intrinsics.checkNotNullParameter(dest, "");
      dest.writeInt(this.type.ordinal());
      dest.writeString(this.id);
      dest.writeLong(this.startTime);
      dest.writeLong(this.endTime);
      dest.writeString(this.label);
   }

   public static final class Creator implements Parcelable.Creator {
      private Creator() {
      }

      public Creator(final byte unused) {
         this();
      }

      public final Object createFromParcel(final Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "");
         return new DateRange(parcel, (byte)0);
      }

      public final Object[] newArray(final int size) {
         return new DateRange[size];
      }
   }
}
