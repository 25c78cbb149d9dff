/*
 * Reports the device's supported sensors as a single on-demand snapshot. Each runCollection call
 * asks SensorService for the current list and wraps it in a SensorListModel. The friendly name,
 * ConfigKeys.isSensorList and CollectorID.SensorList identify this collector to the collection
 * framework.
 */
package com.meltatec.client.android.sdk.collection.collectors.sensors.sensorlist;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.collection.SensorService;
import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.collection.ConfigKeys;
import com.meltatec.client.android.sdk.common.collection.collectors.OnDemandCollector;


public final class SensorListCollector extends OnDemandCollector<SensorListModel> {
    private SensorService sensorService;

    @Override
    public final SensorListModel runCollection() {
        return new SensorListModel(this.sensorService.getSupportedSensors());
    }

    @Override
    public final String getFriendlyName() {
        return "sensor_list";
    }

    @Override
    public final ConfigKeys getConfigKey() {
        return ConfigKeys.isSensorList;
    }

    @Override
    public final CollectorID getCollectorID() {
        return CollectorID.SensorList;
    }

    /**
     * A null service makes checkNotNull throw a NullPointerException. The field is assigned only
     * here.
     */
    public SensorListCollector(SensorService sensorService) {
        Intrinsics.checkNotNull(sensorService, "");
        this.sensorService = sensorService;
    }
}
