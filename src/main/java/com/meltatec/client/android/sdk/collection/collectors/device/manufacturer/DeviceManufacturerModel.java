/*
 * Holds a manufacturer string and serializes it through buildStatic under the static field name of
 * CollectorID.DeviceManufacturer. It also has a static currentThreadId helper whose counters are
 * shared by every caller and are not related to the manufacturer value.
 */
package com.meltatec.client.android.sdk.collection.collectors.device.manufacturer;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.collection.StaticCollectionItem;
import com.meltatec.client.android.sdk.common.collection.CollectorID;


import org.json.JSONArray;

public final class DeviceManufacturerModel extends StaticCollectionItem {
    public static int callCount;
    public static int cachedThreadId;

    // Refreshes the cached thread id only once every 9844820 calls.
    public static int currentThreadId() {
        // Example: the first call sees callCount 0, and 0 % 9844820 is 0, so it reads myTid;
        // counts 1 through 9844819 return that stored id, and count 9844820 reads it again.
        int i = callCount;
        cachedThreadId = i % 9844820 == 0 ? android.os.Process.myTid() : cachedThreadId;
        callCount = i + 1;
        return cachedThreadId;
    }

    private final String manufacturer;

    @Override
    public final JSONArray toJSONArray() {
        // The key comes from the CollectorID that DeviceManufacturerCollector also returns.
        return buildStatic(CollectorID.DeviceManufacturer.getStaticFieldName(), this.manufacturer);
    }

    public final String getManufacturer() {
        return this.manufacturer;
    }

    public DeviceManufacturerModel(String manufacturer) {
        // A null manufacturer fails here, so toJSONArray always gets a non-null value.
        Intrinsics.checkNotNull(manufacturer, "");
        this.manufacturer = manufacturer;
    }
}
