package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.networkInterfaces;

import com.meltatec.client.android.sdk.collection.collectors.device.network.NetworkInterfacesModel;
import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.collection.ConfigKeys;
import com.meltatec.client.android.sdk.contract.externalCollectors.OnDemandCollectorEx;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This is the EXTERNAL contract we offer customers that want to implement a custom collector
 * to feed the SDK with the available network interfaces
 *
 */

public abstract class NetworkInterfacesCollectorEx extends OnDemandCollectorEx {

    /**
     * This method will be called by the SDK to collect the available network interfaces.
     *
     * @return Return the available network interfaces of the device
     */
    public abstract NetworkInterfacesModelEx getCollectedItem();

    /**
     * Converts the customer's model into the internal model. A null from getCollectedItem returns
     * null, not an empty model.
     */
    @Override
    public NetworkInterfacesModel collectItem() throws JSONException {
        NetworkInterfacesModelEx NIModelEx = getCollectedItem();
        if (NIModelEx != null) {
            // The interface collection is iterated without a null check, so a null collection
            // throws NullPointerException here.
            Iterable<NetworkInterfaceModelEx> networkInterfaces = NIModelEx.getNetworkInterfaces();
            List<JSONObject> jsonItems = new ArrayList<>();
            for (NetworkInterfaceModelEx networkInterface : networkInterfaces) {
                JSONObject jsonItem = new JSONObject();
                // Each interface becomes one JSON object with name and address, kept in iteration
                // order. org.json drops a key whose value is null, and put failures propagate as
                // JSONException.
                jsonItem.put("name", networkInterface.getName());
                jsonItem.put("address", networkInterface.getAddress());
                jsonItems.add(jsonItem);
            }
            return new NetworkInterfacesModel(jsonItems);
        } else {
            return null;
        }
    }

    /**
     * Subclasses inherit this name, config key and collector ID, so every custom implementation
     * reports as this collector type.
     */
    @Override
    public String getFriendlyName() {
        return "network_interfaces";
    }

    @Override
    public ConfigKeys getConfigKey() {
        return ConfigKeys.enableNetworkInterfacesFeature;
    }

    @Override
    public CollectorID getCollectorID() {
        return CollectorID.NetworkInterfaces;
    }
}
