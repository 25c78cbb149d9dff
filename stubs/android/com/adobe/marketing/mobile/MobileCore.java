// Stand-in for the analytics SDK's core (the vendor SDK is not served and its servers can't be had):
// written from the app's callers, under the member names they call; it sends nothing and keeps
// every page, action, event, lifecycle call and setting it is given, in order, for a run to show.
package com.adobe.marketing.mobile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MobileCore {

    /** One call the app made: its kind, the name it gave and the data that came with it. */
    public static final class Record {
        public final String kind;
        public final String name;
        public final Map<String, Object> data;

        Record(String kind, String name, Map<String, ?> data) {
            this.kind = kind;
            this.name = name;
            this.data = data == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap<>(data));
        }

        @Override
        public String toString() {
            return kind + " " + name + " " + data;
        }
    }

    private static final List<Record> records = new ArrayList<>();
    private static final Map<String, Object> configuration = new HashMap<>();

    private MobileCore() {
    }

    private static synchronized void keep(String kind, String name, Map<String, ?> data) {
        records.add(new Record(kind, name, data));
    }

    /** Everything kept so far, oldest first. */
    public static synchronized List<Record> records() {
        return new ArrayList<>(records);
    }

    /** The settings given so far, later values over earlier ones. */
    public static synchronized Map<String, Object> configuration() {
        return new HashMap<>(configuration);
    }

    /** Starts the SDK; the callback hears at once that it has started. */
    public static void start(AdobeCallback<Object> callback) {
        keep("start", null, null);
        if (callback != null) {
            callback.call(null);
        }
    }

    /** Merges settings into the configuration. */
    public static void e(Map<String, Object> settings) {
        synchronized (MobileCore.class) {
            if (settings != null) {
                configuration.putAll(settings);
            }
        }
        keep("configuration", null, settings);
    }

    /** Registers an extension; the stand-in accepts every class, so the error callback is not called. */
    public static void c(Class<?> extension, AdobeCallback<AdobeError> errorCallback) {
        keep("extension", extension.getName(), null);
    }

    /** The app came to the foreground, with its context data. */
    public static void a(Map<String, String> contextData) {
        keep("lifecycleStart", null, contextData);
    }

    /** The app went to the background. */
    public static void b() {
        keep("lifecyclePause", null, null);
    }

    /** The device's advertising id ("" when none may be used). */
    public static void b(String advertisingId) {
        keep("advertisingId", advertisingId, null);
    }

    /** A page (screen) seen, with its data. */
    public static void d(String pageName, Map<String, String> contextData) {
        keep("state", pageName, contextData);
    }

    /** An action taken, with its data. */
    public static void e(String actionName, Map<String, String> contextData) {
        keep("action", actionName, contextData);
    }

    /** Any other event. */
    public static void e(Event event) {
        keep("event", event.getName(), event.getData());
    }
}
