package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.macAddress;

import com.meltatec.client.android.sdk.collection.collectors.device.macAddress.MACAddressModel;
import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.collection.ConfigKeys;
import com.meltatec.client.android.sdk.contract.externalCollectors.OnDemandCollectorEx;

/**
 * This is the EXTERNAL contract we offer customers that want to implement a custom collector
 * to feed the SDK with the mac address
 *
 */

public abstract class MACAddressCollectorEx extends OnDemandCollectorEx {

    /**
     * This method will be called by the SDK to collect the MAC address.
     *
     * @return Return the MAC address of the device
     */
    public abstract MACAddressModelEx getCollectedItem();

    /**
     * Wraps the customer's value in the internal model. A null model returns null, but a model
     * whose getMacAddress is null is still passed through.
     */
    @Override
    public MACAddressModel collectItem() {
        MACAddressModelEx macAddressModelEx = getCollectedItem();
        if (macAddressModelEx != null) {
            return new MACAddressModel(macAddressModelEx.getMacAddress());
        } else {
            return null;
        }
    }

    /**
     * Subclasses inherit this name, config key and collector ID, so every custom implementation
     * reports as the MAC address collector.
     */
    @Override
    public String getFriendlyName() {
        return "mac_address";
    }

    @Override
    public ConfigKeys getConfigKey() {
        return ConfigKeys.enableMACAddressFeature;
    }

    @Override
    public CollectorID getCollectorID() {
        return CollectorID.MACAddress;
    }
}
