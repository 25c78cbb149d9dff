/*
 * Adapts a subclass's single-item collection into the base collector's collection contract,
 * wrapping the one result in a list and turning any failure into a logged null.
 */
package com.meltatec.client.android.sdk.common.collection.collectors;

import com.meltatec.client.android.sdk.common.backend.CollectionItem;
import com.meltatec.client.android.sdk.common.logging.Log;
import com.meltatec.client.android.sdk.contract.exceptions.OperationFailedException;

import java.net.SocketException;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;

@SuppressWarnings("unchecked")
public abstract class OnDemandCollector<TModel extends CollectionItem> extends Collector{

    /**
     * Called once per collect; returning null means no item, which collect passes on as null.
     */
    public abstract TModel runCollection() throws OperationFailedException, SocketException, JSONException;

    @Override
    public Collection<CollectionItem> collect(){
        Log.Companion.getLogger().debug("collecting " + getFriendlyName());

        try {
            final TModel item = runCollection();
            // A null item gives null, not an empty list; the unchecked cast widens the TModel list
            // to CollectionItem.
            return item == null ? null : (List<CollectionItem>) Collections.singletonList(item);
        } catch (Throwable t) {
            Log.Companion.getLogger().error("An error has occurred while collecting the " + getFriendlyName() + " collector", t);
            // Because every Throwable ends here, callers get null for both a failure and an absent
            // item.
            return null;
        }
    }
}
