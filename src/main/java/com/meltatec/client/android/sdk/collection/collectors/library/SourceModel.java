/*
 * Holds the source string and serializes it through buildStatic as one static field named by the
 * DeviceSource collector ID, the same ID SourceCollector reports.
 */
package com.meltatec.client.android.sdk.collection.collectors.library;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.collection.StaticCollectionItem;
import com.meltatec.client.android.sdk.common.collection.CollectorID;


import org.json.JSONArray;

public final class SourceModel extends StaticCollectionItem {
    private final String source;

    @Override
    public final JSONArray toJSONArray() {
        return buildStatic(CollectorID.DeviceSource.getStaticFieldName(), this.source);
    }

    public final String getSource() {
        return this.source;
    }

    public SourceModel(String source) {
        super();
        // Rejecting null here means toJSONArray always has a non-null value to write.
        Intrinsics.checkNotNull(source, "");
        this.source = source;
    }
}
