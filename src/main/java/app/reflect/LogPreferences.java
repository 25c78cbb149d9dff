/*
 * Reads string sets from a private SharedPreferences file that init opens once; until init runs,
 * every read returns null.
 */
package app.reflect;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public class LogPreferences {
    public static final class LogPreferencesMarker {
        private LogPreferencesMarker() {
        }

        public LogPreferencesMarker(byte b) {
            this();
        }
    }

    static {
        new LogPreferencesMarker((byte) 0);
    }

    public SharedPreferences prefs;

    /**
     * Only the first call's context is used; later calls keep the prefs already open.
     */
    public final void init(Context context) {
        if(prefs == null) {
            Logger.info("LogPreferences", "Initializing log preferences....", null);
            prefs = context.getSharedPreferences("lp_log_shared_pref", Context.MODE_PRIVATE);
        }

    }

    /**
     * Returns null before init and also when the key has no stored set.
     */
    public final Set<String> getLogs(String key) {
        Logger.debug("LogPreferences", "Return logs from preferences", null);
        if (prefs != null)
            return prefs.getStringSet(key, null);
        return null;
    }

    /**
     * Note the argument order: buildKey("error", "chat") gives "chat::error".
     */
    public static String buildKey(String type, String key) {
        return key + "::" + type;
    }



}
