/*
 * Passes a list of local IP addresses supplied by a subclass into the SDK's LocalIPModel. The
 * result is identified by the l_ips name, its feature config key and the LocalIP collector ID.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.ip;

import com.meltatec.client.android.sdk.collection.collectors.ip.LocalIPModel;
import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.collection.ConfigKeys;
import com.meltatec.client.android.sdk.contract.externalCollectors.OnDemandCollectorEx;

public abstract class LocalIPCollectorEx extends OnDemandCollectorEx {

    public abstract LocalIPModelEx getCollectedItem();

    @Override
    public LocalIPModel collectItem() {

        // A null model gives a null result. Otherwise the list from getIpList goes to the
        // LocalIPModel constructor as returned, with no filtering or copying in this method.
        final LocalIPModelEx model = getCollectedItem();
        if (model != null) {
            return new LocalIPModel(model.getIpList());
        }
        return null;
    }

    @Override
    public String getFriendlyName() {
        return "l_ips";
    }

    @Override
    public ConfigKeys getConfigKey() {
        return ConfigKeys.enableLocalIPAddressFeature;
    }

    @Override
    public CollectorID getCollectorID() {
        return CollectorID.LocalIP;
    }
}
