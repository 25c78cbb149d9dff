/*
 * Holds the platform label produced by ClientPlatformCollector and serializes it as a static item
 * keyed by the ClientPlatform collector's static field name.
 */
package com.meltatec.client.android.sdk.collection.collectors.os;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.collection.StaticCollectionItem;
import com.meltatec.client.android.sdk.common.collection.CollectorID;


import org.json.JSONArray;

public final class ClientPlatformModel extends StaticCollectionItem {
    private final String platform;

    @Override
    public final JSONArray toJSONArray() {
        return buildStatic(CollectorID.ClientPlatform.getStaticFieldName(), this.platform);
    }

    public final String getPlatform() {
        return this.platform;
    }

    /**
     * A null label is rejected here with a Kotlin null-check exception, so toJSONArray never
     * serializes null.
     */
    public ClientPlatformModel(String platform) {
        Intrinsics.checkNotNullParameter(platform, "");
        this.platform = platform;
    }
}
