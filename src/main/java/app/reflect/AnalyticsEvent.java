/*
 * Marker type for events that AnalyticsTracker hands to each registered listener.
 */
package app.reflect;

public interface AnalyticsEvent {
}
