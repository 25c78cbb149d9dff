package app.reflect;

public interface DebugLogger {
    /**
     * Callers pass the object whose logging they want checked on each call.
     */
    boolean isEnabled(Object obj);

    void log(Object obj, String str);
}
