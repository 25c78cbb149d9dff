/*
 * Holds a single core count and serialises it through buildStatic as a static item under the
 * DeviceCores static field name.
 */
package com.meltatec.client.android.sdk.collection.collectors.hardware;

import com.meltatec.client.android.sdk.collection.StaticCollectionItem;
import com.meltatec.client.android.sdk.common.collection.CollectorID;

import org.json.JSONArray;

public final class DeviceCoresModel extends StaticCollectionItem {
    private final int deviceCores;

    @Override
    public final JSONArray toJSONArray() {
        // The int is passed on as is, so a zero or negative count is serialised unchanged.
        return buildStatic(CollectorID.DeviceCores.getStaticFieldName(), deviceCores);
    }

    public final int getDeviceCores() {
        return deviceCores;
    }

    public DeviceCoresModel(int deviceCores) {
        super();
        this.deviceCores = deviceCores;
    }
}
