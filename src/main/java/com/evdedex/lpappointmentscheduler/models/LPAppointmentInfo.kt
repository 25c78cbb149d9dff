/*
 * Turns a JSON payload of appointment slots into a parcelable scheduling model. Slots that start
 * in the future are grouped under a formatted date key and sorted by start time within each day.
 * They are then laid out as calendar weeks of Day objects, each flagged by whether its date has
 * slots. The constructor does all the work in one pass, tracking the earliest and latest start to
 * bound the visible range, then calls setVisibleWeeks, which reads context and firstDayOfWeek, so
 * both must be set before that call. The parcel round trip carries only title, firstDayOfWeek,
 * weeks and slotsByDate; the parcel constructor leaves context and callback uninitialised.
 */
package com.evdedex.lpappointmentscheduler.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import common.AppLogger
import common.AppointmentListener
import common.CalendarUtils
import common.SchedulerCallback
import org.json.JSONObject
import org.qualaro.bank.R

internal class LPAppointmentInfo : Parcelable {

    val logTag = "LPAppointmentInfo"

    // json parsing strings
    private val titleKey = "title"
    private val firstDayKey = "firstDayOfTheWeek"
    private val slotsKey = "slots"
    private val typeKey = "type"
    private val idKey = "id"
    private val startKey = "start"
    private val endKey = "end"
    private val descriptionKey = "description"
    private val imageUrlKey = "imageUrl"

    private lateinit var context: Context
    /**
     * Captured once at construction; any slot starting before this instant is dropped.
     */
    private var nowMillis = -1L
    val listeners: MutableSet<AppointmentListener> = HashSet<AppointmentListener>()

    // keep track of all slots times (millis)
    private var earliestStart = -1L // min
    private var latestStart = -1L   // max

    lateinit var callback: SchedulerCallback

    var firstDayOfWeek = "mon"

    // cached values

    var title = ""

    /**
     * A LinkedHashMap keeps days in the order their first slot appears in the JSON, which is not
     * necessarily chronological.
     */
    var slotsByDate: MutableMap<String, MutableList<AppointmentSlot>> = LinkedHashMap()

    var weeks = arrayListOf<Week>()

    // min and max day
    private lateinit var firstVisibleDay: Calendar
    private lateinit var lastVisibleDay: Calendar

    // selected
    var selectedSlot: AppointmentSlot? = null

    /**
     * Cleared as soon as any kept slot has a non-empty image URL.
     */
    var noImages = true
    /**
     * Cleared as soon as any kept slot has a title or a description.
     */
    var noTitles = true

