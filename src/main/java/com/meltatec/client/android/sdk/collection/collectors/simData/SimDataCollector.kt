/*
 * Exposes SIM data through an on-demand collector: runCollection hands each call to the injected
 * SingleSimService and returns its SimDataModel, while the other overrides return a fixed name,
 * config key and collector ID.
 */
package com.meltatec.client.android.sdk.collection.collectors.simData

import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.ConfigKeys
import com.meltatec.client.android.sdk.common.collection.collectors.OnDemandCollector

class SimDataCollector(private val singleSimService: SingleSimService) : OnDemandCollector<StaticCollectionItem>() {

    /**
     * Run collection
     */
    override fun runCollection(): SimDataModel {
            // Nothing is cached here, so each run asks the service anew.
            return singleSimService.collectSimDataModel()
    }


    override fun getFriendlyName(): String {
        return "sim_data"
    }

    override fun getConfigKey(): ConfigKeys {
        return ConfigKeys.enableSimDataFeature
    }



    override fun getCollectorID(): CollectorID {
        return CollectorID.SimData
    }

}
