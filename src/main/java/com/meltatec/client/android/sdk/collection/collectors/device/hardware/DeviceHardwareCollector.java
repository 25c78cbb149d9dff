/*
 * Each run reads the hardware string from the injected BuildInfo wrapper and returns it as a new
 * DeviceHardwareModel. The other overrides supply the friendly name, the ConfigKeys entry and the
 * CollectorID for this collector; the model serializes under that same CollectorID.
 */
package com.meltatec.client.android.sdk.collection.collectors.device.hardware;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.collection.ConfigKeys;
import com.meltatec.client.android.sdk.common.collection.collectors.OnDemandCollector;
import com.meltatec.client.android.sdk.wrappers.BuildInfo;


public final class DeviceHardwareCollector extends OnDemandCollector<DeviceHardwareModel> {
    private final BuildInfo buildInfo;

    @Override
    public final DeviceHardwareModel runCollection() {
        // Nothing is cached between runs; every call queries BuildInfo again and allocates a new
        // model.
        return new DeviceHardwareModel(this.buildInfo.getHardware());
    }

    @Override
    public final String getFriendlyName() {
        return "device_hardware";
    }

    @Override
    public final ConfigKeys getConfigKey() {
        return ConfigKeys.enableDeviceHardwareFeature;
    }

    @Override
    public final CollectorID getCollectorID() {
        return CollectorID.DeviceHardware;
    }

    public DeviceHardwareCollector(BuildInfo buildInfo) {
        // Throws on a null wrapper at construction, so runCollection can use buildInfo directly.
        Intrinsics.checkNotNull(buildInfo, "");
        this.buildInfo = buildInfo;
    }
}
