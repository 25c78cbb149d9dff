/*
 * Formats epoch times with SimpleDateFormat in a given locale. formatTimestamp takes seconds and
 * falls back to a default pattern when the format is empty or invalid. formatTimeRange takes
 * milliseconds and builds a two-line start and range string.
 */
package app.reflect;

import android.text.TextUtils;

import com.evdedex.infra.errors.ErrorCode;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateFormatter {
    private static final String TAG = "MessagingUI.StringUtils";
    private static final String DEFAULT_DATE_FORMAT = "MMMM dd, yyyy";
    /**
     * The methods are static, so this instance carries no state.
     */
    public static final DateFormatter INSTANCE = new DateFormatter();

    private DateFormatter() {
    }

    /**
     * timestamp is in seconds: 86400 becomes 86400000 ms, which in UTC formats as "January 02,
     * 1970" with the default pattern and an English locale.
     */
    public static String formatTimestamp(long timestamp, String dateFormat, Locale localization) {
        SimpleDateFormat switchDate;
        if (TextUtils.isEmpty(dateFormat)) {
            Date date = new Date(timestamp * 1000L);
            switchDate = new SimpleDateFormat(DEFAULT_DATE_FORMAT, localization);
            String resultDate = switchDate.format(date);
            return resultDate;
        } else {
            Date date = new Date(timestamp * 1000L);

            // An invalid pattern makes the constructor throw; the error is logged and the default
            // pattern is used instead.
            try {
                switchDate = new SimpleDateFormat(dateFormat, localization);
            } catch (Exception exception) {
                Logger.error(TAG, ErrorCode.ERR_00000160, String.valueOf(exception.getMessage()), (Throwable) exception);
                switchDate = new SimpleDateFormat(DEFAULT_DATE_FORMAT, localization);
            }

            String result = switchDate.format(date);
            return result;
        }
    }

    /**
     * Both times are in milliseconds, and an invalid pattern here is not caught. Line one is start
     * in startFormat; line two is start again in endFormat, followed by " - " and end when end is
     * positive.
     */
    public static String formatTimeRange(long start, long end, String startFormat, String endFormat, Locale localization) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append((new SimpleDateFormat(startFormat, localization)).format(new Date(start)));
        stringBuilder.append("\n");
        stringBuilder.append((new SimpleDateFormat(endFormat, localization)).format(new Date(start)));
        // An end of zero or less leaves only the start on line two.
        if (end > 0L) {
            stringBuilder.append(" - ");
            stringBuilder.append((new SimpleDateFormat(endFormat, localization)).format(new Date(end)));
        }

        String returnDate = stringBuilder.toString();
        return returnDate;
    }
}
