package app.reflect;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's config as key/value text, filled from the config XML (ConfigDefaultHandler) and read
 * by ConfigurationStore.
 */
public final class ConfigMap {
    public Map<String, String> values = new HashMap<>();

    /** The value under key as a number; the default when it is absent or not a number. */
    public Integer getInteger(String key, int defaultValue) {
        String value = values.get(key);
        if (value != null) {
            try {
                return Integer.valueOf(value.trim());
            } catch (NumberFormatException ignored) {
                // not a number: the default
            }
        }
        return defaultValue;
    }
}
