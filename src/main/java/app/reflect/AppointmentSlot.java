/*
 * Immutable parcelable record of a scheduled slot: type, id, start and end times, title,
 * description and image URL. The parcel constructor reads the fields in the same order that
 * writeToParcel writes them, and CREATOR rebuilds instances from that parcel form. Equality and
 * hashing use only type, id, startTime and endTime, so two slots that differ only in title,
 * description or image URL count as the same slot.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class AppointmentSlot implements Parcelable {
   /**
    * Android's Parcelable mechanism reads this static field to rebuild slots and to allocate typed
    * arrays of them.
    */
   public static final Creator CREATOR = new Creator((byte)0);
   private final String type;
   public final String id;
   public final long startTime;
   public final long endTime;
   public final String title;
   public final String description;
   public final String imageUrl;

   /**
    * Reads three strings, two longs and two more strings, in exactly the order writeToParcel
    * writes them; changing the order on either side would shift every later field into the wrong
    * member.
    */
   public AppointmentSlot(final Parcel parcel) {
      this(
         parcel.readString(),
         parcel.readString(),
         parcel.readLong(),
         parcel.readLong(),
         parcel.readString(),
         parcel.readString(),
         parcel.readString());
   }

   public final int describeContents() {
      return 0;
   }

   public final void writeToParcel(final Parcel dest, final int flags) {
      // A null dest throws here before anything is written.
      Intrinsics.checkNotNullParameter(dest, "");
      dest.writeString(this.type);
      dest.writeString(this.id);
      dest.writeLong(this.startTime);
      dest.writeLong(this.endTime);
      dest.writeString(this.title);
      dest.writeString(this.description);
      dest.writeString(this.imageUrl);
   }

   /**
    * Title, description and imageUrl are left out on purpose so that the result agrees with
    * hashCode; equal slots must produce equal hashes.
    */
   public final boolean equals(final Object other) {
      if (other instanceof AppointmentSlot) {
         final AppointmentSlot another = (AppointmentSlot)other;
         return Intrinsics.areEqual(another.type, this.type) && Intrinsics.areEqual(another.id, this.id) && another.startTime == this.startTime && another.endTime == this.endTime;
      }

      return false;
   }

   /**
    * The image field is printed under the label imageURL, not imageUrl.
    */
   public final String toString() {
      return "AppointmentSlot(type=" + this.type + ", id=" + this.id + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", title=" + this.title + ", description=" + this.description + ", imageURL=" + this.imageUrl + ")";
   }

   public final int hashCode() {
      // Uses the usual 31-multiplier combination over the four fields compared by equals, with a
      // null string contributing 0.
      return (((this.type != null ? this.type.hashCode() : 0) * 31 + (this.id != null ? this.id.hashCode() : 0)) * 31 + java.lang.Long.hashCode(this.startTime)) * 31 + java.lang.Long.hashCode(this.endTime);
   }

   /**
    * Any string may be null; readString can return null, and equals and hashCode both handle null
    * type and id.
    */
   public AppointmentSlot(final String type, final String id, final long startTime, final long endTime, final String title, final String description, final String imageUrl) {
      this.type = type;
      this.id = id;
      this.startTime = startTime;
      this.endTime = endTime;
      this.title = title;
      this.description = description;
      this.imageUrl = imageUrl;
   }

   public static final class Creator implements Parcelable.Creator {
      private Creator() {
      }

      public Creator(final byte unused) {
         this();
      }

      /**
       * Delegates to the public parcel constructor; a null parcel is rejected first.
       */
      public final Object createFromParcel(final Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "");
         return new AppointmentSlot(parcel);
      }

      public final Object[] newArray(final int size) {
         return new AppointmentSlot[size];
      }
   }
}
