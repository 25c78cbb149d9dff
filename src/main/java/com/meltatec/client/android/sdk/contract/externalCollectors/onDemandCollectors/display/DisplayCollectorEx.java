/*
 * Adapts display data from a subclass into the SDK's DisplayModel for on-demand collection.
 * Subclasses only implement getCollectedItem, and the other overrides fix the collector's name,
 * enabling config key and ID.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.display;

import com.meltatec.client.android.sdk.collection.collectors.hardware.DisplayModel;
import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.collection.ConfigKeys;
import com.meltatec.client.android.sdk.contract.externalCollectors.OnDemandCollectorEx;

public abstract class DisplayCollectorEx extends OnDemandCollectorEx {

    public abstract DisplayModelEx getCollectedItem();

    @Override
    public DisplayModel collectItem() {

        // If the subclass returns null, the result is null. Otherwise width, height, xdpi and ydpi
        // are copied across in that order, and the first DisplayModel argument is fixed at -1
        // whatever the model holds.
        final DisplayModelEx model = getCollectedItem();
        if (model != null) {
            return new DisplayModel(-1, model.getWidth(), model.getHeight(), model.getXdpi(), model.getYdpi());
        }
        return null;
    }

    @Override
    public String getFriendlyName() {
        return "display";
    }

    @Override
    public ConfigKeys getConfigKey() {
        return ConfigKeys.enableDisplayFeature;
    }

    @Override
    public CollectorID getCollectorID() {
        return CollectorID.Display;
    }
}
