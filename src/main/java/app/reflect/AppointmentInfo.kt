package app.reflect

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import java.text.SimpleDateFormat
import java.util.Calendar
import org.json.JSONArray
import org.json.JSONObject
import org.qualaro.bank.R

class AppointmentInfo : Parcelable {
    val TAG = "LPAppointmentInfo"

    private val titleKey = "title"
    private val firstDayOfWeekKey = "firstDayOfTheWeek"
    private val slotsKey = "slots"
    private val typeKey = "type"
    private val idKey = "id"
    private val startKey = "start"
    private val endKey = "end"
    private val descriptionKey = "description"
    private val imageUrlKey = "imageUrl"

    /**
     * Captured once in the JSON constructor so every slot is compared with the same instant.
     */
    private var nowMillis : Long = -1

    var title = ""

    /**
     * Observers currently interested in events from this appointment info.
     */
    val observers: MutableSet<AppointmentObserver> = HashSet()

    /**
     * -1 means no future slot has been kept yet.
     */
    private var earliestStart : Long = -1
    private var latestStart : Long = -1
    private var firstDayOfWeek = "mon"
        private set

    var slotsByDate : MutableMap<String, MutableList<AppointmentSlot>> = mutableMapOf<String, MutableList<AppointmentSlot>>()
        private set

    var weeks : ArrayList<Week> = ArrayList()
        private set

    private lateinit var context : Context

    var hasNoImages = true
        private set

    var hasNoText = true
        private set

    lateinit var listener: AppointmentListener

    private lateinit var firstVisibleDay : Calendar
    private lateinit var lastVisibleDay : Calendar

    var selectedSlot : AppointmentSlot? = null

    /**
     * Reads in writeToParcel order: title, firstDayOfWeek, weeks, then the map. context, listener
     * and the visible day bounds are not restored here, so reading them on such an instance
     * throws.
     */
    private constructor(parcel: Parcel) {
        title = parcel.readString() ?: ""
        firstDayOfWeek = parcel.readString() ?: ""
        parcel.readList(weeks, Week::class.java.classLoader)
        val size = parcel.readInt()
        val slotMap : MutableMap<String, MutableList<AppointmentSlot>> = mutableMapOf<String, MutableList<AppointmentSlot>>()
        // A count of zero or less leaves the map empty.
        if (size > 0) {
            for (i in 1..size) {
                // toString turns a null key into the text "null" instead of failing.
                val key = parcel.readValue(String::class.java.classLoader).toString()
                val listOfSlots : MutableList<AppointmentSlot> = mutableListOf()
                @Suppress("UNCHECKED_CAST")
                listOfSlots.addAll(parcel.readValue(AppointmentSlot::class.java.classLoader) as List<AppointmentSlot>)
                slotMap.put(key, listOfSlots)
            }
        }

        slotsByDate = slotMap
    }

