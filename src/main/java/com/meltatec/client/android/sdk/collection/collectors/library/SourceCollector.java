/*
 * Reports a fixed source string on demand: each runCollection call wraps the value passed at
 * construction, unchanged, in a new SourceModel. The ID, friendly name and config key tie it to
 * the DeviceSource entry and the enableSourceFeature setting.
 */
package com.meltatec.client.android.sdk.collection.collectors.library;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.collection.ConfigKeys;
import com.meltatec.client.android.sdk.common.collection.collectors.OnDemandCollector;


public final class SourceCollector extends OnDemandCollector<SourceModel> {
    private final String source;

    @Override
    public final CollectorID getCollectorID() {
        return CollectorID.DeviceSource;
    }

    @Override
    public final String getFriendlyName() {
        return "device_source";
    }

    @Override
    public final ConfigKeys getConfigKey() {
        return ConfigKeys.enableSourceFeature;
    }

    @Override
    public final SourceModel runCollection() {
        return new SourceModel(this.source);
    }

    public final String getSource() {
        return this.source;
    }

    public SourceCollector(String source) {
        super();
        // A null source fails here at construction rather than later during collection.
        Intrinsics.checkNotNull(source, "");
        this.source = source;
    }
}
