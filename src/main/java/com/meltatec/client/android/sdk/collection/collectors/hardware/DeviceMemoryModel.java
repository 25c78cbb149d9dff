/*
 * Holds one memory value as a double and serialises it through buildStatic as a static item under
 * the DeviceMemory static field name.
 */
package com.meltatec.client.android.sdk.collection.collectors.hardware;

import com.meltatec.client.android.sdk.collection.StaticCollectionItem;
import com.meltatec.client.android.sdk.common.collection.CollectorID;

import org.json.JSONArray;

public final class DeviceMemoryModel extends StaticCollectionItem {

    private final double deviceMemory;

    @Override
    public final JSONArray toJSONArray() {
        // The double reaches buildStatic unchanged, with no unit conversion in this class.
        return buildStatic(CollectorID.DeviceMemory.getStaticFieldName(), deviceMemory);
    }

    public final double getDeviceMemory() {
        return deviceMemory;
    }

    public DeviceMemoryModel(double deviceMemory) {
        super();
        this.deviceMemory = deviceMemory;
    }
}
