/*
 * Holds the hardware string and turns it into a JSONArray through buildStatic, keyed by the static
 * field name of CollectorID.DeviceHardware.
 */
package com.meltatec.client.android.sdk.collection.collectors.device.hardware;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.collection.StaticCollectionItem;
import com.meltatec.client.android.sdk.common.collection.CollectorID;


import org.json.JSONArray;

public final class DeviceHardwareModel extends StaticCollectionItem {
    private final String hardware;

    @Override
    public final JSONArray toJSONArray() {
        // The key comes from the CollectorID that DeviceHardwareCollector also returns, so the
        // field name and the collector ID stay linked.
        return buildStatic(CollectorID.DeviceHardware.getStaticFieldName(), this.hardware);
    }

    public final String getHardware() {
        return this.hardware;
    }

    public DeviceHardwareModel(String hardware) {
        // A null value fails here, which keeps toJSONArray free of null input.
        Intrinsics.checkNotNull(hardware, "");
        this.hardware = hardware;
    }
}
