/*
 * Base for externally supplied on-demand collectors: runCollection delegates straight to the
 * subclass's collectItem, so a collection pass returns whatever item, including null, the subclass
 * produces.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors;

import com.meltatec.client.android.sdk.collection.StaticCollectionItem;
import com.meltatec.client.android.sdk.common.collection.collectors.OnDemandCollector;

import org.json.JSONException;

public abstract class OnDemandCollectorEx extends OnDemandCollector<StaticCollectionItem> {
    public static final int $stable = 0;

    /**
     * May throw JSONException, which runCollection passes on unchanged to its caller.
     */
    public abstract StaticCollectionItem collectItem() throws JSONException;

    @Override
    public StaticCollectionItem runCollection() throws JSONException {
        return collectItem();
    }

    @Override
    public boolean getIExternalCollector() {
        return true;
    }
}
