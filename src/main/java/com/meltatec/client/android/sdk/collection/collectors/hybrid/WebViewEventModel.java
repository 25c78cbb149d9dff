package com.meltatec.client.android.sdk.collection.collectors.hybrid;

import com.meltatec.client.android.sdk.common.backend.CollectionItem;

import util.Preconditions;

import org.json.JSONArray;

public final class WebViewEventModel extends CollectionItem {
    private final JSONArray data;

    @Override
    public final JSONArray toJSONArray() {
        return this.data;
    }

    public WebViewEventModel(JSONArray data) {
        Preconditions.checkNotNull((Object) data, "");
        super();
        this.data = data;
    }
}