    constructor(context: Context, appointmentData: JSONObject, listener: AppointmentListener) {
        // Any failure, JSON errors included, is logged and rethrown as IllegalArgumentException
        // with the original as cause.
        try {
            this.context = context
            this.listener = listener

            nowMillis = System.currentTimeMillis()

            // Getting all the slots from the appointment object
            val slots : JSONArray = appointmentData.getJSONArray(slotsKey)

            AppLogger2.b(TAG, "Total appointment slots received: ${slots.length()}")

            // Looping through all the slots and creating a list of our own.
            for (i in 0 until slots.length()) {
                val slot = slots.getJSONObject(i)

                val type = if (slot.has(typeKey)) slot.getString(typeKey) else ""

                // Getting the id of this slot, if any.
                val id = if (slot.has(idKey)) slot.getString(idKey) else ""

                // Do not proceed if slot does not have a start time
                if (!slot.has(startKey)) {
                    // One slot without a start aborts the whole parse.
                    throw IllegalArgumentException("Missing start time of an appointment. Id: ${id}")
                }

                // The controller is giving us time stamps in seconds from epoch, so
                // we need to multiply them by 1000 to convert them to java equivalent.
                val start = slot.getLong(startKey) * 1000

                // Ignore if the time of the slot is less than now
                if (start < nowMillis) {
                    AppLogger2.d(TAG, "Found appointment start time in the past. Do not add it in the list. Id: $id")
                    // Past slots are skipped entirely: they affect neither the text and image
                    // flags, nor the date map, nor the earliest and latest bounds.
                    continue
                }

                // Getting the end time.
                // By default passing the end time to be 0;
                var end : Long = 0

                if (slot.has(endKey)) {
                    // Same seconds-to-millis step, e.g. 1800 becomes 1800000; end stays 0 when
                    // absent.
                    end = slot.getLong(endKey) * 1000
                }

                // Getting the title, description and image url from the AppointmentSlot object
                val title       = if (slot.has(titleKey))       slot.getString(titleKey)        else ""
                val description = if (slot.has(descriptionKey)) slot.getString(descriptionKey)  else ""
                val imageUrl    = if (slot.has(imageUrlKey))    slot.getString(imageUrlKey)     else ""

                // Check if we have any text or image information that we can render for this appointment slots.
                if ((title.isNotEmpty() || description.isNotEmpty()) && hasNoText) {
                    // These flags only ever go from true to false.
                    hasNoText = false
                }

                if (imageUrl.isNotEmpty() && hasNoImages) {
                    hasNoImages = false
                }

                // Using our calendar util function to get a calendar object from the above millis.
                val calendarFromMillis = CalendarUtils.calendarFromMillis(millis = start)

                // Using the resource string for appointment available date format
                val dateFormat = context.resources.getString(R.string.lp_appointment_available_date_format)

                // Formatting the calendar date into our own format.
                val formattedDate = CalendarUtils.formatDate(calendarFromMillis, dateFormat, context)

                // Slots already collected for this date
                var listOfSlots = slotsByDate[formattedDate]

                // Slots whose starts format to the same date share one list.
                if (listOfSlots == null) {
                    listOfSlots = mutableListOf()

                    slotsByDate[formattedDate] = listOfSlots
                }

                // Creating an appointment slot object with the start time and add it to our existing list of slots
                val appointmentSlot = AppointmentSlot(type, id, start, end, title, description, imageUrl)

                listOfSlots.add(appointmentSlot)

                // Set the earliest start time for the slots
                if (earliestStart == (-1).toLong()) {
                    // The first kept slot always sets the earliest start.
                    earliestStart = start
                } else if (start < earliestStart) {
                    earliestStart = start
                }

                // Set the latest slot time for the slots until now
                if (start > latestStart) {
                    // latestStart starts at -1, so the first kept slot always sets it.
                    latestStart = start
                }
            }

            for (item in slotsByDate) {
                val listOfSlots = item.value
                if (listOfSlots.size > 1) {
                    // Sorts each day's slots by ascending start time.
                    val comparator = SlotStartComparator<AppointmentSlot>()
                    if (listOfSlots.size > 1) java.util.Collections.sort(
                        listOfSlots,
                        comparator
                    )
                }
            }

            // Checking if we have a title.
            if (appointmentData.has(titleKey)) {
                title = appointmentData.getString(titleKey)
            }

            // Checking if we have a default first day of week to display the dates.
            if (appointmentData.has(firstDayOfWeekKey)) {
                firstDayOfWeek = appointmentData.getString(firstDayOfWeekKey)
            }

            // Any value other than "sun" takes the else branch.
            if (firstDayOfWeek == "sun") {
                CalendarUtils.setFirstDayOfWeek(0)
            } else {
                CalendarUtils.setFirstDayOfWeek(1)
            }

            AppLogger2.b(TAG, "First day of week is ${firstDayOfWeek}")

            // From all the appointments received, getting the earliest and the latest start times and also calculate the weeks which need to be shown.
            // To display the weeks:
            //      1. The first week shown is the week of the earliest upcoming slot, or of today if that is later.
            //      2. All the weeks show the whole week, even if the days before or after are disabled.
            //      3. The last week shown is the week of the last available appointment date.

            // Setting the earliest start time, so that we can calculate the week in which the earliest slot is coming up.
            val calStart = if (earliestStart > nowMillis) {
                earliestStart
            } else {
                nowMillis
            }

            firstVisibleDay = CalendarUtils.calendarFromMillis(calStart)

            // Setting the latest start time, so that we can calculate the week in which the latest slot is coming up.
            lastVisibleDay = CalendarUtils.calendarFromMillis(latestStart)

            // Now creating all the weeks

            val firstDate = firstVisibleDay
            val lastDate = lastVisibleDay

            AppLogger2.a(TAG, "setVisibleWeeks: Calculating weeks to show")

            // Calculate the total days to display start from the first day of the week
            val totalDaysToShow : ArrayList<Week> = ArrayList<Week>()
            // ci is the same object as firstDate, so stepping it back also moves firstVisibleDay
            // to the week start.
            var ci : Calendar = firstDate
            // Calendar day-of-week values: Sunday is 1, Monday is 2
            var firstDay = 1

            // Only "mon" moves the week start to Monday; every other value keeps Sunday.
            if (firstDayOfWeek == "mon") {
                firstDay = 2
            }

            // Get the first day of the week
            while (ci.get(Calendar.DAY_OF_WEEK) != firstDay) {
                ci.add(Calendar.DATE, -1)
            }

            // Go from now and calculate the weeks
            var workingDate = firstDate.clone() as Calendar
            var runningDayOfMonth = 0

            workingDate = CalendarUtils.clearTimeOfDay(workingDate.clone() as Calendar)

            // Each pass emits seven days, stopping once the week that contains the last date has
            // been emitted.
            outer@ while (!ci.after(lastDate)) {
                val weeks : ArrayList<CalendarDay> = ArrayList()

                for (i in 0..6) {
                    val workingDate2 = workingDate.clone() as Calendar

                    val active : Boolean
                    // A day is active only if this string equals a slotsByDate key, so both must
                    // use the same pattern and locale.
                    val currentDateToFormat = SimpleDateFormat(context.resources.getString(R.string.lp_appointment_available_date_format), CalendarUtils.getLocale(context)).format(workingDate2.time)

                    if (slotsByDate.containsKey(currentDateToFormat)) {
                        active = true
                    } else {
                        active = false
                    }

                    val day = CalendarDay(
                        calendarDay = workingDate2,
                        isActive = active
                    )

                    weeks.add(day)

                    // Move one day ahead, if this is the last day move to the next month
                    workingDate.add(Calendar.DAY_OF_MONTH, 1)

                    // workingDate is at the start of its day while lastDate keeps its time, so
                    // this first holds on the day after the last slot. E.g. last slot Wednesday
                    // 10:00 with Monday weeks: Thursday to Sunday are added inactive.
                    if (workingDate.after(lastDate)) {
                        // We have reached last date, fill the rest of the week
                        // with inactive days
                        runningDayOfMonth = workingDate.get(Calendar.DAY_OF_WEEK)

                        // No padding when the last day already ends the week.
                        while (runningDayOfMonth != firstDay) {
                            val workingDate3 = workingDate.clone() as Calendar

                            val day2 = CalendarDay(
                                calendarDay = workingDate3,
                                isActive = false
                            )

                            weeks.add(day2)
                            workingDate.add(Calendar.DAY_OF_MONTH, 1)
                            runningDayOfMonth = workingDate.get(Calendar.DAY_OF_WEEK)
                        }

                        totalDaysToShow.add(Week(weeks))

                        break@outer
                    }
                }

                totalDaysToShow.add(Week(weeks))

                // Next week's first day; the loop stops once it falls after lastDate.
                ci = workingDate.clone() as Calendar
            }

            weeks = totalDaysToShow

            AppLogger2.a(TAG, "setVisibleWeeks: Total visible weeks to display: ${weeks.size}")
        } catch (e: Exception) {
            AppLogger2.c(TAG, "LPAppointmentInfo(): Failed to parse appointment data. $e")
            throw IllegalArgumentException(e)
        }
    }

