package app.reflect;

public final class LogHolder {
    /**
     * Null until something assigns it; readers must allow for that.
     */
    public static DebugLogger logger;
}
