/*
 * Static collection item that carries the host application's version string under the
 * ApplicationVersion static field name.
 */
package com.meltatec.client.android.sdk.collection.collectors.application;

import com.meltatec.client.android.sdk.collection.StaticCollectionItem;
import com.meltatec.client.android.sdk.common.collection.CollectorID;

import org.json.JSONArray;

public final class ApplicationVersionModel extends StaticCollectionItem {
    private final String version;

    @Override
    public final JSONArray toJSONArray() {
        return buildStatic(CollectorID.ApplicationVersion.getStaticFieldName(), this.version);
    }

    public final String getVersion() {
        return this.version;
    }

    /**
     * Unlike the other models here, version has no null check, so a null is stored and passed to
     * buildStatic as is.
     */
    public ApplicationVersionModel(String version) {
        this.version = version;
    }
}
