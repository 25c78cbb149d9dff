/*
 * Base for externally supplied continuous collectors: subclasses receive host models of type
 * TModel through onCollectedData, are started through onStart, and the class reports itself as
 * external.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors;

import com.meltatec.client.android.sdk.common.backend.CollectionItem;
import com.meltatec.client.android.sdk.common.collection.ConfigKeys;
import com.meltatec.client.android.sdk.common.collection.collectors.ContinuousCollector;

public abstract class ContinuousCollectorEx<TModel> extends ContinuousCollector<CollectionItem> {
    public static final int $stable = 0;

    @Override
    public ConfigKeys getConfigKey() {
        // Returns ConfigKeys.none unless a subclass overrides it to bind the collector to a real
        // configuration key.
        return ConfigKeys.none;
    }

    public abstract void onCollectedData(TModel model);

    public abstract void onStart();

    @Override
    public boolean getIExternalCollector() {
        return true;
    }
}