    constructor(context: Context, slotData: JSONObject, schedulerCallback: SchedulerCallback) {
        try {

            this.context = context
            this.callback = schedulerCallback
            nowMillis = System.currentTimeMillis()

            val jsonSlots = slotData.getJSONArray(slotsKey)
            AppLogger.info(logTag, "Total appointment slots received: ${jsonSlots.length()}")

            for (i in 0 until jsonSlots.length()) {

                val slot = jsonSlots.getJSONObject(i)

                val type = if (slot.has(typeKey)) slot.getString(typeKey) else ""
                val id = if (slot.has(idKey)) slot.getString(idKey) else ""
                if (!slot.has(startKey))
                    throw IllegalArgumentException("Missing start time of an appointment. Id: $id")
                // The payload gives seconds, so a start of 1700000000 becomes 1700000000000 ms.
                val startTime = slot.getLong(startKey) * 1000L
                if (startTime < nowMillis) {
                    AppLogger.warning(logTag, "Found appointment start time in the past. Do not add it in the list. Id: $id")
                    continue
                }

                // A missing end is stored as 0 rather than rejected.
                val endTime = if (slot.has(endKey)) slot.getLong(endKey) * 1000L else 0L
                val title = if (slot.has(titleKey)) slot.getString(titleKey) else ""
                val description = if (slot.has(descriptionKey)) slot.getString(descriptionKey) else ""
                val imageUrl = if (slot.has(imageUrlKey)) slot.getString(imageUrlKey) else ""
                // && binds tighter than ||, so a non-empty description clears the flag even when
                // noTitles is already false.
                if (noTitles && !title.isEmpty() || !description.isEmpty())
                    noTitles = false

                if (noImages && !imageUrl.isEmpty())
                    noImages = false

                // parse the slot label from the start time
                val startCal = CalendarUtils.toCalendar(startTime)
                val dateFormat = context.resources.getString(R.string.lp_appointment_available_date_format)
                // The same format resource is used when setVisibleWeeks looks dates up, so a day
                // is flagged only if both format to the same string.
                val key = CalendarUtils.formatDate(startCal, dateFormat, context)

                // group slots by day
                var slotsPerDay = slotsByDate[key]
                if (slotsPerDay == null) {
                    slotsPerDay = ArrayList()
                    slotsByDate.put(key, slotsPerDay)
                }

                // Appended in JSON order; the per-day sort below fixes the order.
                slotsPerDay.add(AppointmentSlot(type, id, startTime, endTime, title, description, imageUrl))

                if (earliestStart == -1L)
                    earliestStart = startTime
                else if (startTime < earliestStart)
                    earliestStart = startTime

                if (startTime > latestStart)
                    latestStart = startTime

            }

            // Sorts each day's list in place, so slotsByDate values end up ascending by start
            // time.
            slotsByDate.forEach {

                val slots = it.value
                // sort slots
                if (slots.size > 1) {
                    // Sorting according to the start times. In ascending order
                    val comparator = StartTimeComparator<AppointmentSlot>()
                    if (slots.size > 1)
                        Collections.sort(slots, comparator)
                }
            }

            // take title at json
            if (slotData.has(titleKey))
                title = slotData.getString(titleKey)

            // get start of the week
            if (slotData.has(firstDayKey))
                firstDayOfWeek = slotData.getString(firstDayKey)

            // construct the calendar widget objects
            if (firstDayOfWeek == "sun")
                CalendarUtils.setFirstDayOfWeek(0)
            else
                CalendarUtils.setFirstDayOfWeek(1)

            AppLogger.info(logTag, "First day of week is $firstDayOfWeek")

            // With no future slots earliestStart is still -1, so the visible range falls back to
            // starting at now.
            if (earliestStart > nowMillis)
                firstVisibleDay = CalendarUtils.toCalendar(earliestStart)
            else
                firstVisibleDay = CalendarUtils.toCalendar(nowMillis)

            // The visible range ends at the latest slot start, not its end time.
            lastVisibleDay = CalendarUtils.toCalendar(latestStart)

            // calendar structure creation
            weeks = setVisibleWeeks(firstVisibleDay, lastVisibleDay, slotsByDate)

        } catch (ex: Exception) {
            AppLogger.error(logTag, "LPAppointmentInfo(): Failed to parse appointment data. " + ex)
            throw IllegalArgumentException(ex)
        }

    }

    fun removeListener(listener: AppointmentListener) : Boolean {

        // listeners is a plain HashSet, so removal is guarded by the instance lock.
        synchronized (this) {
            return listeners.remove(listener)
        }

    }

