/*
 * Reports whether a timestamp saved under a preference key lies within seven days of a given
 * calendar, on either side, and deletes the key once the timestamp is older.
 */
package app.reflect;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.store.Key;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.concurrent.TimeUnit;

public final class RecentDateChecker {
    public static boolean isWithinLastWeek(Calendar calendar, Key key) {
        if (PreferenceHolder.store == null) {
            PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
        }
        long savedTime = PreferenceHolder.store.getLong(key, 0L);
        // Zero is the default for a missing key, so an absent or zero value counts as not recent
        // and is left in place.
        if (savedTime == 0L) {
            return false;
        }
        Calendar instance = GregorianCalendar.getInstance();
        instance.setTimeInMillis(savedTime);
        // convert truncates: 7 days 23 hours counts as 7 and passes, while 8 full days fails. The
        // absolute value lets a saved time after the calendar pass too.
        if (TimeUnit.DAYS.convert(Math.abs(instance.getTimeInMillis() - calendar.getTimeInMillis()), TimeUnit.MILLISECONDS) <= 7) {
            return true;
        }
        if (PreferenceHolder.store == null) {
            PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
        }
        // Clearing the stale value makes later calls return false at the zero check without any
        // date maths.
        PreferenceHolder.store.remove(key);
        return false;
    }
}
