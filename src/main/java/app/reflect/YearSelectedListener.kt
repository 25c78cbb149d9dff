/*
 * Applies a year picked in the spinner to the host's current month and clamps it to the start and
 * end bounds. It then rebuilds the month list for that year and moves the calendar and the month
 * spinner to match. The result of the clamp is kept in monthPicker, so the spinner selection is
 * chosen only after the list is rebuilt.
 */
package app.reflect

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import java.util.Calendar

class YearSelectedListener internal constructor(private val views: DatePickerViews, private val startDate: Calendar?, private val endDate: Calendar?, private val adapter: ArrayAdapter<*>, private val host: DatePicker, private val settings: DateRange) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Only the year field changes, so the stored month and day carry over.
        DatePicker.getCurrentMonth(host).set(Calendar.YEAR, DatePicker.getYears(host)[position] as Int)

        val monthPicker: Int

        // A month before startDate is replaced by a copy of startDate, and the first list entry is
        // selected. A month after endDate is replaced by a copy of endDate, and the last entry is
        // selected.
        if (DatePicker.getCurrentMonth(host).before(startDate)) {
            // If "currentMonth" is before "start"
            monthPicker = 1
            DatePicker.setCurrentMonth(host, startDate?.clone() as Calendar)
        } else if (DatePicker.getCurrentMonth(host).after(endDate)) {
            // If "currentMonth" is after "end"
            monthPicker = 2
            DatePicker.setCurrentMonth(host, endDate?.clone() as Calendar)
        } else {
            // If "currentMonth" is within range
            monthPicker = 0
        }

        // Update months data
        DatePicker.getMonths(host).clear()
        DatePicker.getMonths(host).addAll(DateFormatUtils.getMonthsInRange(startDate, endDate, DatePicker.getCurrentMonth(host), host))

        // Update calendar
        views.calendarView.setCurrentMonth(DatePicker.getCurrentMonth(host))

        // Update month picker and selection in case "currentMonth" had changed
        when (monthPicker) {
            1 -> views.monthSpinner.setSelection(0)
            2 -> views.monthSpinner.setSelection(DatePicker.getMonths(host).size - 1)
            else -> views.monthSpinner.setSelection(DatePicker.getMonths(host).indexOf(DateFormatUtils.getMonthName(DatePicker.getCurrentMonth(host), host)))
        }

        // Update adapter
        adapter.notifyDataSetChanged()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // do nothing
    }
}
