/*
 * Each run reads the model string from the injected BuildInfo wrapper and returns it as a new
 * DeviceModelModel. The overrides supply the friendly name, the ConfigKeys entry and the
 * CollectorID DeviceModel, which the model reuses as its JSON field key.
 */
package com.meltatec.client.android.sdk.collection.collectors.device.model;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.collection.ConfigKeys;
import com.meltatec.client.android.sdk.common.collection.collectors.OnDemandCollector;
import com.meltatec.client.android.sdk.wrappers.BuildInfo;


public final class DeviceModelCollector extends OnDemandCollector<DeviceModelModel> {
    private final BuildInfo buildInfo;

    @Override
    public final DeviceModelModel runCollection() {
        // BuildInfo is queried on every call, and no earlier result is reused.
        return new DeviceModelModel(this.buildInfo.getModel());
    }

    @Override
    public final String getFriendlyName() {
        return "device_model";
    }

    @Override
    public final ConfigKeys getConfigKey() {
        return ConfigKeys.enableDeviceModelFeature;
    }

    @Override
    public final CollectorID getCollectorID() {
        return CollectorID.DeviceModel;
    }

    public DeviceModelCollector(BuildInfo buildInfo) {
        // Null is rejected at construction, so runCollection can dereference buildInfo safely.
        Intrinsics.checkNotNull(buildInfo, "");
        this.buildInfo = buildInfo;
    }
}
