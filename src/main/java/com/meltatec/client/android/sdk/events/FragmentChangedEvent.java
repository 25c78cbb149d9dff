/*
 * Event carrying one non-null androidx Fragment, exposed through getFragment; the constructor
 * throws on null.
 */
package com.meltatec.client.android.sdk.events;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

import com.meltatec.client.android.sdk.common.events.IEvent;


public final class FragmentChangedEvent implements IEvent {
    private final Fragment fragment;

    public final Fragment getFragment() {
        return this.fragment;
    }

    public FragmentChangedEvent(Fragment fragment) {
        Intrinsics.checkNotNull(fragment, "");
        this.fragment = fragment;
    }
}
