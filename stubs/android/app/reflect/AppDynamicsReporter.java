// Stand-in for the AppDynamics mobile agent's reporting entry (errors, breadcrumbs, user data),
// which can't be had here: it keeps what it is given so a run can show it, and sends nothing.
package app.reflect;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AppDynamicsReporter {
    private static final List<String> reported = new ArrayList<>();
    private static final Map<String, String> userData = new LinkedHashMap<>();

    private AppDynamicsReporter() {
    }

    /** Keeps an error with its severity (0 info, 1 warning, 2 critical). */
    public static synchronized void report(Throwable error, int severity) {
        reported.add("error[" + severity + "]: " + error.getMessage());
    }

    /** Keeps a breadcrumb. */
    public static synchronized void log(String message) {
        reported.add("breadcrumb: " + message);
    }

    /** Keeps a formatted breadcrumb. */
    public static synchronized void logFormatted(String message) {
        reported.add("formatted: " + message);
    }

    public static synchronized void putUserData(String key, String value) {
        userData.put(key, value);
    }

    public static synchronized List<String> reported() {
        return new ArrayList<>(reported);
    }

    public static synchronized Map<String, String> userData() {
        return new LinkedHashMap<>(userData);
    }
}
