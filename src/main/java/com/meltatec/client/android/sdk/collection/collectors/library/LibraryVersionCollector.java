/*
 * Reports the library version on demand. runCollection derives a short version from the version
 * name given at construction and wraps it in a LibraryVersionModel. The ID, friendly name and
 * config key link it to the LibraryVersion entry and the enableVersionFeature setting.
 */
package com.meltatec.client.android.sdk.collection.collectors.library;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.collection.ConfigKeys;
import com.meltatec.client.android.sdk.common.collection.collectors.OnDemandCollector;

import java.util.List;

import kotlin.text.StringsKt;

public final class LibraryVersionCollector extends OnDemandCollector<LibraryVersionModel> {
    private final String versionName;

    @Override
    public final CollectorID getCollectorID() {
        return CollectorID.LibraryVersion;
    }

    @Override
    public final String getFriendlyName() {
        return "version_client";
    }

    @Override
    public final ConfigKeys getConfigKey() {
        return ConfigKeys.enableVersionFeature;
    }

    @Override
    public final LibraryVersionModel runCollection() {
        String version;
        // Uses the third dash-separated part of the version name when present
        List<String> parts = StringsKt.split(this.versionName, new String[]{"-"}, false, 0);
        // Example: "a-b-1.2.3-x" splits into four parts and yields "1.2.3". A name with fewer than
        // two dashes, such as "1.2.3", is used whole.
        if (parts.size() > 2) {
            version = parts.get(2);
        } else {
            version = this.versionName;
        }
        return new LibraryVersionModel(version);
    }

    public LibraryVersionCollector(String versionName) {
        super();
        Intrinsics.checkNotNull(versionName, "");
        this.versionName = versionName;
    }
}
