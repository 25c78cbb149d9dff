/*
 * Event carrying one non-null Activity reference, exposed through getActivity; the constructor
 * throws on null.
 */
package com.meltatec.client.android.sdk.events;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import com.meltatec.client.android.sdk.common.events.IEvent;


public final class ActivityChangedEvent implements IEvent {
    private final Activity activity;

    public final Activity getActivity() {
        return this.activity;
    }

    public ActivityChangedEvent(Activity activity) {
        Intrinsics.checkNotNull(activity, "");
        this.activity = activity;
    }
}
