/*
 * Base for classes that keep an in-memory debug log. log appends timestamped entries only when
 * debug was enabled at construction, and toJson serializes all entries under a single key.
 */
package app.reflect;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class DebugLog {
    private List<String> entries = new ArrayList<>();
    private boolean debugEnabled;

    DebugLog(boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
    }

    /**
     * Entries take the form "<epoch millis>-tag-message", and nothing is recorded when debug is
     * off.
     */
    protected final void log(String tag, String message) {
        if (debugEnabled && this.entries != null) {
            this.entries.add(System.currentTimeMillis() + "-" + tag + "-" + message);
        }
    }

    protected final boolean isDebugEnabled() {
        return debugEnabled;
    }

    /**
     * Produces {key: [entries]} in insertion order, or returns null if building the JSON throws.
     */
    protected final String toJson(String key) {
        try {
            JSONObject jSONObject = new JSONObject();
            JSONArray jSONArray = new JSONArray();
            if (this.entries != null) {
                for (String entry : this.entries) {
                    jSONArray.put(entry);
                }
            }
            jSONObject.put(key, jSONArray);
            return jSONObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
