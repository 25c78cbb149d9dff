/*
 * When the confirm button is clicked, the chosen range goes back to the calling activity and the
 * picker closes. Only a range with both ends set gives RESULT_OK; otherwise the result is
 * RESULT_CANCELED.
 */
package app.reflect

import android.app.Activity
import android.view.View
import java.io.Serializable

internal class ConfirmClickListener(private val views: DatePickerViews, private val host: DatePicker, private val settings: DateRange) : View.OnClickListener {

	override fun onClick(v: View?) {
		if (views.calendarView.result.startDate != null && views.calendarView.result.endDate != null) {
			// The extras carry the epoch-second values that DateRangeListener stored on the host.
			host.intent.putExtra("RESULT_START_DATE_IN_SECONDS", DatePicker.getStartDate(host) as Serializable?)
			host.intent.putExtra("RESULT_END_DATE_IN_SECONDS", DatePicker.getEndDate(host) as Serializable?)
			host.setResult(Activity.RESULT_OK, host.intent)
		} else {
			host.setResult(Activity.RESULT_CANCELED)
		}
		host.finish()
	}

}
