/*
 * Adapter base for an application version supplied by the host. A subclass provides the raw item
 * through getCollectedItem. collectItem turns it into the SDK's ApplicationVersionModel, which
 * carries only the version. The remaining overrides fix the collector's friendly name, config key
 * and ID.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.appVersion;

import com.meltatec.client.android.sdk.collection.collectors.application.ApplicationVersionModel;
import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.collection.ConfigKeys;
import com.meltatec.client.android.sdk.contract.externalCollectors.OnDemandCollectorEx;

public abstract class ApplicationVersionCollectorEx extends OnDemandCollectorEx {

    @Override
    public ApplicationVersionModel collectItem() {
        ApplicationVersionModelEx collectedItem = getCollectedItem();
        if (collectedItem != null) {
            return new ApplicationVersionModel(
                    collectedItem.getVersion()
            );
        }
        // A missing item from the subclass yields null rather than an empty model, so callers must
        // handle null.
        return null;
    }

    /**
     * Subclasses return the host's current version data here, or null when none is available.
     */
    public abstract ApplicationVersionModelEx getCollectedItem();

    @Override
    public String getFriendlyName() {
        return "application_version";
    }

    @Override
    public ConfigKeys getConfigKey() {
        return ConfigKeys.enableApplicationVersion;
    }

    @Override
    public CollectorID getCollectorID() {
        return CollectorID.ApplicationVersion;
    }
}
