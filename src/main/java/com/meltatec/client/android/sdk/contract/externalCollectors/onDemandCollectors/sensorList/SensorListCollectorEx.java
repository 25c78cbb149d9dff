/*
 * Adapts a subclass-supplied SensorListModelEx into the SDK's SensorListModel for an on-demand
 * collector: collectItem calls the abstract getCollectedItem and wraps its sensor list, while the
 * other overrides fix the collector's friendly name, config key and ID.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.sensorList;

import com.meltatec.client.android.sdk.collection.collectors.sensors.sensorlist.SensorListModel;
import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.collection.ConfigKeys;
import com.meltatec.client.android.sdk.contract.externalCollectors.OnDemandCollectorEx;

/**
 * Base class for an external on-demand collector that supplies the sensor information.
 * Subclasses provide the data through {@link #getCollectedItem()}.
 */
public abstract class SensorListCollectorEx extends OnDemandCollectorEx {
    @Override
    public SensorListModel collectItem() {
        SensorListModelEx collectedItem = getCollectedItem();
        // A null item from the subclass is passed on as null instead of being turned into an empty
        // model.
        if (collectedItem != null) {
            return new SensorListModel(collectedItem.getSensorList());
        } else return null;
    }

    @Override
    public String getFriendlyName() {
        return "sensor_list";
    }

    @Override
    public ConfigKeys getConfigKey() {
        return ConfigKeys.isSensorList;
    }

    @Override
    public CollectorID getCollectorID() {
        return CollectorID.SensorList;
    }

    public abstract SensorListModelEx getCollectedItem();
}
