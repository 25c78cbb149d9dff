/*
 * Logs named events with parameter bundles and sets user properties, each tagged with an origin
 * string.
 */
package app.reflect;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String origin, String name, Bundle params);

    void setUserProperty(String origin, String name, Object value);
}
