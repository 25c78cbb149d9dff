/*
 * Posted by OffHoursView after a delay to hide the off-hours text. The view is held weakly, so a
 * collected view is skipped.
 */
package app.reflect;

import android.view.View;
import android.widget.TextView;

/**
 * Runnable for hide off hours message
 */
public final class HideMessageRunnable implements Runnable {

    private OffHoursView offHoursView;

    public HideMessageRunnable(OffHoursView offHoursView) {
        this.offHoursView = offHoursView;
    }

    @Override
    public final void run() {
        TextView view = offHoursView.textRef.get();

        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
