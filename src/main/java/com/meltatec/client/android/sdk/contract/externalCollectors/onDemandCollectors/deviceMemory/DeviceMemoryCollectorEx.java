/*
 * Adapter base for a device memory figure supplied by the host. A subclass returns the raw item
 * from getCollectedItem. collectItem copies the memory value into the SDK's DeviceMemoryModel. The
 * other overrides fix the friendly name, config key and collector ID.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.deviceMemory;

import com.meltatec.client.android.sdk.collection.collectors.hardware.DeviceMemoryModel;
import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.collection.ConfigKeys;
import com.meltatec.client.android.sdk.contract.externalCollectors.OnDemandCollectorEx;

public abstract class DeviceMemoryCollectorEx extends OnDemandCollectorEx {

    @Override
    public DeviceMemoryModel collectItem() {
        DeviceMemoryModelEx model = getCollectedItem();
        if (model != null) {
            return new DeviceMemoryModel(model.getDeviceMemory());
        }
        // A null item from the subclass gives null here, so callers see no model rather than a
        // default memory value.
        return null;
    }

    public abstract DeviceMemoryModelEx getCollectedItem();

    @Override
    public String getFriendlyName() {
        return "device_memory";
    }

    @Override
    public ConfigKeys getConfigKey() {
        return ConfigKeys.enableMemoryFeature;
    }

    @Override
    public CollectorID getCollectorID() {
        return CollectorID.DeviceMemory;
    }

}
