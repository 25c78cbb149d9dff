/*
 * Copies each weekDate string from the view model into the week date text view; there is no null
 * check, so a null value is passed on to setText, which clears the text.
 */
package app.reflect;

import android.widget.TextView;

import androidx.lifecycle.Observer;

final class WeekDateObserver<T> implements Observer<T> {
    private AppointmentSchedulerFragment fragment;

    WeekDateObserver(AppointmentSchedulerFragment appointmentSchedulerFragment) {
        this.fragment = appointmentSchedulerFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T value) {
        String str = (String) value;
        TextView textView = AppointmentSchedulerFragment.getViews(this.fragment).weekDateView;
        textView.setText(str);
    }
}
