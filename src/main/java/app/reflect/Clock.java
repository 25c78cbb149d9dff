/*
 * Static wrappers over System.currentTimeMillis that read the wall clock and give the milliseconds
 * elapsed since a timestamp.
 */
package app.reflect;

public final class Clock
{
    public static final Clock INSTANCE = new Clock();

    private Clock() {
    }

    public static long now()
    {
        return System.currentTimeMillis();
    }

    public static long elapsedSince(long timestamp)
    {
        return now() - timestamp;
    }
}
