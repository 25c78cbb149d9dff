/*
 * Reacts to calendar selection by storing the chosen range on the host and refreshing the header
 * labels. Single-date changes are ignored. Each range change shows the start block and saves both
 * ends in seconds. In RANGE mode it then fills both the start and end labels; in other modes it
 * fills only the start labels and centres them.
 */
package app.reflect

import android.view.Gravity
import android.view.View
import android.widget.ArrayAdapter
import com.evdedex.lpdatepicker.Type
import org.qualaro.bank.R
import java.util.Calendar

class DateRangeListener internal constructor(private val views: DatePickerViews, private val startDate: Calendar?, private val endDate: Calendar?, private val startAdapter: ArrayAdapter<*>, private val endAdapter: ArrayAdapter<*>, private val host: DatePicker, private val settings: DateRange) : DateSelectionListener {

	override fun onDateChanged(date: Calendar) {
		// do nothing
	}

	override fun onRangeChanged(startDate: Calendar, endDate: Calendar) {
		views.startLayout.visibility = View.VISIBLE
		// Dividing milliseconds by 1000 drops the remainder, so 90500 ms becomes 90 seconds.
		DatePicker.setStartDate(host, startDate.timeInMillis / 1000)
		DatePicker.setEndDate(host, endDate.timeInMillis / 1000)
		// The end text, end weekday and arrow are made visible only here, and no branch in this
		// method hides them again.
		if (settings.type == Type.RANGE) {
			views.endDateText.visibility = View.VISIBLE
			views.endWeekdayText.visibility = View.VISIBLE
			views.rangeArrow.visibility = View.VISIBLE

			// Update start date and weekday
			views.startDateText.text = DateFormatUtils.formatDate(startDate, host.getString(R.string.lp_datepicker_date_text_format), host)
			views.startWeekdayText.text = DateFormatUtils.getWeekdayName(startDate, host)

			// Update end date and weekday
			views.endDateText.text = DateFormatUtils.formatDate(endDate, host.getString(R.string.lp_datepicker_date_text_format), host)
			views.endWeekdayText.text = DateFormatUtils.getWeekdayName(endDate, host)
		} else {
			// With no end column shown, the start labels are centred horizontally.
			views.startDateText.gravity = Gravity.CENTER_HORIZONTAL
			views.startWeekdayText.gravity = Gravity.CENTER_HORIZONTAL

			// Update start date and weekday
			views.startDateText.text = DateFormatUtils.formatDate(startDate, host.getString(R.string.lp_datepicker_date_text_format), host)
			views.startWeekdayText.text = DateFormatUtils.getWeekdayName(startDate, host)
		}
	}
}
