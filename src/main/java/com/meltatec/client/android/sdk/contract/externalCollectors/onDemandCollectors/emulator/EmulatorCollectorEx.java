/*
 * Wraps an emulator verdict supplied by a subclass into the SDK's EmulatorModel for the on-demand
 * collector pipeline. It registers the result under the is_emulator name, its feature config key
 * and the Emulator collector ID.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.emulator;

import com.meltatec.client.android.sdk.collection.collectors.emulator.EmulatorModel;
import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.collection.ConfigKeys;
import com.meltatec.client.android.sdk.contract.externalCollectors.OnDemandCollectorEx;

public abstract class EmulatorCollectorEx extends OnDemandCollectorEx {

    public abstract EmulatorModelEx getCollectedItem();

    @Override
    public EmulatorModel collectItem() {

        // A null from getCollectedItem becomes a null result. Otherwise only the isEmulator flag
        // is carried into a new EmulatorModel.
        final EmulatorModelEx model = getCollectedItem();
        if (model != null) {
            return new EmulatorModel(model.isEmulator());
        }
        return null;
    }

    @Override
    public String getFriendlyName() {
        return "is_emulator";
    }

    @Override
    public ConfigKeys getConfigKey() {
        return ConfigKeys.enableEmulatorDetectorFeature;
    }

    @Override
    public CollectorID getCollectorID() {
        return CollectorID.Emulator;
    }
}
