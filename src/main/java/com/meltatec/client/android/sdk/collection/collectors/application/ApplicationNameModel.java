/*
 * Static collection item that reports the host application's display name and package name under
 * the ApplicationName static field name.
 */
package com.meltatec.client.android.sdk.collection.collectors.application;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.collection.StaticCollectionItem;
import com.meltatec.client.android.sdk.common.collection.CollectorID;


import org.json.JSONArray;

public final class ApplicationNameModel extends StaticCollectionItem {
    private final String applicationName;
    private final String packageName;

    @Override
    public final JSONArray toJSONArray() {
        // The name goes first and the package second. Both pass through clearNull before being
        // added, and then buildStatic wraps the two-element array with the collector's static
        // field name.
        JSONArray array = new JSONArray();
        array.put(clearNull(this.applicationName));
        array.put(clearNull(this.packageName));
        return buildStatic(CollectorID.ApplicationName.getStaticFieldName(), array);
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final String getApplicationName() {
        return this.applicationName;
    }

    public ApplicationNameModel(String applicationName, String packageName) {
        // Both values are required to be non-null, so a null argument fails here with an exception
        // rather than later during serialization.
        Intrinsics.checkNotNull(applicationName, "");
        Intrinsics.checkNotNull(packageName, "");
        this.applicationName = applicationName;
        this.packageName = packageName;
    }
}
