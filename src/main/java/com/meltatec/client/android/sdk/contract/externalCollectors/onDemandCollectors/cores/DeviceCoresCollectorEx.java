/*
 * Adapter base for a device core count supplied by the host. A subclass returns the raw item from
 * getCollectedItem. collectItem copies the core count into the SDK's DeviceCoresModel. The
 * remaining overrides bind the friendly name, config key and collector ID.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.cores;

import com.meltatec.client.android.sdk.collection.collectors.hardware.DeviceCoresModel;
import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.collection.ConfigKeys;
import com.meltatec.client.android.sdk.contract.externalCollectors.OnDemandCollectorEx;

public abstract class DeviceCoresCollectorEx extends OnDemandCollectorEx {

    @Override
    public DeviceCoresModel collectItem() {
        DeviceCoresModelEx model = getCollectedItem();
        if (model != null) {
            return new DeviceCoresModel(model.getDeviceCores());
        }
        // A null item from the subclass is passed on as null instead of a model with a default
        // count.
        return null;
    }

    public abstract DeviceCoresModelEx getCollectedItem();

    @Override
    public String getFriendlyName() {
        return "cores";
    }

    @Override
    public ConfigKeys getConfigKey() {
        return ConfigKeys.enableCoresFeature;
    }

    @Override
    public CollectorID getCollectorID() {
        return CollectorID.DeviceCores;
    }
}
