/*
 * Holds the library version string and serializes it through buildStatic, under the LibraryVersion
 * collector ID's static field name.
 */
package com.meltatec.client.android.sdk.collection.collectors.library;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.collection.StaticCollectionItem;
import com.meltatec.client.android.sdk.common.collection.CollectorID;


import org.json.JSONArray;

public final class LibraryVersionModel extends StaticCollectionItem {
    private final String libraryVersion;

    /**
     * Returns the same ID that toJSONArray uses for its field name and that
     * LibraryVersionCollector reports, so both sides of the collection refer to the same entry.
     */
    public final CollectorID getCollectorID() {
        return CollectorID.LibraryVersion;
    }

    @Override
    public final JSONArray toJSONArray() {
        return buildStatic(CollectorID.LibraryVersion.getStaticFieldName(), this.libraryVersion);
    }

    public final String getLibraryVersion() {
        return this.libraryVersion;
    }

    public LibraryVersionModel(String libraryVersion) {
        super();
        // A null version fails here at construction, so toJSONArray always has a value to write.
        Intrinsics.checkNotNull(libraryVersion, "");
        this.libraryVersion = libraryVersion;
    }
}
