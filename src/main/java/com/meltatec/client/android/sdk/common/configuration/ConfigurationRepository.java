/*
 * Holds one JSONObject that is seeded with defaults at construction and that update overwrites key
 * by key, including keys the defaults lack. The typed getters use org.json's opt methods, so an
 * absent or unconvertible key yields false, 0 or an empty string instead of throwing. Reads and
 * updates are synchronized on the repository. snapshot returns a parsed copy, so callers cannot
 * change the live values.
 */
package com.meltatec.client.android.sdk.common.configuration;

import com.meltatec.client.android.sdk.common.collection.ConfigKeys;
import com.meltatec.client.android.sdk.common.wrappers.JsonFactory;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * The SDK's configuration: built-in defaults, overwritten key by key by the configuration the
 * server sends with each new session. Every collector switch is on by default.
 */
public final class ConfigurationRepository {
    private final JsonFactory jsonFactory;
    private final JSONObject values;

    public ConfigurationRepository(JsonFactory jsonFactory) {
        this.jsonFactory = jsonFactory;
        this.values = defaults(jsonFactory);
    }

    private static JSONObject defaults(JsonFactory jsonFactory) {
        JSONObject json = jsonFactory.createJObject();
        try {
            for (ConfigKeys key : ConfigKeys.values()) {
                // Each switch is keyed by the constant's name(), which is the same key isEnabled
                // looks up.
                json.put(key.name(), true);
            }
            json.put("enabled", true);
            json.put("wupDispatchRate", 5000);
            json.put("messageRetryInterval", 1000);
            json.put("incrementalGrowthBetweenFailures", 500);
            json.put("maxIntervalBetweenFailures", 16000);
            json.put("messageNumToRetry", 5);
            json.put("maxMessagesToFlush", 10);
            json.put("isMotionAroundTouch", false);
            json.put("sensorsDecimalPrecisionPoints", 4);
            json.put("touchSizePrecision", 4);
            json.put("gyroEventsThreshold", 0.3);
            json.put("gyroEventsSamplePeriod", 0);
            json.put("gyroEventsSensorRegistrationDelay", 0);
            json.put("orientationEventsSamplePeriod", 0);
            json.put("orientationEventsSensorRegistrationDelay", 0);
            json.put("proximityEventsSamplePeriod", 0);
            json.put("proximityEventsSensorRegistrationDelay", 0);
            json.put("accelerometerEventsThreshold", 0.3);
            json.put("bluetoothNameTruncationLength", 64);
            json.put("displaysNameTruncationLength", 64);
            json.put("ssidTruncationLength", 64);
        } catch (JSONException e) {
            // The defaults are fixed values, so this is not expected to happen. Wrapping the
            // exception keeps the constructor free of a checked exception.
            throw new IllegalStateException(e);
        }
        return json;
    }

    /**
     * Copies each key of the server's configuration over the current value.
     */
    public final synchronized void update(JSONObject configuration) throws JSONException {
        Iterator<String> keys = configuration.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // Server values replace defaults whatever their type. For example, wupDispatchRate
            // sent as "3000" is stored as a string, but getInt still returns 3000 because optInt
            // converts numeric strings. Keys are never removed, so a key missing from a later
            // update keeps its earlier value.
            values.put(key, configuration.get(key));
        }
    }

    public final synchronized boolean isEnabled(ConfigKeys key) {
        // none is enabled without a lookup. optBoolean only converts booleans and the strings
        // "true" and "false", so a switch the server sends as 1 reads as false.
        return key == ConfigKeys.none || values.optBoolean(key.name(), false);
    }

    public final synchronized boolean getBoolean(String key) {
        return values.optBoolean(key, false);
    }

    public final synchronized int getInt(String key) {
        return values.optInt(key, 0);
    }

    public final synchronized long getLong(String key) {
        return values.optLong(key, 0L);
    }

    public final synchronized double getDouble(String key) {
        return values.optDouble(key, 0.0);
    }

    public final synchronized String getString(String key) {
        return values.optString(key, "");
    }

    public final synchronized JSONObject snapshot() throws JSONException {
        // The toString and re-parse round trip gives the caller an independent copy of the current
        // values.
        return jsonFactory.createJObject(values.toString());
    }
}
