/*
 * Each run reads the manufacturer string from the injected BuildInfo wrapper and returns it as a
 * new DeviceManufacturerModel. The overrides report the friendly name, the ConfigKeys entry and
 * the CollectorID DeviceManufacturer, which the model also uses as its serialized field key.
 */
package com.meltatec.client.android.sdk.collection.collectors.device.manufacturer;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.collection.ConfigKeys;
import com.meltatec.client.android.sdk.common.collection.collectors.OnDemandCollector;
import com.meltatec.client.android.sdk.wrappers.BuildInfo;


public final class DeviceManufacturerCollector extends OnDemandCollector<DeviceManufacturerModel> {
    private final BuildInfo buildInfo;

    @Override
    public final DeviceManufacturerModel runCollection() {
        // A new model is built on each call, so repeated runs reflect the current BuildInfo value.
        return new DeviceManufacturerModel(this.buildInfo.getManufacturer());
    }

    @Override
    public final String getFriendlyName() {
        return "device_manufacturer";
    }

    @Override
    public final ConfigKeys getConfigKey() {
        return ConfigKeys.enableDeviceManufacturerFeature;
    }

    @Override
    public final CollectorID getCollectorID() {
        return CollectorID.DeviceManufacturer;
    }

    public DeviceManufacturerCollector(BuildInfo buildInfo) {
        // Throws on a null wrapper, so runCollection never has to check buildInfo.
        Intrinsics.checkNotNull(buildInfo, "");
        this.buildInfo = buildInfo;
    }
}
