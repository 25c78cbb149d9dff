/*
 * Hands every click to DatePicker.changeMonth for the host.
 */
package app.reflect

import android.view.View

internal class MonthNavClickListener(private val host: DatePicker, private val settings: DateRange) : View.OnClickListener {

	override fun onClick(v: View?) {
		DatePicker.changeMonth(host)
	}

}
