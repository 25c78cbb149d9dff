/*
 * Bridges a fingerprint value supplied by a subclass into the SDK's DeviceFingerprintModel. It
 * registers the value under the device_fingerprint name, its feature config key and the
 * DeviceFingerprint collector ID.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.fingerprint;

import com.meltatec.client.android.sdk.collection.collectors.device.fingerprint.DeviceFingerprintModel;
import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.collection.ConfigKeys;
import com.meltatec.client.android.sdk.contract.externalCollectors.OnDemandCollectorEx;

public abstract class DeviceFingerprintCollectorEx extends OnDemandCollectorEx {

    public abstract DeviceFingerprintModelEx getCollectedItem();

    @Override
    public DeviceFingerprintModel collectItem() {

        // The subclass is queried again on every collection. A null model gives a null result, and
        // otherwise a new DeviceFingerprintModel is built from getFingerprint alone.
        final DeviceFingerprintModelEx model = getCollectedItem();
        if (model != null) {
            return new DeviceFingerprintModel(model.getFingerprint());
        }
        return null;
    }

    @Override
    public String getFriendlyName() {
        return "device_fingerprint";
    }

    @Override
    public ConfigKeys getConfigKey() {
        return ConfigKeys.enableDeviceFingerprintFeature;
    }

    @Override
    public CollectorID getCollectorID() {
        return CollectorID.DeviceFingerprint;
    }
}
