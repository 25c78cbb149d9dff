/*
 * Describes an analytics event by name, parameter map and trackable flag.
 */
package app.reflect;

import java.util.Map;

public interface TrackingEvent {
    String getEventName();

    Map<String, Object> getParams();

    boolean isTrackable();
}