    /**
     * Builds seven-day weeks from the week start on or before firstVisibleDay. It stops at the
     * first day after lastVisibleDay and pads that final week with slotless days up to the next
     * week start. For example, a Wednesday first day with a Monday start rewinds two days.
     */
    private fun setVisibleWeeks(firstVisibleDay: Calendar,
                                lastVisibleDay: Calendar,
                                slotsByDate: MutableMap<String, MutableList<AppointmentSlot>>) : ArrayList<Week> {

        AppLogger.debug(logTag, "setVisibleWeeks: Calculating weeks to show")

        val week = ArrayList<Week>()

        // set first day
        val firstDay = if (firstDayOfWeek == "mon") Calendar.MONDAY else Calendar.SUNDAY

        // Moves back to the first day of the first visible week
        var visibleDay = firstVisibleDay
        // visibleDay is the same object as the argument, so this rewinds the firstVisibleDay field
        // itself.
        while (visibleDay.get(Calendar.DAY_OF_WEEK) != firstDay)
            visibleDay.add(Calendar.DAY_OF_MONTH, -1)

        var lastWeekFirstDay = visibleDay.clone() as Calendar

        // used to iterate a week
        var lastDayOfweek = CalendarUtils.toDayCalendar(lastWeekFirstDay.clone() as Calendar)

        // run until the last week
        weekLoop@ while (!lastWeekFirstDay.after(lastVisibleDay)) {

            val days = ArrayList<Day>()

            for (i in 0..6) {

                val day = lastDayOfweek.clone() as Calendar

                // Each day is formatted with the date format resource so it can be matched against
                // slotsByDate keys.
                val simpleDateFormat = SimpleDateFormat(context.resources.getString(R.string.lp_appointment_available_date_format), CalendarUtils.locale(context))
                val formattedTime = simpleDateFormat.format(day.time)
                var timeSlotsAvailable = false
                if (slotsByDate.containsKey(formattedTime))
                    timeSlotsAvailable = true

                // build day
                val builtDay = Day(day, timeSlotsAvailable)
                days.add(builtDay)

                lastDayOfweek.add(Calendar.DAY_OF_MONTH, 1)

                // ready from building a week
                if (lastDayOfweek.after(lastVisibleDay)) {

                    // fill the rest of the last week with days without slots
                    while (lastDayOfweek.get(Calendar.DAY_OF_WEEK) != firstDay) {
                        val builtDayEmpty = Day(lastDayOfweek.clone() as Calendar, false)
                        days.add(builtDayEmpty)
                        lastDayOfweek.add(Calendar.DAY_OF_MONTH, 1)
                    }
                    week.add(Week(days))
                    // Breaking here skips the add below, so the final week is recorded only once.
                    break@weekLoop
                }


            }
            week.add(Week(days))
            // The next week begins where the day cursor stopped, which is already the following
            // week's first day.
            lastWeekFirstDay = lastDayOfweek.clone() as Calendar


        }

        AppLogger.debug(logTag, "setVisibleWeeks: Total visible weeks to display: ${week.size}")

        return week
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Listeners stay empty, and
     * selectedSlot and the no-image and no-title flags keep their defaults.
     */
    private constructor(parcel: Parcel) {

        title = parcel.readString() ?: ""
        firstDayOfWeek = parcel.readString() ?: ""

        // weeks has already been set to an empty list by its initializer, so readList fills it
        // rather than appending to existing data.
        parcel.readList(weeks, Week::class.java.classLoader)

        // Parcel.writeMap stores the entry count followed by alternating key and value written
        // with writeValue, and this loop mirrors that layout.
        val size = parcel.readInt()
        val map = mutableMapOf<String, MutableList<AppointmentSlot>>()

        if (size > 0) {
            for (i in 1..size) {
                val key = parcel.readValue(String::class.java.classLoader).toString()
                @Suppress("UNCHECKED_CAST")
                val list = parcel.readValue(AppointmentSlot::class.java.classLoader) as MutableList<AppointmentSlot>
                map.put(key, list)
            }
        }

        slotsByDate = map

    }

    /**
     * The write order must stay in step with the parcel constructor, or the fields are read back
     * into the wrong slots.
     */
    override fun writeToParcel(parcel: Parcel?, flags: Int) {

        parcel?.writeString(title)
        parcel?.writeString(firstDayOfWeek)

        parcel?.writeList(weeks)
        parcel?.writeMap(slotsByDate)

    }

    override fun describeContents(): Int {
        return 0
    }

    // comparator to sort available slots per day
    class StartTimeComparator<T> : java.util.Comparator<T> {
        /**
         * Both arguments are cast to AppointmentSlot, so any other element type throws
         * ClassCastException.
         */
        override fun compare(a: T, b: T) = compareValues((a as AppointmentSlot).startMillis, (b as AppointmentSlot).startMillis)
    }

    /**
     * Android finds the creator through the static CREATOR field, which this named companion
     * object supplies.
     */
    companion object CREATOR : Parcelable.Creator<LPAppointmentInfo> {
        override fun createFromParcel(parcel: Parcel): LPAppointmentInfo {
            return LPAppointmentInfo(parcel)
        }

        override fun newArray(size: Int): Array<LPAppointmentInfo?> {
            return arrayOfNulls(size)
        }
    }

}
