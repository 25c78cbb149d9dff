/*
 * Copies each headerTitle string from the view model into the header title text view; there is no
 * null check, so a null value is passed on to setText, which clears the text.
 */
package app.reflect;

import android.widget.TextView;

import androidx.lifecycle.Observer;

final class HeaderTitleObserver<T> implements Observer<T> {
    private AppointmentSchedulerFragment fragment;

    HeaderTitleObserver(AppointmentSchedulerFragment appointmentSchedulerFragment) {
        this.fragment = appointmentSchedulerFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T value) {
        String str = (String) value;
        TextView textView = AppointmentSchedulerFragment.getViews(this.fragment).headerTitle;
        textView.setText(str);
    }
}
