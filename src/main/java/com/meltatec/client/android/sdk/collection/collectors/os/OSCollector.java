/*
 * Reads the OS version string from the BuildInfo wrapper each time runCollection is called and
 * wraps it in an OSModel. Unlike the platform collector, it extends OnDemandCollectorFeature. It
 * is identified by the "os" friendly name, the OS collector ID and the OS-version config key.
 */
package com.meltatec.client.android.sdk.collection.collectors.os;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.collection.ConfigKeys;
import com.meltatec.client.android.sdk.common.moduleFeature.OnDemandCollectorFeature;
import com.meltatec.client.android.sdk.wrappers.BuildInfo;


public final class OSCollector extends OnDemandCollectorFeature<OSModel> {
    private final BuildInfo buildInfo;

    @Override
    public final OSModel runCollection() {
        // A null version from the wrapper fails in the OSModel constructor's null check.
        return new OSModel(this.buildInfo.getVersion());
    }

    @Override
    public final String getFriendlyName() {
        return "os";
    }

    @Override
    public final ConfigKeys getConfigKey() {
        return ConfigKeys.enableOSVersionFeature;
    }

    @Override
    public final CollectorID getCollectorID() {
        return CollectorID.OS;
    }

    public OSCollector(BuildInfo buildInfo) {
        Intrinsics.checkNotNullParameter(buildInfo, "");
        this.buildInfo = buildInfo;
    }
}
