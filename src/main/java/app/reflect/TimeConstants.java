/*
 * Holds one minute in milliseconds, 60000, computed with TimeUnit.
 */
package app.reflect;

import java.util.concurrent.TimeUnit;

public final class TimeConstants {
    public static final long ONE_MINUTE_MILLIS = TimeUnit.MINUTES.toMillis(1);
}
