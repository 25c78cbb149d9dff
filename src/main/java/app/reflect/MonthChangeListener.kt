/*
 * Keeps the month and year spinners in step when the calendar moves to another month. The new
 * month is compared with the stored one before it is replaced. The month list is rebuilt only when
 * the year changes. Both spinners are then reselected, and their adapters are notified.
 */
package app.reflect

import android.widget.ArrayAdapter
import java.util.Calendar

class MonthChangeListener internal constructor(private val views: DatePickerViews, private val startDate: Calendar?, private val endDate: Calendar?, private val monthAdapter: ArrayAdapter<*>, private val yearAdapter: ArrayAdapter<*>, private val host: DatePicker, private val settings: DateRange) : MonthChangeCallback {

	override fun onMonthChanged(newMonth: Calendar) {
		// Check if a new year is selected
		val newYearSelected = newMonth.get(Calendar.YEAR) != DatePicker.getCurrentMonth(host).get(Calendar.YEAR)

		// Update current month in calendar
		DatePicker.setCurrentMonth(host, newMonth.clone() as Calendar)

		if (newYearSelected) {
			// Clearing before adding keeps the shared month list free of duplicate entries.
			DatePicker.getMonths(host).clear()
			DatePicker.getMonths(host).addAll(DateFormatUtils.getMonthsInRange(startDate, endDate, DatePicker.getCurrentMonth(host), host))
		}

		// Update spinners
		views.monthSpinner.setSelection(DatePicker.getMonths(host).indexOf(DateFormatUtils.getMonthName(DatePicker.getCurrentMonth(host), host)))
		monthAdapter.notifyDataSetChanged()
		views.yearSpinner.setSelection(DatePicker.getYears(host).indexOf(DatePicker.getCurrentMonth(host).get(Calendar.YEAR)))
		yearAdapter.notifyDataSetChanged()
	}

}
