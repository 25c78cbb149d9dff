/*
 * Holds a list of local IP address strings and serializes it as one static field, named by the
 * LocalIP collector ID, whose value is a JSON array of those strings.
 */
package com.meltatec.client.android.sdk.collection.collectors.ip;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.collection.StaticCollectionItem;
import com.meltatec.client.android.sdk.common.collection.CollectorID;

import java.util.List;


import org.json.JSONArray;

public final class LocalIPModel extends StaticCollectionItem {
    private final List<String> ipList;

    @Override
    public final JSONArray toJSONArray() {
        // A new JSONArray is built from the list on each call, so the output reflects the list's
        // contents at that moment.
        return buildStatic(CollectorID.LocalIP.getStaticFieldName(), new JSONArray(this.ipList));
    }

    public final List<String> getIpList() {
        return this.ipList;
    }

    public LocalIPModel(List<String> ipList) {
        super();
        Intrinsics.checkNotNull(ipList, "");
        this.ipList = ipList;
    }
}
