package com.meltatec.client.android.sdk.collection;

import com.meltatec.client.android.sdk.common.backend.CollectionItem;

import org.json.JSONArray;

/**
 * A value collected once per session (device, OS, SIM ...), sent as [field name, value].
 */
public abstract class StaticCollectionItem extends CollectionItem {

    protected final JSONArray buildStatic(String fieldName, Object value) {
        JSONArray array = new JSONArray();
        array.put(fieldName);
        array.put(value == null ? org.json.JSONObject.NULL : value);
        return array;
    }
}
