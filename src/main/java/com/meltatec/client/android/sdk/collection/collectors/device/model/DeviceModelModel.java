/*
 * Holds the device model string and serializes it with buildStatic, keyed by the static field name
 * of CollectorID.DeviceModel.
 */
package com.meltatec.client.android.sdk.collection.collectors.device.model;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.collection.StaticCollectionItem;
import com.meltatec.client.android.sdk.common.collection.CollectorID;


import org.json.JSONArray;

public final class DeviceModelModel extends StaticCollectionItem {
    private final String model;

    @Override
    public final JSONArray toJSONArray() {
        // The key comes from the same CollectorID that DeviceModelCollector reports.
        return buildStatic(CollectorID.DeviceModel.getStaticFieldName(), this.model);
    }

    public final String getModel() {
        return this.model;
    }

    public DeviceModelModel(String model) {
        // Null fails here, so every instance gives toJSONArray a real string.
        Intrinsics.checkNotNull(model, "");
        this.model = model;
    }
}
