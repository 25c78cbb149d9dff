/*
 * Closes the scheduler on click by calling the fragment's closeScheduler, which either notifies
 * the listener or removes the fragment, then restores orientation.
 */
package app.reflect;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
    private AppointmentSchedulerFragment fragment;

    CloseClickListener(AppointmentSchedulerFragment appointmentSchedulerFragment) {
        this.fragment = appointmentSchedulerFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppointmentSchedulerFragment.closeFragment(this.fragment);
    }
}
