/*
 * Wraps a non-null Android ID string. It serializes through the inherited buildStatic helper,
 * keyed by the static field name that CollectorID.AndroidID supplies.
 */
package com.meltatec.client.android.sdk.collection.collectors.device.androidID;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.collection.StaticCollectionItem;
import com.meltatec.client.android.sdk.common.collection.CollectorID;


import org.json.JSONArray;

public final class AndroidIDModel extends StaticCollectionItem {
    private final String androidID;

    @Override
    public final JSONArray toJSONArray() {
        return buildStatic(CollectorID.AndroidID.getStaticFieldName(), this.androidID);
    }

    public final String getAndroidID() {
        return this.androidID;
    }

    public AndroidIDModel(String androidID) {
        super();
        // Null is rejected at construction, so toJSONArray always has a string to pass to
        // buildStatic.
        Intrinsics.checkNotNull(androidID, "");
        this.androidID = androidID;
    }
}
