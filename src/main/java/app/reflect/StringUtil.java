package app.reflect;

import android.os.SystemClock;

import java.util.Locale;

/**
 * StringHelper utilities
 *
 */
public final class StringUtil {

    /**
     * Determine if strings are equals ignoring their case
     *
     * @param firstValue
     *            first string to compare
     * @param secondValue
     *            second string to compare
     * @return true if string are equals ignoring case, false otherwise
     */
    public static boolean equalsIgnoreCase(String firstValue, String secondValue) {
        // Two nulls count as equal. A single null never matches.
        if (firstValue == null && secondValue == null) {
            return true;
        }
        if (firstValue == null || secondValue == null) {
            return false;
        }
        // Locale.ENGLISH keeps lowercasing independent of the device locale, for example Turkish
        // dotted and dotless i.
        String v1 = firstValue != null && !firstValue.isEmpty() ? firstValue.toLowerCase(Locale.ENGLISH) : firstValue;
        String v2 = secondValue != null && !secondValue.isEmpty() ? secondValue.toLowerCase(Locale.ENGLISH) : secondValue;
        return v1.equals(v2);
    }

    /**
     * check if the first string contains the second string, ignoring case
     */
    public static boolean containsIgnoreCase(String firstValue, String secondValue) {
        // Two nulls return true. An empty second value matches any non-null first value, since
        // String.contains("") is true.
        if (firstValue == null && secondValue == null) {
            return true;
        }
        if (firstValue == null || secondValue == null) {
            return false;
        }
        String v1 = firstValue != null && !firstValue.isEmpty() ? firstValue.toLowerCase(Locale.ENGLISH) : firstValue;
        String v2 = secondValue != null && !secondValue.isEmpty() ? secondValue.toLowerCase(Locale.ENGLISH) : secondValue;
        return v1.contains(v2);
    }

    /**
     * Lowercases each char. When the flag is set, all whitespace is dropped: "A b\tC" gives "abc"
     * instead of "a b\tc".
     */
    public static String normalize(String value, boolean removeSpaceBetMien) {
        if (value == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        int len = value.length();
        for (int i = 0; i < len; i++) {
            char k = value.charAt(i);
            if (!removeSpaceBetMien) {
                sb.append(Character.toLowerCase(value.charAt(i)));
            } else {
                if (!Character.isWhitespace(k)) {
                    sb.append(Character.toLowerCase(value.charAt(i)));
                }
            }
        }
        return sb.toString();
    }

    public static int lastTimestamp;

    public static int counter;

    private static final int MASK = 6854981;

    /**
     * Returns the cached uptime in milliseconds, refreshed on the first call
     * and then once every MASK calls.
     *
     * @return cached uptime value
     */
    public static int nextId() {
        // Calls numbered 0, 6854981, 13709962 and so on re-read the clock. Every other call
        // returns lastTimestamp unchanged.
        int mod = counter % MASK;
        counter++;
        if (mod != 0) {
            return lastTimestamp;
        }
        // The int cast keeps the low 32 bits, so uptime past 2^31 ms (about 24.8 days) wraps to a
        // negative value.
        lastTimestamp = (int) SystemClock.uptimeMillis();
        return lastTimestamp;
    }

}
