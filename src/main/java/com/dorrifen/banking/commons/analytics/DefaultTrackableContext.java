package com.dorrifen.banking.commons.analytics;

import java.util.HashMap;
import java.util.Map;

import app.reflect.TrackingContext;

/**
 * A tracked page or action: its tracking key (the name) and the values sent with it. A null map
 * gives no values.
 */
public class DefaultTrackableContext implements TrackingContext {
    private final String name;
    private final HashMap<String, Object> contextData = new HashMap<>();

    public DefaultTrackableContext(String name) {
        this(name, null);
    }

    public DefaultTrackableContext(String name, Map<String, Object> attributes) {
        this.name = name;
        if (attributes != null) {
            contextData.putAll(attributes);
        }
    }

    @Override
    public HashMap<String, Object> getContextData() {
        return contextData;
    }

    @Override
    public String getTrackingKey() {
        return name;
    }
}
