package app.reflect;

public interface AccessibilityAnnouncer {
    /**
     * Callers pass the view or context to check on each call.
     */
    boolean isEnabled(Object obj);

    void announce(Object obj, String str);
}
