/*
 * Log preferences plus a public, mutable in-memory set of strings; loading the class builds one
 * marker instance and keeps no reference to it.
 */
package app.reflect;

import java.util.HashSet;

public final class LogCache extends LogPreferences {
    public static final class LogCacheMarker {
        private LogCacheMarker() {
        }

        public LogCacheMarker(byte b) {
            this();
        }
    }

    static {
        new LogCacheMarker((byte) 0);
    }

    public HashSet<String> entries = new HashSet<>();
}
