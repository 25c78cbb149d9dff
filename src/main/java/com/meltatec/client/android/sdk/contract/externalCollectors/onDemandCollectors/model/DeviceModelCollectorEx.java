package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.model;

import com.meltatec.client.android.sdk.collection.collectors.device.model.DeviceModelModel;
import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.collection.ConfigKeys;
import com.meltatec.client.android.sdk.contract.externalCollectors.OnDemandCollectorEx;

/**
 * This is the EXTERNAL contract we offer customers that want to implement a custom collector
 * to feed the SDK with the current model
 *
 */

public abstract class DeviceModelCollectorEx extends OnDemandCollectorEx {

    /**
     * This method will be called by the SDK to collect the current model of the device.
     *
     * @return Return the current model of the device
     */
    public abstract DeviceModelModelEx getCollectedItem();

    /**
     * Wraps the customer's value in the internal model. A null model returns null, but a model
     * whose getModel is null is still passed through.
     */
    @Override
    public DeviceModelModel collectItem() {
        DeviceModelModelEx deviceModelModelEx = getCollectedItem();
        if (deviceModelModelEx != null) {
            return new DeviceModelModel(deviceModelModelEx.getModel());
        } else {
            return null;
        }
    }

    /**
     * Subclasses inherit this name, config key and collector ID, so every custom implementation
     * reports as the device model collector.
     */
    @Override
    public String getFriendlyName() {
        return "device_model";
    }

    @Override
    public ConfigKeys getConfigKey() {
        return ConfigKeys.enableDeviceModelFeature;
    }

    @Override
    public CollectorID getCollectorID() {
        return CollectorID.DeviceModel;
    }
}
