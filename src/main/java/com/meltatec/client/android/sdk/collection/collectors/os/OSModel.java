/*
 * Immutable holder for the OS version string from OSCollector, serialized by toJSONArray as a
 * static item under the OS collector's static field name.
 */
package com.meltatec.client.android.sdk.collection.collectors.os;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.collection.StaticCollectionItem;
import com.meltatec.client.android.sdk.common.collection.CollectorID;


import org.json.JSONArray;

public final class OSModel extends StaticCollectionItem {
    private final String os;

    @Override
    public final JSONArray toJSONArray() {
        return buildStatic(CollectorID.OS.getStaticFieldName(), this.os);
    }

    public final String getOs() {
        return this.os;
    }

    /**
     * Null is rejected here, so the stored version is always non-null.
     */
    public OSModel(String os) {
        Intrinsics.checkNotNullParameter(os, "");
        this.os = os;
    }
}
