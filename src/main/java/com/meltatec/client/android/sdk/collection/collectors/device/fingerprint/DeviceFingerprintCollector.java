/*
 * Each run reads the build fingerprint string from the injected BuildInfo wrapper and wraps it in
 * a new DeviceFingerprintModel. The remaining overrides report the collector's friendly name, its
 * ConfigKeys entry and its CollectorID; the model reuses the same CollectorID to name its
 * serialized field.
 */
package com.meltatec.client.android.sdk.collection.collectors.device.fingerprint;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.collection.ConfigKeys;
import com.meltatec.client.android.sdk.common.collection.collectors.OnDemandCollector;
import com.meltatec.client.android.sdk.wrappers.BuildInfo;


public final class DeviceFingerprintCollector extends OnDemandCollector<DeviceFingerprintModel> {
    private final BuildInfo buildInfo;

    @Override
    public final DeviceFingerprintModel runCollection() {
        // A fresh model is built on every call, so each run carries whatever BuildInfo returns at
        // that moment rather than a cached value.
        return new DeviceFingerprintModel(this.buildInfo.getFingerprint());
    }

    @Override
    public final String getFriendlyName() {
        return "device_fingerprint";
    }

    @Override
    public final ConfigKeys getConfigKey() {
        return ConfigKeys.enableDeviceFingerprintFeature;
    }

    @Override
    public final CollectorID getCollectorID() {
        return CollectorID.DeviceFingerprint;
    }

    public DeviceFingerprintCollector(BuildInfo buildInfo) {
        // Throws on a null wrapper at construction, so runCollection can dereference buildInfo
        // without a check.
        Intrinsics.checkNotNull(buildInfo, "");
        this.buildInfo = buildInfo;
    }
}
