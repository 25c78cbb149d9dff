// Stand-in for the tracker of the old app-measurement analytics SDK (outside code that no registry
// serves), which ProductDescriptionActivity's apply-now button fills and sends. It sends nothing:
// it keeps the variables set since the last clearVars() and logs each track() call.
package app.reflect;

import android.content.Context;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.util.HashMap;
import java.util.Map;

public final class MeasurementTracker {
    private static MeasurementTracker instance;

    public boolean debugTracking;
    public String pageName;
    public String channel;
    public String events;
    public String appState = "";
    private final Map<String, String> variables = new HashMap<>();

    /** The one tracker of the app. */
    public static synchronized MeasurementTracker getTracker(Context context) {
        if (instance == null) {
            instance = new MeasurementTracker();
        }
        return instance;
    }

    public void clearVars() {
        variables.clear();
        pageName = null;
        channel = null;
        events = null;
    }

    public void setProp(int index, String value) {
        variables.put("prop" + index, value);
    }

    public void setEVar(int index, String value) {
        variables.put("eVar" + index, value);
    }

    public void setHierarchy(int index, String value) {
        variables.put("hier" + index, value);
    }

    /** Logs the page name, channel, events and variables as one call. */
    public void track() {
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.info("MeasurementTracker", "track " + pageName + " channel=" + channel + " events=" + events + " " + variables);
    }
}
