/*
 * On-demand collector that asks the subclass for a BatteryStatusModelEx through getCollectedItem
 * and converts it into a BatteryStatusModel with the charge level, charging state and power
 * source, stamped with the cached context ID, current event ID and wall-clock time.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.continuousCollectors.batteryStatus;

import com.meltatec.client.android.sdk.collection.collectors.hardware.BatteryStatusModel;
import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.collection.ConfigKeys;
import com.meltatec.client.android.sdk.contract.externalCollectors.OnDemandCollectorEx;

public abstract class BatteryStatusCollectorEx extends OnDemandCollectorEx {
    public static final int $stable = 0;

    /**
     * May return null when no reading is available; collectItem then returns null too.
     */
    public abstract BatteryStatusModelEx getCollectedItem();

    @Override
    public String getFriendlyName() {
        return "battery_status";
    }

    @Override
    public ConfigKeys getConfigKey() {
        return ConfigKeys.isBatteryStatusEvents;
    }

    @Override
    public CollectorID getCollectorID() {
        return CollectorID.BatteryStatus;
    }

    @Override // com.meltatec.client.android.sdk.contract.externalCollectors.OnDemandCollectorEx
    public BatteryStatusModel collectItem() {
        BatteryStatusModelEx collectedItem = getCollectedItem();
        // A null reading yields a null result from collectItem and therefore from runCollection,
        // rather than an exception.
        if (collectedItem != null) {
            long currentEventId = getCurrentEventId();
            return new BatteryStatusModel(getContextIDCache().get(), currentEventId, System.currentTimeMillis(), collectedItem.getChargeLevel(), collectedItem.isCharging(), collectedItem.getPowerSource());
        }
        return null;
    }
}
