/*
 * Adapts a subclass-supplied SimDataModelEx into the SDK's SimDataModel: collectItem calls
 * getCollectedItem and returns null when it does. Otherwise it copies the carrier name and ISO
 * country code and parses the two numeric codes, while the other overrides fix the name, config
 * key and ID.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.simData;

import com.meltatec.client.android.sdk.collection.collectors.simData.SimDataModel;
import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.collection.ConfigKeys;
import com.meltatec.client.android.sdk.contract.externalCollectors.OnDemandCollectorEx;

/**
 * Base class for an external on-demand collector that supplies the sim data information.
 * Subclasses provide the data through {@link #getCollectedItem()}.
 */
public abstract class SimDataCollectorEx extends OnDemandCollectorEx {
    @Override
    public SimDataModel collectItem() {
        SimDataModelEx collectedItem = getCollectedItem();
        if (collectedItem != null) {
            // The country and network codes arrive as strings and go through Integer.parseInt, so
            // a null, empty or non-numeric code throws NumberFormatException here; "310" becomes
            // 310, and a leading-zero code such as "01" becomes 1.
            return new SimDataModel(collectedItem.getCarrierName(),
                    collectedItem.getIsoCountryCode(),
                    Integer.parseInt(collectedItem.getMobileCountryCode()),
                    Integer.parseInt(collectedItem.getMobileNetworkCode())
            );
        } else return null;
    }

    @Override
    public String getFriendlyName() {
        return "sim_data";
    }

    @Override
    public ConfigKeys getConfigKey() {
        return ConfigKeys.enableSimDataFeature;
    }

    @Override
    public CollectorID getCollectorID() {
        return CollectorID.SimData;
    }

    public abstract SimDataModelEx getCollectedItem();
}
