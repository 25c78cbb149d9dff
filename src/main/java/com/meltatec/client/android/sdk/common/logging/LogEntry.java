/*
 * Log record that is itself a JSONObject: the constructor keeps level, message and context name
 * and writes them, with a serial number, under the keys sn, msg, url and level, the last as the
 * integer severity.
 */
package com.meltatec.client.android.sdk.common.logging;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.json.JSONException;
import org.json.JSONObject;

public final class LogEntry extends JSONObject {
    /**
     * Shared by every entry and raised once per construction, so the first entry gets sn 1, the
     * next 2, and so on.
     */
    private static long id;
    public static final Companion Companion = new Companion(null);
    private final String contextName;
    private final ELogLevel level;
    private final String message;

    public final String getMessage() {
        return this.message;
    }

    public final ELogLevel getLevel() {
        return this.level;
    }

    public final String getContextName() {
        return this.contextName;
    }

    public LogEntry(ELogLevel level, String message, String contextName) throws JSONException {
        Intrinsics.checkNotNull(level, "");
        this.level = level;
        this.message = message;
        this.contextName = contextName;
        long serial = id + 1;
        id = serial;
        put("sn", serial);
        // A null message or context name is not stored, because JSONObject.put with a null value
        // removes the key.
        put("msg", message);
        put("url", contextName);
        put("level", level.getSeverity());
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
