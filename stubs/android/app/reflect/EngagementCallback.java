// Stand-in for the chat vendor's monitoring module (engagement lookup), which no registry serves:
// the answer to MonitoringSdk.getEngagement.
package app.reflect;

import com.evdedex.monitoring.sdk.callbacks.MonitoringErrorType;

public interface EngagementCallback {
    void onEngagement(Engagement engagement);

    void onMonitoringError(MonitoringErrorType type, Exception exception);
}
