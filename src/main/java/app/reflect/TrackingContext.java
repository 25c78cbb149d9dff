/*
 * Supplies the key and the data map that describe one tracked analytics event.
 */
package app.reflect;

import java.util.HashMap;

public interface TrackingContext {
    HashMap<String, Object> getContextData();

    String getTrackingKey();
}
