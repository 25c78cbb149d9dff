package com.meltatec.client.android.sdk.common.wrappers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Creates the JSON objects the SDK builds its messages from.
 */
public final class JsonFactory {

    public final JSONArray createJArray() {
        return new JSONArray();
    }

    public final JSONObject createJObject() {
        return new JSONObject();
    }

    public final JSONObject createJObject(String json) throws JSONException {
        return new JSONObject(json);
    }
}
