/*
 * Wraps an already built JSON array of web view event data as a CollectionItem; toJSONArray
 * returns that same array object.
 */
package com.meltatec.client.android.sdk.collection.collectors.hybrid;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.common.backend.CollectionItem;


import org.json.JSONArray;

public final class WebViewEventModel extends CollectionItem {
    private final JSONArray data;

    @Override
    public final JSONArray toJSONArray() {
        return this.data;
    }

    public WebViewEventModel(JSONArray data) {
        super();
        Intrinsics.checkNotNull(data, "");
        this.data = data;
    }
}
