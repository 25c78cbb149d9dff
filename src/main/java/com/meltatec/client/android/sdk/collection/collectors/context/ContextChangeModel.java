/*
 * Holds one immutable context-change record and serializes it as a positional JSON array. The
 * array has six slots: the four fields first, then two constant placeholders.
 */
package com.meltatec.client.android.sdk.collection.collectors.context;

import com.meltatec.client.android.sdk.common.backend.CollectionItem;

import org.json.JSONArray;

public final class ContextChangeModel extends CollectionItem {
    private final int contextID;
    private final String className;
    private final String title;
    private final long timestamp;

    @Override
    public final JSONArray toJSONArray() {
        // The index of each value is its meaning, so reordering these puts changes every element's
        // position.
        JSONArray array = new JSONArray();
        array.put(this.contextID);
        array.put(this.className);
        array.put(this.title);
        array.put(this.timestamp);
        // The last two slots are always an empty string and -1, whatever the record holds.
        array.put("");
        array.put(-1);
        return array;
    }

    public final String getTitle() {
        return this.title;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final int getContextID() {
        return this.contextID;
    }

    public final String getClassName() {
        return this.className;
    }

    public ContextChangeModel(int contextID, String className, String title, long timestamp) {
        this.contextID = contextID;
        this.className = className;
        this.title = title;
        this.timestamp = timestamp;
    }
}
