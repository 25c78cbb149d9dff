// Stand-in for the analytics SDK's event (the vendor SDK is not served); written from the app's callers.
package com.adobe.marketing.mobile;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * An event handed to MobileCore.e(Event): its name, type, source and data.
 */
public final class Event {
    private final String name;
    private final String type;
    private final String source;
    private final Map<String, Object> data;

    private Event(String name, String type, String source, Map<String, Object> data) {
        this.name = name;
        this.type = type;
        this.source = source;
        this.data = data;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getSource() {
        return source;
    }

    public Map<String, Object> getData() {
        return Collections.unmodifiableMap(data);
    }

    public static final class Builder {
        private final String name;
        private final String type;
        private final String source;
        private final Map<String, Object> data = new HashMap<>();

        public Builder(String name, String type, String source) {
            this.name = name;
            this.type = type;
            this.source = source;
        }

        /** Adds the event's data. */
        public Builder b(Map<String, Object> eventData) {
            if (eventData != null) {
                data.putAll(eventData);
            }
            return this;
        }

        /** Builds the event. */
        public Event a() {
            return new Event(name, type, source, new HashMap<>(data));
        }
    }
}
