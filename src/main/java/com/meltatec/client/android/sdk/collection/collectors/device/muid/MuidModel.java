/*
 * Holds a muid string and serializes it through the inherited buildStatic helper, keyed by the
 * static field name of CollectorID.MUID.
 */
package com.meltatec.client.android.sdk.collection.collectors.device.muid;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.collection.StaticCollectionItem;
import com.meltatec.client.android.sdk.common.collection.CollectorID;


import org.json.JSONArray;

public final class MuidModel extends StaticCollectionItem {
    private final String muid;

    @Override
    public final JSONArray toJSONArray() {
        // Taking the key from CollectorID.MUID means a rename happens in one place only.
        return buildStatic(CollectorID.MUID.getStaticFieldName(), this.muid);
    }

    public final String getMuid() {
        return this.muid;
    }

    public MuidModel(String muid) {
        // Construction fails on null, so getMuid and toJSONArray never see a null value.
        Intrinsics.checkNotNull(muid, "");
        this.muid = muid;
    }
}
