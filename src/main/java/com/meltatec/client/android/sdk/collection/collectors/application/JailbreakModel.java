/*
 * Static collection item that summarizes root-detection results: a rooted flag, lists of
 * application names and paths, and a permissions flag, all serialized under the Jailbreak static
 * field name.
 */
package com.meltatec.client.android.sdk.collection.collectors.application;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.collection.StaticCollectionItem;
import com.meltatec.client.android.sdk.common.collection.CollectorID;

import java.util.List;


import org.json.JSONArray;

public final class JailbreakModel extends StaticCollectionItem {
    private final List<String> applications;
    private final boolean isRooted;
    private final List<String> paths;
    private final boolean permissions;

    @Override
    public final JSONArray toJSONArray() {
        // Positions are fixed in the order isRooted, applications, paths, permissions. The two
        // lists become nested JSON arrays rather than being flattened into the outer array.
        JSONArray array = new JSONArray();
        array.put(this.isRooted);
        // The nested arrays are built from the lists' contents at serialization time, so an empty
        // list produces [].
        array.put(new JSONArray(this.applications));
        array.put(new JSONArray(this.paths));
        array.put(this.permissions);
        return buildStatic(CollectorID.Jailbreak.getStaticFieldName(), array);
    }

    public final List<String> getPaths() {
        return this.paths;
    }

    public final List<String> getApplications() {
        return this.applications;
    }

    public JailbreakModel(boolean isRooted, List<String> applications, List<String> paths, boolean permissions) {
        // Only the two lists are null-checked, because the boolean flags are primitives and cannot
        // be null.
        Intrinsics.checkNotNull(applications, "");
        Intrinsics.checkNotNull(paths, "");
        this.isRooted = isRooted;
        this.applications = applications;
        this.paths = paths;
        this.permissions = permissions;
    }
}
