/*
 * Keeps the Application behind a weak reference and offers two read styles: get throws
 * InvalidOperationException when none is held, while tryGet returns null.
 */
package com.meltatec.client.android.sdk.core;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import com.meltatec.client.android.sdk.core.exceptions.InvalidOperationException;

import java.lang.ref.WeakReference;

public final class ApplicationCache {
    private WeakReference<Application> application;

    public final Application get() {
        WeakReference<Application> application = this.application;
        // Null covers both cases, a cache that was never set and an Application already collected,
        // and both lead to the exception.
        Application value = application != null ? application.get() : null;
        if (value == null) {
            throw new InvalidOperationException("Application is unavailable");
        } else {
            return value;
        }
    }

    public final int getTargetSdk() throws PackageManager.NameNotFoundException {
        WeakReference<Application> application = this.application;
        Context context = application != null ? application.get() : null;
        // Reads targetSdkVersion from the package's own ApplicationInfo and returns 0 when no
        // Application is held; a failed lookup surfaces as NameNotFoundException.
        return context != null
                ? context.getPackageManager().getApplicationInfo(context.getPackageName(), 0).targetSdkVersion
                : 0;
    }

    public final void set(Application application) {
        this.application = new WeakReference<>(application);
    }

    public final Application tryGet() {
        WeakReference<Application> application = this.application;
        return application != null ? application.get() : null;
    }

}
