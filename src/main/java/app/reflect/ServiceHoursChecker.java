/*
 * Decides whether a service is open by matching a schedule string of time-and-day windows against
 * the last login time saved from a response header. isAvailableNow reads that header value through
 * the shared preference store and turns it into a calendar with parseHeaderDate. It then scans the
 * schedule for windows and hands each of a window's three parts to matchesWindowPart. An empty or
 * missing schedule counts as open, and the first window whose parts all match ends the scan with
 * true.
 */
package app.reflect;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.qualaro.bank.preference.constants.DefaultSharedPrefConstants;

public final class ServiceHoursChecker {
    private static final String logTag = "FelixAvailability";

    public static boolean isAvailableNow(String schedule) {
        // The preference store is looked up once from CommonsRegistry and cached in
        // PreferenceHolder.
        if (PreferenceHolder.store == null) {
            PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
        }
        // If no header value is stored, both parses in parseHeaderDate throw and the current
        // device time is used instead.
        Calendar serverTime = parseHeaderDate(PreferenceHolder.store.getString(DefaultSharedPrefConstants.KEY_LAST_LOGIN_TIME_FROM_RESPONSE_HEADER, null));
        if (schedule == null || schedule.trim().isEmpty()) {
            return true;
        }
        // Each entry has the form "H:MM-H:MM,D" or "H:MM-H:MM,D-D"
        Pattern pattern = Pattern.compile("(\\d{1,2}:\\d{2})-(\\d{1,2}:\\d{2}),(\\d-\\d|\\d)");
        Matcher matcher = pattern.matcher(schedule);
        // find locates each window anywhere in the text, so any characters may sit between
        // windows. For "9:00-17:00,1-5;10:00-14:00,6" the first window is tried, then the second.
        while (matcher.find()) {
            Matcher windowMatcher = pattern.matcher(matcher.group());
            if (windowMatcher.matches()) {
                boolean allPartsMatch = true;
                // Groups 1 to 3 are the start time, the end time and the day part, each checked
                // against the same calendar.
                for (int i = 1; i < windowMatcher.groupCount() + 1; i++) {
                    if (!matchesWindowPart(serverTime, i, windowMatcher.group(i))) {
                        allPartsMatch = false;
                    }
                }
                if (allPartsMatch) {
                    return true;
                }
            }
        }
        return false;
    }

    // part 1 is the start time, part 2 the end time, part 3 a day or day range (1 = Monday ... 7 = Sunday)
    private static boolean matchesWindowPart(Calendar calendar, int part, String value) {
        boolean inRange = false;
        // Dispatches on the part number; any part other than 1, 2 or 3 fails.
        if (part != 1) {
            if (part != 2) {
                if (part != 3) {
                    return false;
                }
                // DAY_OF_WEEK runs Sunday=1 to Saturday=7. It is remapped to
                // Monday=1 to Sunday=7, so Sunday 1 becomes 7 and Monday 2 becomes 1.
                int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
                if (dayOfWeek == 1) {
                    dayOfWeek = 7;
                } else {
                    dayOfWeek--;
                }
                String[] range = value.split("-");
                // A day range such as "1-5" matches Monday to Friday inclusive; on a Wednesday the
                // remapped day 3 lies within 1 to 5.
                if (range != null && range.length > 1) {
                    int firstDay = 0;
                    int lastDay = 0;
                    try {
                        firstDay = Integer.parseInt(range[0]);
                        lastDay = Integer.parseInt(range[1]);
                    } catch (Exception e) {
                        if (LoggerHolder.logger == null) {
                            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                        }
                        LoggerHolder.logger.error(logTag, e);
                    }
                    if (dayOfWeek >= firstDay && dayOfWeek <= lastDay) {
                        inRange = true;
                    }
                    return inRange;
                }
                // A single day must be one character, so "3" matches only Wednesday after the
                // remap.
                if (value.length() != 1) {
                    return false;
                }
                int day = 0;
                try {
                    day = Integer.parseInt(value);
                } catch (Exception e) {
                    if (LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    }
                    LoggerHolder.logger.error(logTag, e);
                }
                if (dayOfWeek == day) {
                    return true;
                }
            } else {
                String[] endParts = value.split(":");
                int endHour = 0;
                int endMinute = 0;
                try {
                    endHour = Integer.parseInt(endParts[0]);
                    endMinute = Integer.parseInt(endParts[1]);
                } catch (Exception e) {
                    if (LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    }
                    LoggerHolder.logger.error(logTag, e);
                }
                // Fields 11 and 12 are Calendar.HOUR_OF_DAY and Calendar.MINUTE. The end is
                // inclusive: with an end of 17:00, both 16:59 and 17:00 pass, but 17:01 fails.
                if (calendar.get(11) < endHour || (calendar.get(11) <= endHour && calendar.get(12) <= endMinute)) {
                    return true;
                }
            }
        } else {
            String[] startParts = value.split(":");
            int startHour = 0;
            int startMinute = 0;
            try {
                startHour = Integer.parseInt(startParts[0]);
                startMinute = Integer.parseInt(startParts[1]);
            } catch (Exception e) {
                if (LoggerHolder.logger == null) {
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                LoggerHolder.logger.error(logTag, e);
            }
            // The start is inclusive: with a start of 9:30, both 9:30 and 10:05 pass, but 9:29
            // fails because the hours are equal and 29 is below 30.
            if (calendar.get(11) > startHour || (calendar.get(11) >= startHour && calendar.get(12) >= startMinute)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Parses an HTTP date such as "EEE, dd MMM yyyy HH:mm:ss zzz". The US locale lets English day
     * and month names parse on any device. On failure it falls back to Date(String), and then to
     * the current time.
     */
    private static Calendar parseHeaderDate(String headerValue) {
        Date date;
        try {
            date = new java.text.SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US).parse(headerValue);
        } catch (Exception e) {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.error(logTag, e);
            try {
                date = new Date(headerValue);
            } catch (Exception fallbackError) {
                date = new Date();
            }
        }
        Calendar calendar = new GregorianCalendar();
        // Hour, minute and weekday fields read later are in the Australia/NSW zone, whatever the
        // device's own zone is.
        calendar.setTimeZone(TimeZone.getTimeZone("Australia/NSW"));
        calendar.setTime(date);
        return calendar;
    }
}
