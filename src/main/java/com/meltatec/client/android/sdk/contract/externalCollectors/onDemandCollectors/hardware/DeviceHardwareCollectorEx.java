/*
 * Converts the hardware value a subclass reports into the SDK's DeviceHardwareModel. The value
 * then travels through the on-demand collector pipeline under a fixed name, config key and ID.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.hardware;

import com.meltatec.client.android.sdk.collection.collectors.device.hardware.DeviceHardwareModel;
import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.collection.ConfigKeys;
import com.meltatec.client.android.sdk.contract.externalCollectors.OnDemandCollectorEx;

public abstract class DeviceHardwareCollectorEx extends OnDemandCollectorEx {

    public abstract DeviceHardwareModelEx getCollectedItem();

    @Override
    public DeviceHardwareModel collectItem() {

        // getCollectedItem is called once per collection. A null maps to a null result, and
        // otherwise only getHardware is copied into a new DeviceHardwareModel.
        final DeviceHardwareModelEx model = getCollectedItem();
        if (model != null) {
            return new DeviceHardwareModel(model.getHardware());
        }
        return null;
    }

    @Override
    public String getFriendlyName() {
        return "device_hardware";
    }

    @Override
    public ConfigKeys getConfigKey() {
        return ConfigKeys.enableDeviceHardwareFeature;
    }

    @Override
    public CollectorID getCollectorID() {
        return CollectorID.DeviceHardware;
    }
}
