/*
 * Public static field for the shared AccessibilityAnnouncer; it is null until something assigns
 * it.
 */
package app.reflect;

public final class AnnouncerHolder {
    public static AccessibilityAnnouncer announcer;
}
