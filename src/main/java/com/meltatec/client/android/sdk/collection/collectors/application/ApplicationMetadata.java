/*
 * Value object describing one installed application: its display name, package name, permission
 * strings and first install time. InstalledApplicationsRepository stores lists of these, and no
 * serialization happens here.
 */
package com.meltatec.client.android.sdk.collection.collectors.application;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;


public final class ApplicationMetadata {
    public static final int $stable = 8;
    private final long firstInstallTime;
    private final String name;
    private final String packageName;
    private final List<String> permissions;

    public final List<String> getPermissions() {
        return this.permissions;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final String getName() {
        return this.name;
    }

    public final long getFirstInstallTime() {
        return this.firstInstallTime;
    }

    /**
     * name, packageName and permissions must be non-null. firstInstallTime is taken as given, with
     * no range check.
     */
    public ApplicationMetadata(String name, String packageName, List<String> permissions, long firstInstallTime) {
        Intrinsics.checkNotNull(name, "");
        Intrinsics.checkNotNull(packageName, "");
        Intrinsics.checkNotNull(permissions, "");
        this.name = name;
        this.packageName = packageName;
        // The permissions list is stored as passed in, so later changes the caller makes to it
        // show through getPermissions.
        this.permissions = permissions;
        this.firstInstallTime = firstInstallTime;
    }
}
