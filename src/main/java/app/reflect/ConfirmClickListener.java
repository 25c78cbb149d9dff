/*
 * Confirms the chosen slot on click: it reads selectedSlot from the fragment's view model, logs it
 * and passes it to the init info's listener, if both the slot and listener exist. With no slot
 * selected nothing is reported.
 */
package app.reflect;

import android.view.View;

final class ConfirmClickListener implements View.OnClickListener {
    private AppointmentSchedulerFragment fragment;

    ConfirmClickListener(AppointmentSchedulerFragment appointmentSchedulerFragment) {
        this.fragment = appointmentSchedulerFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppointmentSlot appointmentSlot = (AppointmentSlot) AppointmentSchedulerFragment.getViewModel(this.fragment).selectedSlot.getValue();
        if (appointmentSlot != null) {
            AppLogger.info(AppointmentSchedulerFragment.getLogTag(), "Consumer confirmed appointment: " + appointmentSlot);
            AppointmentInfo appointmentInfo = AppointmentSchedulerFragment.getInitInfo(this.fragment);
            if (appointmentInfo != null) {
                AppointmentListener listener = appointmentInfo.listener;
                if (listener != null) {
                    listener.onAppointmentConfirmed(appointmentSlot);
                }
            }
        }
        // Closing runs in every case, so a listener gets onAppointmentConfirmed before onClose.
        AppointmentSchedulerFragment.closeFragment(this.fragment);
    }
}
