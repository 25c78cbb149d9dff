/*
 * Adapts a subclass-supplied MultiSimDataModelEx into the SDK's MultiSimDataModel. Each
 * SimDataModelEx entry is converted into a SimDataModel, and the resulting list is paired with the
 * unchanged SimType; a null item from getCollectedItem yields null. The other overrides fix the
 * name, config key and ID.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.simExtData;

import com.meltatec.client.android.sdk.collection.collectors.simData.MultiSimDataModel;
import com.meltatec.client.android.sdk.collection.collectors.simData.SimDataModel;
import com.meltatec.client.android.sdk.collection.collectors.simData.SimType;
import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.collection.ConfigKeys;
import com.meltatec.client.android.sdk.contract.externalCollectors.OnDemandCollectorEx;
import com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.simData.SimDataModelEx;

import java.util.ArrayList;
import java.util.List;

/**
 * Base class for an external on-demand collector that supplies the multi sim data information.
 * Subclasses provide the data through {@link #getCollectedItem()}.
 */
public abstract class MultiSimDataCollectorEx extends OnDemandCollectorEx {
    @Override
    public MultiSimDataModel collectItem() {
        MultiSimDataModelEx collectedItem = getCollectedItem();
        if (collectedItem != null) {
            SimType simType = collectedItem.getSimType();
            List<SimDataModel> simExtDataList = new ArrayList<>();
            // An empty SIM list still produces a MultiSimDataModel, holding an empty list rather
            // than null.
            for (SimDataModelEx sim : collectedItem.getSimDataList()) {
                // Unlike SimDataCollectorEx, each entry uses the five-argument constructor with
                // the constant false last. The codes go through Integer.parseInt, so a single
                // non-numeric code fails the whole collection with NumberFormatException.
                simExtDataList.add(new SimDataModel(sim.getCarrierName(),
                        sim.getIsoCountryCode(),
                        Integer.parseInt(sim.getMobileCountryCode()),
                        Integer.parseInt(sim.getMobileNetworkCode()),
                        false
                ));
            }
            return new MultiSimDataModel(simType, simExtDataList);
        } else return null;
    }

    @Override
    public String getFriendlyName() {
        return "sim_ext_data";
    }

    @Override
    public ConfigKeys getConfigKey() {
        return ConfigKeys.enableMultiSimDataFeature;
    }

    @Override
    public CollectorID getCollectorID() {
        return CollectorID.SimExtData;
    }

    public abstract MultiSimDataModelEx getCollectedItem();
}
