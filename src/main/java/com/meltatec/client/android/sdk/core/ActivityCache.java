/*
 * Holds an Activity through a weak reference, so get returns null both before any set call and
 * after the Activity has been garbage-collected.
 */
package com.meltatec.client.android.sdk.core;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class ActivityCache {
    private WeakReference<Activity> activity;

    public final void set(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public final Activity get() {
        WeakReference<Activity> activity = this.activity;
        return activity != null ? activity.get() : null;
    }
}
