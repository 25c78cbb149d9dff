/*
 * Adapter base for a client platform value supplied by the host. A subclass returns the raw item
 * from getCollectedItem. collectItem wraps that item's platform in the SDK's ClientPlatformModel.
 * The other overrides tie the collector to its friendly name, its config key and its ID.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.clientPlatform;

import com.meltatec.client.android.sdk.collection.collectors.os.ClientPlatformModel;
import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.collection.ConfigKeys;
import com.meltatec.client.android.sdk.contract.externalCollectors.OnDemandCollectorEx;

public abstract class ClientPlatformCollectorEx extends OnDemandCollectorEx {

    @Override
    public ClientPlatformModel collectItem() {
        ClientPlatformModelEx clientPlatformEx = getCollectedItem();
        if (clientPlatformEx != null) {
            return new ClientPlatformModel(clientPlatformEx.getPlatform());
        }
        // When the subclass has no platform item, the result is null and no model is built.
        return null;
    }

    /**
     * Implementations supply the current platform data or null.
     */
    public abstract ClientPlatformModelEx getCollectedItem();

    @Override
    public String getFriendlyName() {
        return "client_platform";
    }

    @Override
    public ConfigKeys getConfigKey() {
        return ConfigKeys.enablePlatformFeature;
    }

    @Override
    public CollectorID getCollectorID() {
        return CollectorID.ClientPlatform;
    }

}
