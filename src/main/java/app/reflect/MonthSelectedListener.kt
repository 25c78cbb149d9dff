/*
 * Applies a month picked in the spinner to the host's current month and to the calendar view.
 */
package app.reflect

import android.view.View
import android.widget.AdapterView
import java.util.Calendar

class MonthSelectedListener internal constructor(private val views: DatePickerViews, private val months: List<*>, private val host: DatePicker, private val settings: DateRange) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The spinner entry is looked up in months to turn it into a Calendar.MONTH index. An
        // entry not found there gives -1.
        val newMonth = months.indexOf(DatePicker.getMonths(host)[position])
        DatePicker.getCurrentMonth(host).set(Calendar.MONTH, newMonth)
        views.calendarView.setCurrentMonth(DatePicker.getCurrentMonth(host))
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // do nothing
    }
}
