package app.reflect

import android.os.Parcel
import android.os.Parcelable
import java.util.Calendar

class CalendarDay(val calendarDay: Calendar, val isActive: Boolean) : Parcelable {

    // Constructor used when making this object from a Parcel.
    // This should return fields in the same order defined and as written by writeToParcel().
    constructor(parcel: Parcel) : this(
        parcel.readValue(Calendar::class.java.classLoader) as Calendar,
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write order must match the Parcel constructor: the calendar value first, then the flag
        // as one byte.
        parcel.writeValue(calendarDay)
        parcel.writeByte(if (isActive) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Overrides toString for this model class.
     */
    override fun toString(): String {
        return "Day(calendarDay=$calendarDay, isActiveDay=$isActive)"
    }

    /**
     * Overrides equals method to compare this object with another.
     *
     * @param other An object.
     *
     * @return True if equal, false otherwise.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CalendarDay) return false

        // Calendar equality covers time of day and zone too, so two calendars for the same day at
        // different times are not equal.
        return this.calendarDay == other.calendarDay && this.isActive == other.isActive
    }

    /**
     * Overrides hashCode method to return hash code for this object.
     *
     * @return int hashcode.
     */
    override fun hashCode(): Int {
        var result = calendarDay.hashCode()
        // Mixes in both fields that equals compares, so the same day active and inactive hash 1
        // apart.
        result = 31 * result + if (isActive) 1 else 0

        return result
    }

    class CalendarDayCreator : Parcelable.Creator<CalendarDay> {
        override fun createFromParcel(parcel: Parcel): CalendarDay {
            return CalendarDay(parcel)
        }

        override fun newArray(size: Int): Array<CalendarDay?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = CalendarDayCreator()
    }
}
