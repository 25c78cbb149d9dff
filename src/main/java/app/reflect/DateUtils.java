/*
 * Date helpers that compare timestamps with today, yesterday, tomorrow or the last 24 hours, cut a
 * timestamp down to the start of its day, and build DateFormat instances. The formatters and
 * startOfDay use the locale of the LocaleTag singleton, which is created lazily on first use.
 * isYesterday and isTomorrow share one static Calendar and call clear() on it after each read,
 * while isToday makes its own Calendars.
 */
package app.reflect;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DateUtils {
    /**
     * Shared by isYesterday and isTomorrow. It is created at class load, so it uses the default
     * time zone and locale in effect at that moment.
     */
    private static Calendar calendar = Calendar.getInstance();
    private static final String logTag = "DateUtils";

    public static boolean isYesterday(long timestamp) {
        calendar.setTimeInMillis(timestamp);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.clear();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Calendar.add carries over month and year boundaries. When today is 1 March, the day
        // before is 28 or 29 February, and when today is 1 January, it is 31 December of the
        // previous year.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        int yesterdayYear = calendar.get(Calendar.YEAR);
        int yesterdayMonth = calendar.get(Calendar.MONTH);
        int yesterdayDay = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.clear();
        // Only year, month and day are compared, so 00:01 and 23:59 of yesterday both return true.
        return (year == yesterdayYear) && (month == yesterdayMonth) && (day == yesterdayDay);
    }

    public static boolean isWithinLastDay(long timestamp) {
        // This is a rolling 24-hour window, not a calendar day. If now is 100000000 ms, the cutoff
        // is 13600000, and any later timestamp returns true, including future ones.
        return System.currentTimeMillis() - 86400000L < timestamp;
    }

    public static boolean isTomorrow(long timestamp) {
        calendar.setTimeInMillis(timestamp);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.clear();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        int tomorrowYear = calendar.get(Calendar.YEAR);
        int tomorrowMonth = calendar.get(Calendar.MONTH);
        int tomorrowDay = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.clear();
        return (year == tomorrowYear) && (month == tomorrowMonth) && (day == tomorrowDay);
    }

    public static long startOfDay(long timestamp) {
        // A negative input is logged and replaced by Long.MAX_VALUE. The next check maps that
        // value to the current time, so a negative timestamp yields the start of today.
        if (timestamp < 0L) {
            String message = "TimeStamp is negative value = " + timestamp;
            Logger.logDebug(logTag, message, null);
            timestamp = Long.MAX_VALUE;
        }
        // Timestamps equal to Long.MAX_VALUE or within two of it are replaced by the current time.
        if (timestamp >= 9223372036854775805L) {
            timestamp = System.currentTimeMillis();
        }
        if (LocaleTag.instance == null) {
            LocaleTag.instance = new LocaleTag();
        }
        // The calendar takes the LocaleTag locale but the default time zone, so the returned value
        // is local midnight in the device zone.
        Calendar dayCalendar = Calendar.getInstance(LocaleTag.instance.locale);
        dayCalendar.setTimeInMillis(timestamp);
        dayCalendar.set(Calendar.HOUR_OF_DAY, 0);
        dayCalendar.set(Calendar.MINUTE, 0);
        dayCalendar.set(Calendar.SECOND, 0);
        dayCalendar.set(Calendar.MILLISECOND, 0);
        return dayCalendar.getTimeInMillis();
    }

    public static boolean isToday(long timestamp) {
        Calendar now = Calendar.getInstance();
        Calendar other = Calendar.getInstance();
        other.setTimeInMillis(timestamp);
        return (now.get(Calendar.YEAR) == other.get(Calendar.YEAR)) && (now.get(Calendar.MONTH) == other.get(Calendar.MONTH)) && (now.get(Calendar.DAY_OF_MONTH) == other.get(Calendar.DAY_OF_MONTH));
    }

    public static String formatWithPattern(String pattern, long timestamp) {
        // With an empty pattern, createDateFormat falls back to the locale's SHORT time-only
        // format, so only the time of day is printed.
        DateFormat format = createDateFormat(pattern, DateFormat.SHORT);
        Date date = new Date(timestamp);
        return format.format(date);
    }

    public static String formatInTimeZone(String pattern, long timestamp, String timeZoneId) {
        DateFormat format = createDateFormat(pattern, DateFormat.SHORT);
        // A null or empty zone id keeps the formatter's default zone. TimeZone.getTimeZone returns
        // GMT for an id it does not recognise.
        if (!TextUtils.isEmpty(timeZoneId)) {
            format.setTimeZone(TimeZone.getTimeZone(timeZoneId));
        }
        Date date = new Date(timestamp);
        return format.format(date);
    }

    private static DateFormat createDateFormat(String pattern, int style) {
        if (LocaleTag.instance == null) {
            LocaleTag.instance = new LocaleTag();
        }
        Locale locale = LocaleTag.instance.locale;
        // A non-empty pattern gives a SimpleDateFormat in the LocaleTag locale; an empty or null
        // pattern gives the locale's SHORT time format.
        DateFormat format = !TextUtils.isEmpty(pattern) ? new SimpleDateFormat(pattern, locale) : DateFormat.getTimeInstance(DateFormat.SHORT, locale);
        return format;
    }

    public static String formatDateStyle(String pattern, int style, long timestamp) {
        if (LocaleTag.instance == null) {
            LocaleTag.instance = new LocaleTag();
        }
        Locale locale = LocaleTag.instance.locale;
        // Unlike the time helpers above, the fallback here is a date-only format in the style the
        // caller passes.
        DateFormat format = !TextUtils.isEmpty(pattern) ? new SimpleDateFormat(pattern, locale) : DateFormat.getDateInstance(style, locale);
        return format.format(new Date(timestamp));
    }

    public static DateFormat createDateTimeFormat(String pattern) {
        if (LocaleTag.instance == null) {
            LocaleTag.instance = new LocaleTag();
        }
        Locale locale = LocaleTag.instance.locale;
        DateFormat format;
        if (!TextUtils.isEmpty(pattern)) {
            format = new SimpleDateFormat(pattern, locale);
        } else {
            // The fallback shows both a SHORT date and a SHORT time.
            format = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, locale);
        }
        return format;
    }

    public static String formatDuration(long durationMs) {
        if (durationMs < 0L) {
            throw new IllegalArgumentException("Negative durationInMilliseconds " + durationMs);
        }
        // The duration is treated as an instant after the epoch and formatted as mm:ss in the
        // default time zone, so minutes wrap at 60. In a zone offset by whole hours, 3725000 ms
        // (62 min 5 s) prints 02:05.
        Date date = new Date(durationMs);
        SimpleDateFormat format = new SimpleDateFormat("mm:ss", Locale.getDefault());
        return format.format(date);
    }
}
