package com.meltatec.client.android.sdk.events;

import android.app.Activity;

import com.meltatec.client.android.sdk.common.events.IEvent;

import app.reflect.Preconditions;

/**
 * Event carrying an Activity, fixed at construction and checked for null there.
 */
public final class ActivityChangedEvent implements IEvent {
    private final Activity activity;

    public final Activity getActivity() {
        return this.activity;
    }

    public ActivityChangedEvent(Activity activity2) {
        Preconditions.checkNotNull(activity2, "");
        this.activity = activity2;
    }
}
