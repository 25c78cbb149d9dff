/*
 * Pushes each non-null slot list from the view model into the fragment's list adapter and logs how
 * many arrived; a null list is ignored.
 */
package app.reflect;

import androidx.lifecycle.Observer;

import java.util.List;

final class SlotsObserver<T> implements Observer<T> {
    private AppointmentSchedulerFragment fragment;

    SlotsObserver(AppointmentSchedulerFragment appointmentSchedulerFragment) {
        this.fragment = appointmentSchedulerFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T value) {
        List list = (List) value;
        if (list != null) {
            AppointmentListAdapter appointmentListAdapter = AppointmentSchedulerFragment.getAdapter(this.fragment);
            appointmentListAdapter.submitList(list);
            // A full refresh follows submitList, so every visible row is rebound regardless of
            // what submitList itself does.
            AppointmentSchedulerFragment.getAdapter(this.fragment).notifyDataSetChanged();
            AppLogger.debug(AppointmentSchedulerFragment.getLogTag(), "Loaded " + list.size() + " appointment slots into the view");
        }
    }
}
