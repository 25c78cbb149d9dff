/*
 * On-demand collector that passes each collection run to the injected MultiSimService and returns
 * that service's MultiSimDataModel. The other overrides supply the friendly name "sim_ext_data",
 * the config key for the multi-SIM data feature and the SimExtData collector ID.
 */
package com.meltatec.client.android.sdk.collection.collectors.simData;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.collection.StaticCollectionItem;
import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.collection.ConfigKeys;
import com.meltatec.client.android.sdk.common.collection.collectors.OnDemandCollector;


public final class MultiSimDataCollector extends OnDemandCollector<StaticCollectionItem> {

    private final MultiSimService multiSimService;

    @Override
    public final MultiSimDataModel runCollection() {
        return this.multiSimService.collectMultiSimDataModel();
    }

    @Override
    public final String getFriendlyName() {
        return "sim_ext_data";
    }

    @Override
    public final ConfigKeys getConfigKey() {
        return ConfigKeys.enableMultiSimDataFeature;
    }

    @Override
    public final CollectorID getCollectorID() {
        return CollectorID.SimExtData;
    }

    public MultiSimDataCollector(MultiSimService multiSimService) {
        // Fails at construction if the service is null, so runCollection never dereferences a null
        // service.
        Intrinsics.checkNotNullParameter(multiSimService, "");
        this.multiSimService = multiSimService;
    }
}
