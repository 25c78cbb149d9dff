package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.product;

import com.meltatec.client.android.sdk.collection.collectors.device.product.DeviceProductModel;
import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.collection.ConfigKeys;
import com.meltatec.client.android.sdk.contract.externalCollectors.OnDemandCollectorEx;

/**
 * This is the EXTERNAL contract we offer customers that want to implement a custom collector
 * to feed the SDK with the current product.
 *
 */

public abstract class DeviceProductCollectorEx extends OnDemandCollectorEx {

    /**
     * This method will be called by the SDK to collect the current product.
     *
     * @return Return the current product of the device
     */
    public abstract DeviceProductModelEx getCollectedItem();

    /**
     * Wraps the customer's value in the internal model. A null model returns null, but a model
     * whose getProduct is null is still passed through.
     */
    @Override
    public DeviceProductModel collectItem() {
        DeviceProductModelEx deviceProductModelEx = getCollectedItem();
        if (deviceProductModelEx != null) {
            return new DeviceProductModel(deviceProductModelEx.getProduct());
        } else {
            return null;
        }
    }

    /**
     * Subclasses inherit this name, config key and collector ID, so every custom implementation
     * reports as the device product collector.
     */
    @Override
    public String getFriendlyName() {
        return "device_product";
    }

    @Override
    public ConfigKeys getConfigKey() {
        return ConfigKeys.enableDeviceProductFeature;
    }

    @Override
    public CollectorID getCollectorID() {
        return CollectorID.DeviceProduct;
    }
}
