/*
 * Callback that receives the selected calendar day together with the date view that was selected.
 */
package app.reflect;

import com.evdedex.lpappointmentscheduler.views.LPAppointmentDateView;

public interface DateSelectionListener {
   void onDateViewSelected(CalendarDay calendarDay, LPAppointmentDateView dateView);
}
