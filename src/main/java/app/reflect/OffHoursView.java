/*
 * Shows an off-hours notice in a TextView until a time sent in a broadcast, then hides it.
 * updateFromBroadcast formats the text by whether that time falls today, tomorrow or later. It
 * then shows the text and schedules one reusable HideMessageRunnable on the handler. hideMessage
 * cancels that runnable and hides the text at once.
 */
package app.reflect;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import org.qualaro.bank.R;

/**
 * Controller for showing/hiding and updating off hours message.
 */
public final class OffHoursView implements TimedMessageView {
    private static final String LOG_TAG = "OffHours";

    // off hours configuration
    private final String offHoursMessage;
    private final String offHoursMessageToday;
    private final String offHoursMessageTomorrow;
    private final String timeZoneId;
    private final String timeFormat;
    private final String dateFormat;

    /**
     * Held weakly so this object doesn't keep the view alive, and every use checks for null.
     */
    final WeakReference<TextView> textRef;
    /**
     * Created on first use and then reused, so removeCallbacks in hideMessage matches the same
     * instance that was posted.
     */
    private Runnable hideRunnable = null;
    private final Handler handler;

    public OffHoursView(Resources res, TextView textView) {
        // init off hours configuration
        offHoursMessage = res.getString(R.string.lp_ttr_message_off_hours_message);
        offHoursMessageToday = res.getString(R.string.lp_ttr_message_off_hours_message_today);
        offHoursMessageTomorrow = res.getString(R.string.lp_ttr_message_off_hours_message_tomorrow);
        timeZoneId = res.getString(R.string.lp_ttr_message_off_hours_time_zone_id);
        timeFormat = res.getString(R.string.lp_time_format);
        dateFormat = res.getString(R.string.lp_date_format);

        textRef = new WeakReference<>(textView);
        // The no-argument Handler binds to the constructing thread's Looper, so this object must
        // be built on a thread that has one, normally the main thread.
        handler = new Handler();
    }

    /**
     * @inheritDoc
     */
    @Override
    public void updateFromBroadcast(Context context, Intent intent) {
        String message = null;

        // Is -1 when the extra is absent, which means there is no delay and the message is hidden.
        long delayTillWhen = intent.getLongExtra("DELAY_TILL_WHEN", -1L);
        // whether delay till time changed
        boolean reShow = intent.getBooleanExtra("DELAY_TILL_WHEN_CHANGED", false);

        TextView view = textRef.get();

        if (view != null) {
            if (delayTillWhen == -1L) {
                if ( view.getVisibility() == View.VISIBLE ) {
                    view.setVisibility(View.GONE);
                }

            } else if ((view.getVisibility() != View.VISIBLE) || reShow) {
                // The message is shown only when it isn't already visible, unless reShow says the
                // time changed. Today and tomorrow show only the time, while other days also get
                // the date.
                if (DateUtils.isToday(delayTillWhen)) {
                    message = String.format(offHoursMessageToday,
                            DateUtils.formatInTimeZone(timeFormat, delayTillWhen, timeZoneId));
                } else if (DateUtils.isTomorrow(delayTillWhen)) {
                    message = String.format(offHoursMessageTomorrow,
                            DateUtils.formatInTimeZone(timeFormat, delayTillWhen, timeZoneId));
                } else {
                    message = String.format(offHoursMessage,
                            DateUtils.formatDateStyle(dateFormat, 1, delayTillWhen),
                            DateUtils.formatInTimeZone(timeFormat, delayTillWhen, timeZoneId));
                }

                Logger.d(LOG_TAG, "show off hours message: " + message + ", reShow = " + reShow, null);

                // Milliseconds until the target time. For example, a target 90,000 ms ahead hides
                // the message after 90 seconds. A time already past gives a negative delay, which
                // Handler treats as immediate.
                long hideTime = delayTillWhen - System.currentTimeMillis();
                if ( hideTime > Integer.MAX_VALUE ) {
                    // delays beyond the int range are capped at the int maximum
                    hideTime = Integer.MAX_VALUE;
                }

                view.setText(message);
                view.setVisibility(View.VISIBLE);

                handler.postDelayed(hideRunnable != null? hideRunnable : (hideRunnable = new HideMessageRunnable(this)), hideTime);
            }
        }
    }

    /**
     * @inheritDoc
     */
    @Override
    public void hideMessage() {
        handler.removeCallbacks(hideRunnable != null ? hideRunnable : (hideRunnable = new HideMessageRunnable(this)));

        TextView view = textRef.get();

        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
