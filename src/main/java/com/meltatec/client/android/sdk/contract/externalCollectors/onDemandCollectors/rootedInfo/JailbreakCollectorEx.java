package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.rootedInfo;

import com.meltatec.client.android.sdk.collection.collectors.application.JailbreakModel;
import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.collection.ConfigKeys;
import com.meltatec.client.android.sdk.contract.externalCollectors.OnDemandCollectorEx;

/**
 * This is the EXTERNAL contract we offer customers that want to implement a custom collector
 * to feed the SDK with rooted information.
 */

public abstract class JailbreakCollectorEx extends OnDemandCollectorEx {

    /**
     * This method will be called by the SDK to collect rooted information.
     */
    public abstract JailbreakModelEx getCollectedItem();

    /**
     * Wraps the customer's values in the internal model. A null model returns null instead of a
     * model that reports the device as not rooted.
     */
    @Override
    public JailbreakModel collectItem() {
        JailbreakModelEx jailbreakModelEx = getCollectedItem();
        if (jailbreakModelEx != null) {
            // Arguments are matched by position, so they must stay in the order rooted,
            // applications, paths, permissions.
            return new JailbreakModel(jailbreakModelEx.isRooted(), jailbreakModelEx.getApplications(),
                    jailbreakModelEx.getPaths(),
                    jailbreakModelEx.getPermissions());
        } else {
            return null;
        }
    }

    /**
     * Subclasses inherit this name, config key and collector ID, so every custom implementation
     * reports as this collector.
     */
    @Override
    public String getFriendlyName() {
        return "rooted_info";
    }

    @Override
    public ConfigKeys getConfigKey() {
        return ConfigKeys.enableJailbreakCollection;
    }

    @Override
    public CollectorID getCollectorID() {
        return CollectorID.Jailbreak;
    }
}
