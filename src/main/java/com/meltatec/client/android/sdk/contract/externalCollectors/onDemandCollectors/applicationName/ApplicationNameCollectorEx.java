/*
 * Adapter base for an application name supplied by the host. A subclass provides the raw item
 * through getCollectedItem. collectItem copies the application name and the package name into the
 * SDK's ApplicationNameModel. The other overrides bind the collector's friendly name, config key
 * and ID.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.applicationName;

import com.meltatec.client.android.sdk.collection.collectors.application.ApplicationNameModel;
import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.collection.ConfigKeys;
import com.meltatec.client.android.sdk.contract.externalCollectors.OnDemandCollectorEx;

public abstract class ApplicationNameCollectorEx extends OnDemandCollectorEx {

    @Override
    public ApplicationNameModel collectItem() {
        ApplicationNameModelEx collectedItem = getCollectedItem();

        if (collectedItem != null) {
            // The arguments go in constructor order, application name first and then package name,
            // so swapping them would mislabel both fields.
            return new ApplicationNameModel(
                    collectedItem.getApplicationName(),
                    collectedItem.getPackageName()

            );
        }
        // A null item from the subclass is passed on as null.
        return null;
    }

    public abstract ApplicationNameModelEx getCollectedItem();

    @Override
    public String getFriendlyName() {
        return "application_name";
    }

    @Override
    public ConfigKeys getConfigKey() {
        return ConfigKeys.enableApplicationNameFeature;
    }

    @Override
    public CollectorID getCollectorID() {
        return CollectorID.ApplicationName;
    }

}
