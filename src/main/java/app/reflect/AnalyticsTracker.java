/*
 * Keeps one process-wide set of analytics listeners and fans both events and property lookups out
 * to them. trackAction and trackView are shortcuts that dispatch fixed UserTrackable events with
 * the caller's context.
 */
package app.reflect;

import com.dorrifen.banking.commons.analytics.trackable.UserTrackable;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class AnalyticsTracker {
    /**
     * Synchronized HashSet: adding the same listener twice keeps one copy, and iteration order is
     * unspecified.
     */
    private static Set<AnalyticsListener> listeners = Collections.synchronizedSet(new HashSet());

    public static void addListener(AnalyticsListener analyticsListener) {
        listeners.add(analyticsListener);
    }

    public static void dispatch(AnalyticsEvent analyticsEvent, TrackingContext trackingContext) {
        // Iterating an array copy means a listener that registers another listener during its
        // callback cannot cause a ConcurrentModificationException; the new one is not called in
        // this pass.
        for (AnalyticsListener listener : listeners.toArray(new AnalyticsListener[0])) {
            listener.onEvent(analyticsEvent, trackingContext);
        }
    }

    public static void trackAction(TrackingContext trackingContext) {
        dispatch(UserTrackable.ACTION, trackingContext);
    }

    public static void trackView(TrackingContext trackingContext) {
        dispatch(UserTrackable.VIEW, trackingContext);
    }

    /**
     * The first listener with a non-empty answer wins. Order follows the HashSet, so if several
     * listeners answer, which one wins is not fixed. The result is an empty string, never null.
     */
    public static String resolveProperty(String str) {
        for (AnalyticsListener listener : listeners.toArray(new AnalyticsListener[0])) {
            String property = listener.resolveProperty(str);
            if (property != null && !property.isEmpty()) {
                return property;
            }
        }
        return "";
    }
}
