package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.mainLanguage;

import com.meltatec.client.android.sdk.collection.collectors.os.mainLanguage.MainLanguageModel;
import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.collection.ConfigKeys;
import com.meltatec.client.android.sdk.contract.externalCollectors.OnDemandCollectorEx;

/**
 * This is the EXTERNAL contract we offer customers that want to implement a custom collector
 * to feed the SDK with the current main language.
 */

public abstract class MainLanguageCollectorEx extends OnDemandCollectorEx {

    /**
     * This method will be called by the SDK to collect the current main language of the device.
     *
     * @return Return the current main language of the device
     */
    public abstract MainLanguageModelEx getCollectedItem();

    /**
     * Wraps the customer's value in the internal model. A null model returns null, but a model
     * whose getMainLanguage is null is still passed through.
     */
    @Override
    public MainLanguageModel collectItem() {
        MainLanguageModelEx deviceManufacturerModelEx = getCollectedItem();
        if (deviceManufacturerModelEx != null) {
            return new MainLanguageModel(deviceManufacturerModelEx.getMainLanguage());
        } else {
            return null;
        }
    }

    /**
     * Subclasses inherit this name, config key and collector ID, so every custom implementation
     * reports as the main language collector.
     */
    @Override
    public String getFriendlyName() {
        return "main_lang";
    }

    @Override
    public ConfigKeys getConfigKey() {
        return ConfigKeys.enableMainLanguageFeature;
    }

    @Override
    public CollectorID getCollectorID() {
        return CollectorID.MainLanguage;
    }
}
