/*
 * Builds one platform label from the device manufacturer and model, read through the BuildInfo
 * wrapper, and wraps it in a ClientPlatformModel each time runCollection is called. The friendly
 * name, collector ID and config key identify this collector and the feature flag that gates it.
 */
package com.meltatec.client.android.sdk.collection.collectors.os;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.collection.ConfigKeys;
import com.meltatec.client.android.sdk.common.collection.collectors.OnDemandCollector;
import com.meltatec.client.android.sdk.wrappers.BuildInfo;

import kotlin.text.StringsKt;

public final class ClientPlatformCollector extends OnDemandCollector<ClientPlatformModel> {
    private final BuildInfo buildInfo;

    @Override
    public final ClientPlatformModel runCollection() {
        String manufacturer = this.buildInfo.getManufacturer();
        // The prefix check is case-sensitive (ignoreCase is false). Manufacturer "Maker" with
        // model "Maker Z1" gives "Maker Z1", but model "Z1" gives "Maker Z1" and model "maker Z1"
        // gives "Maker maker Z1".
        String model = this.buildInfo.getModel();
        // Skip the manufacturer prefix when the model name already starts with it
        String platform = StringsKt.startsWith(model, manufacturer, false) ? model : manufacturer + ' ' + model;
        return new ClientPlatformModel(platform);
    }

    @Override
    public final String getFriendlyName() {
        return "client_platform";
    }

    @Override
    public final ConfigKeys getConfigKey() {
        return ConfigKeys.enablePlatformFeature;
    }

    @Override
    public final CollectorID getCollectorID() {
        return CollectorID.ClientPlatform;
    }

    public ClientPlatformCollector(BuildInfo buildInfo) {
        Intrinsics.checkNotNullParameter(buildInfo, "");
        this.buildInfo = buildInfo;
    }
}
