/*
 * Mirrors the view model's confirmEnabled LiveData onto the confirm button's enabled state; a null
 * value leaves the button as it is, and the cast expects every emitted value to be a Boolean.
 */
package app.reflect;

import androidx.lifecycle.Observer;

import com.evdedex.lpappointmentscheduler.views.CustomButton;

final class ConfirmEnabledObserver<T> implements Observer<T> {
    private AppointmentSchedulerFragment fragment;

    ConfirmEnabledObserver(AppointmentSchedulerFragment appointmentSchedulerFragment) {
        this.fragment = appointmentSchedulerFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T value) {
        Boolean bool = (Boolean) value;
        if (bool != null) {
            CustomButton customButton = AppointmentSchedulerFragment.getViews(this.fragment).confirmButton;
            customButton.setEnabled(bool.booleanValue());
        }
    }
}
