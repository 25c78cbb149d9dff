package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.manufacturer;

import com.meltatec.client.android.sdk.collection.collectors.device.manufacturer.DeviceManufacturerModel;
import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.collection.ConfigKeys;
import com.meltatec.client.android.sdk.contract.externalCollectors.OnDemandCollectorEx;

/**
 * This is the EXTERNAL contract we offer customers that want to implement a custom collector
 * to feed the SDK with the current manufacturer.
 */

public abstract class DeviceManufacturerCollectorEx extends OnDemandCollectorEx {

    /**
     * This method will be called by the SDK to collect the current main manufacturer of the device.
     *
     * @return Return the current main manufacturer of the device
     */
    public abstract DeviceManufacturerModelEx getCollectedItem();

    /**
     * Wraps the customer's value in the internal model. A null model returns null, but a model
     * whose getManufacturer is null is still passed through unchanged.
     */
    @Override
    public DeviceManufacturerModel collectItem() {
        DeviceManufacturerModelEx deviceManufacturerModelEx = getCollectedItem();
        if (deviceManufacturerModelEx != null) {
            return new DeviceManufacturerModel(deviceManufacturerModelEx.getManufacturer());
        } else {
            return null;
        }
    }

    /**
     * Subclasses inherit this name, config key and collector ID, so every custom implementation
     * reports as the device manufacturer collector type.
     */
    @Override
    public String getFriendlyName() {
        return "device_manufacturer";
    }

    @Override
    public ConfigKeys getConfigKey() {
        return ConfigKeys.enableDeviceManufacturerFeature;
    }

    @Override
    public CollectorID getCollectorID() {
        return CollectorID.DeviceManufacturer;
    }
}
