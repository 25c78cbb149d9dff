/*
 * Wraps a list of JSON objects describing network interfaces and turns them into one static
 * collection entry, keyed by the NetworkInterfaces collector's static field name, through the
 * inherited buildStatic helper.
 */
package com.meltatec.client.android.sdk.collection.collectors.device.network;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.collection.StaticCollectionItem;
import com.meltatec.client.android.sdk.common.collection.CollectorID;

import java.util.List;


import org.json.JSONArray;
import org.json.JSONObject;

public final class NetworkInterfacesModel extends StaticCollectionItem {
    private final List<JSONObject> networkInterfaces;

    @Override public final JSONArray toJSONArray() {
        // Each JSONObject becomes one element of the array, in the same order as the list.
        final JSONArray arr = new JSONArray(networkInterfaces);

        return buildStatic(CollectorID.NetworkInterfaces.getStaticFieldName(), arr);
    }

    public final List<JSONObject> getNetworkInterfaces() {
        return this.networkInterfaces;
    }

    public NetworkInterfacesModel(final List<? extends JSONObject> networkInterfaces) {
        super();
        Intrinsics.checkNotNull(networkInterfaces, "");
        // The caller's list reference is stored as given rather than copied, so changes the caller
        // makes to it later show up in the next serialization.
        this.networkInterfaces = (List<JSONObject>) networkInterfaces;
    }
}
