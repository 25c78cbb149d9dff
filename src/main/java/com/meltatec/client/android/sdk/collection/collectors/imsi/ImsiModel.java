/*
 * Holds one IMSI string and serializes it through the buildStatic helper, under the static field
 * name of the Imsi collector ID.
 */
package com.meltatec.client.android.sdk.collection.collectors.imsi;

import com.meltatec.client.android.sdk.collection.StaticCollectionItem;
import com.meltatec.client.android.sdk.common.collection.CollectorID;

import org.json.JSONArray;

public final class ImsiModel extends StaticCollectionItem {
    private final String imsi;

    @Override
    public final JSONArray toJSONArray() {
        return buildStatic(CollectorID.Imsi.getStaticFieldName(), this.imsi);
    }

    public final String getImsi() {
        return this.imsi;
    }

    /**
     * Unlike the sibling models, this constructor has no null check, so a null IMSI is stored as
     * is.
     */
    public ImsiModel(String imsi) {
        this.imsi = imsi;
    }
}
