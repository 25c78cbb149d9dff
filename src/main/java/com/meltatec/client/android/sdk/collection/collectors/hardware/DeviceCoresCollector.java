/*
 * On-demand collector that reports the device's core count. Each runCollection call asks
 * HardwareService for numberOfCores and wraps the result in a new DeviceCoresModel, and the other
 * overrides supply its friendly name, config key and CollectorID.
 */
package com.meltatec.client.android.sdk.collection.collectors.hardware;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.collection.ConfigKeys;
import com.meltatec.client.android.sdk.common.collection.collectors.OnDemandCollector;
import com.meltatec.client.android.sdk.core.device.HardwareService;


public final class DeviceCoresCollector extends OnDemandCollector<DeviceCoresModel> {

    @Override
    public final DeviceCoresModel runCollection() {
        // Nothing is cached here, so the count is read again on every call.
        return new DeviceCoresModel(hardwareService.numberOfCores());
    }

    @Override
    public final String getFriendlyName() {
        return "cores";
    }

    @Override
    public final ConfigKeys getConfigKey() {
        return ConfigKeys.enableCoresFeature;
    }

    @Override
    public final CollectorID getCollectorID() {
        return CollectorID.DeviceCores;
    }

    private final HardwareService hardwareService;

    public DeviceCoresCollector(HardwareService hardwareService) {
        super();
        // A null service is rejected at construction, so runCollection never dereferences a null
        // field.
        Intrinsics.checkNotNull(hardwareService, "");
        this.hardwareService = hardwareService;
    }
}
