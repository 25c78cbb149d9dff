/*
 * Keeps one process-wide record of the last page view sent, and forwards a view to
 * AnalyticsTracker only when it differs from that record. A view arrives as an AnalyticKey with
 * values, as a TrackingEvent, or as an Activity or Fragment named from its class. All of them pass
 * through sendIfChanged, which updates the record before sending.
 */
package org.qualaro.bank.analytic;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.dorrifen.banking.android.commons.analytics.context.SBGTrackableContext;

import java.util.Map;

import app.reflect.AnalyticsTracker;
import app.reflect.LogonPolicy;
import app.PageNames;
import app.reflect.StringUtil;
import app.reflect.TrackingEvent;

public enum ViewTrackHelper {
    INSTANCE;
    private String lastPageKey;
    private Map<String, Object> lastKeyValues;

    /**
     * Any other object type is ignored; an Activity or Fragment is named by PageNames from its
     * class name and sent with no values.
     */
    public final void track(Object view) {
            if (view instanceof TrackingEvent) {
                TrackingEvent trackingEvent = (TrackingEvent) view;
                sendIfChanged(trackingEvent.getEventName(), trackingEvent.getParams());
            } else if ((view instanceof Activity) || (view instanceof Fragment)) {
                sendIfChanged(PageNames.fromClassName(view.getClass().getName()), null);
            }
    }

    public final void track(AnalyticKey analyticKey, Map<String, Object> values) {
        sendIfChanged(analyticKey.getKey(), values);
    }

    /**
     * we stop sending track events when the page name is the same as the previous track event,
     * unless both the previous and the new params are present and differ
     */
    private void sendIfChanged(String pageName, Map<String, Object> values) {
        AnalyticKey.changeTrackingValuesToLowerCase(values);
        if (pageName != null && !pageName.isEmpty()) {
            // Names are compared ignoring case. Example: after "a" with {x=1}, "A" with {x=2} is
            // sent, but "A" with {x=1} or with null is not. If the stored values are null, a later
            // map for the same page is not sent either.
            if ((!StringUtil.equalsIgnoreCase(lastPageKey, pageName) || (lastKeyValues != null && values != null && !lastKeyValues.equals(values)))) {
                lastPageKey = pageName;
                lastKeyValues = values;
                SBGTrackableContext trackableContext = new SBGTrackableContext(pageName, values, LogonPolicy.hasStoredSecret());
                AnalyticsTracker.trackView(trackableContext);
            }
        }
    }
}
