/*
 * Builds a DeviceProductModel on demand from the product string exposed by the injected BuildInfo
 * wrapper. It also reports the friendly name, config key and collector ID that identify this
 * collector to the OnDemandCollector base.
 */
package com.meltatec.client.android.sdk.collection.collectors.device.product;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.collection.ConfigKeys;
import com.meltatec.client.android.sdk.common.collection.collectors.OnDemandCollector;
import com.meltatec.client.android.sdk.wrappers.BuildInfo;


public final class DeviceProductCollector extends OnDemandCollector<DeviceProductModel> {
    private final BuildInfo buildInfo;

    @Override public final DeviceProductModel runCollection() {
        // Each run reads the product value again rather than caching it, so every collection
        // builds a fresh model, and a null product would throw at the model's not-null check.
        return new DeviceProductModel(buildInfo.getProduct());
    }

    @Override public final String getFriendlyName() {
        return "device_product";
    }

    @Override public final ConfigKeys getConfigKey() {
        return ConfigKeys.enableDeviceProductFeature;
    }

    @Override public final CollectorID getCollectorID() {
        return CollectorID.DeviceProduct;
    }

    public DeviceProductCollector(final BuildInfo buildInfo) {
        super();
        Intrinsics.checkNotNull(buildInfo, "");
        this.buildInfo = buildInfo;
    }
}
