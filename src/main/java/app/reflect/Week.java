/*
 * Parcelable wrapper around an ordered list of CalendarDay entries that stands for one week. The
 * list is written with writeList and read back with readList using CalendarDay's class loader, and
 * the parcel constructor reaches the main constructor through readDays. Equality, hashing and the
 * string form all come from the list's contents.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class Week implements Parcelable {
   public static final Creator CREATOR = new Creator((byte)0);
   /**
    * Public and mutable: changing the list or its entries changes equals and hashCode, so a Week
    * must not be altered while it is used as a hash key.
    */
   public ArrayList<CalendarDay> days;

   // Reads the day list so the parcel constructor can delegate to the main one.
   private static ArrayList<CalendarDay> readDays(final Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "");
      ArrayList<CalendarDay> days = new ArrayList<>();
      // readList needs CalendarDay's class loader to rebuild the parceled entries; with the wrong
      // loader they cannot be recreated.
      parcel.readList((List)days, CalendarDay.class.getClassLoader());
      return days;
   }

   public final int describeContents() {
      return 0;
   }

   public final void writeToParcel(final Parcel parcel, final int flags) {
      Intrinsics.checkNotNullParameter(parcel, "");
      // Pairs with the readList call in readDays; the list is the only parceled content.
      parcel.writeList((List)this.days);
   }

   public final String toString() {
      return "Week(days=" + this.days + ")";
   }

   public final int hashCode() {
      return this.days != null ? this.days.hashCode() : 0;
   }

   /**
    * An identity check comes first, then the lists are compared element by element.
    */
   public final boolean equals(final Object other) {
      if (this != other) {
         if (other instanceof Week) {
            Week week = (Week)other;
            if (Intrinsics.areEqual(this.days, week.days)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   /**
    * A null list is rejected, while an empty list is accepted.
    */
   public Week(final ArrayList<CalendarDay> days) {
      Intrinsics.checkNotNullParameter(days, "");
      this.days = days;
   }

   public Week(final Parcel parcel) {
      this(readDays(parcel));
   }

   public static final class Creator implements Parcelable.Creator {
      private Creator() {
      }

      public Creator(final byte unused) {
         this();
      }

      public final Object createFromParcel(final Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "");
         return new Week(parcel);
      }

      public final Object[] newArray(final int size) {
         return new Week[size];
      }
   }
}
