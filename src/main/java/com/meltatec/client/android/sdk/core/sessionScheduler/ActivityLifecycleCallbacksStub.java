/*
 * Implements every Application.ActivityLifecycleCallbacks method as a no-op apart from null
 * checks, so that subclasses override only the callbacks they need. Each check throws if the
 * platform passes a null activity.
 */
package com.meltatec.client.android.sdk.core.sessionScheduler;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;


public class ActivityLifecycleCallbacksStub implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNull(activity, "");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNull(activity, "");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // This callback also requires a non-null bundle. onActivityCreated leaves its bundle
        // unchecked, because Android passes null there when the activity is not being restored
        // from saved state.
        Intrinsics.checkNotNull(activity, "");
        Intrinsics.checkNotNull(bundle, "");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNull(activity, "");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNull(activity, "");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNull(activity, "");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNull(activity, "");
    }
}
