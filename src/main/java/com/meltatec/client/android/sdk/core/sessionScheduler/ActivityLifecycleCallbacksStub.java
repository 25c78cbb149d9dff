package com.meltatec.client.android.sdk.core.sessionScheduler;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.reflect.Preconditions;

/**
 * Implements every lifecycle callback as a no-op, so subclasses override only the ones they need.
 */
public class ActivityLifecycleCallbacksStub implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityStopped(Activity activity) {
        Preconditions.checkNotNull(activity, "");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Preconditions.checkNotNull(activity, "");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Preconditions.checkNotNull(activity, "");
        Preconditions.checkNotNull(bundle, "");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Preconditions.checkNotNull(activity, "");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Preconditions.checkNotNull(activity, "");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Preconditions.checkNotNull(activity, "");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // The bundle is left unchecked here because the platform passes null when there is no
        // saved state.
        Preconditions.checkNotNull(activity, "");
    }
}