    internal fun removeObserver( observer: AppointmentObserver ) : Boolean {
        // Guarded by the instance lock; false when the observer was not registered.
        synchronized( this@AppointmentInfo ) {
            return observers.remove( observer )
        }
    }

    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        // A null parcel writes nothing.
        parcel?.writeString(title)
        parcel?.writeString(firstDayOfWeek)
        parcel?.writeList(weeks)
        parcel?.writeMap(slotsByDate)
    }

    class SlotStartComparator<T> : java.util.Comparator<T> {
        override fun compare(first: T, second: T): Int {
            val k1: Long? = (first as AppointmentSlot).startTime
            val k2: Long? = (second as AppointmentSlot).startTime

            // Identity on boxed values; equal values not caught here still give 0 from compareTo.
            // Null starts sort first, and any element that is not an AppointmentSlot throws
            // ClassCastException.
            return if (k1 === k2) {
                0
            } else {
                if (k1 == null) -1 else if (k2 == null) 1 else k1.compareTo(k2)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class AppointmentInfoCreator : Parcelable.Creator<AppointmentInfo> {
        override fun createFromParcel(parcel: Parcel): AppointmentInfo {
            return AppointmentInfo(parcel)
        }

        override fun newArray(size: Int): Array<AppointmentInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = AppointmentInfoCreator()
    }
}
