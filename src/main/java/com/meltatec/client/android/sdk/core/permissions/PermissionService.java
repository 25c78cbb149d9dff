/*
 * Reports whether the app holds a given Android permission. The one-argument form uses the
 * Application kept in ApplicationCache as its context. The two-argument form asks ContextCompat
 * directly with the Application it is given.
 */
package com.meltatec.client.android.sdk.core.permissions;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.content.pm.PackageManager;

import com.meltatec.client.android.sdk.core.ApplicationCache;

import androidx.core.content.ContextCompat;

public final class PermissionService {
    private final ApplicationCache applicationCache;

    /**
     * Returns false rather than failing while the cache holds no Application. The &&
     * short-circuits, so the platform check runs only with a non-null context.
     */
    public final boolean hasPermission(String permission) {
        Intrinsics.checkNotNull(permission, "");
        Application application = this.applicationCache.tryGet();
        return application != null && hasPermission(permission, application);
    }

    public final boolean hasPermission(String permission, Application application) {
        Intrinsics.checkNotNull(permission, "");
        Intrinsics.checkNotNull(application, "");
        // Only PERMISSION_GRANTED counts; PERMISSION_DENIED yields false.
        return ContextCompat.checkSelfPermission(application, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public PermissionService(ApplicationCache applicationCache) {
        Intrinsics.checkNotNull(applicationCache, "");
        this.applicationCache = applicationCache;
    }
}
