/*
 * Receives dispatched analytics events and can answer property lookups made through
 * AnalyticsTracker.
 */
package app.reflect;

public interface AnalyticsListener {
    void onEvent(AnalyticsEvent analyticsEvent, TrackingContext trackingContext);

    String resolveProperty(String str);
}
