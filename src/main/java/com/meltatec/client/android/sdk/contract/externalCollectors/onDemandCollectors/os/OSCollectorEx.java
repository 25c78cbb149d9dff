package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.os;

import com.meltatec.client.android.sdk.collection.collectors.os.OSModel;
import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.collection.ConfigKeys;
import com.meltatec.client.android.sdk.contract.externalCollectors.OnDemandCollectorEx;

/**
 * This is the EXTERNAL contract we offer customers that want to implement a custom collector
 * to feed the SDK with the current os and version
 *
 */

public abstract class OSCollectorEx extends OnDemandCollectorEx {

    /**
     * This method will be called by the SDK to collect the current OS of the device.
     *
     * @return Return the current OS of the device
     */
    public abstract OSModelEx getCollectedItem();

    /**
     * Wraps the customer's value in the internal model. A null model returns null, but a model
     * whose getOs is null is still passed through.
     */
    @Override
    public OSModel collectItem() {
        OSModelEx osModelEx = getCollectedItem();
        if (osModelEx != null) {
            return new OSModel(osModelEx.getOs());
        } else {
            return null;
        }
    }

    /**
     * Subclasses inherit this name, config key and collector ID, so every custom implementation
     * reports as the OS collector.
     */
    @Override
    public String getFriendlyName() {
        return "os";
    }

    @Override
    public ConfigKeys getConfigKey() {
        return ConfigKeys.enableOSVersionFeature;
    }

    @Override
    public CollectorID getCollectorID() {
        return CollectorID.OS;
    }
}
