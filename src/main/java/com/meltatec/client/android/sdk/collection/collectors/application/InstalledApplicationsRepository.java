/*
 * Holds the current list of installed application metadata, which starts out empty, for other
 * components to replace, read or empty.
 */
package com.meltatec.client.android.sdk.collection.collectors.application;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;


public final class InstalledApplicationsRepository {
    private List<ApplicationMetadata> applications = new ArrayList<>();

    public final void set(List<ApplicationMetadata> applications) {
        Intrinsics.checkNotNull(applications, "");
        // The list is kept by reference and not copied, so clear() below also empties the caller's
        // list, and getAll returns it directly.
        this.applications = applications;
    }

    public final List<ApplicationMetadata> getAll() {
        return this.applications;
    }

    public final void clear() {
        this.applications.clear();
    }
}
