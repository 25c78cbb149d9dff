/*
 * Reads a JSON value as a nullable string, returning null for a null object, a missing key or a
 * JSON null.
 */
package app.reflect;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.json.JSONObject;

public final class JsonUtils {

    static {
        new ObjectMapper();
    }

    public static String optNullableString(JSONObject json, String key) {
        if (json == null || json.isNull(key)) {
            return null;
        }
        return json.optString(key, null);
    }
}
