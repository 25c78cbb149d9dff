package com.meltatec.client.android.sdk.events;

import androidx.fragment.app.Fragment;

import com.meltatec.client.android.sdk.common.events.IEvent;

import app.reflect.Preconditions;

/**
 * Event carrying an androidx Fragment, fixed at construction.
 */
public final class FragmentChangedEvent implements IEvent {
    private final Fragment fragment;

    public final Fragment getFragment() {
        return this.fragment;
    }

    public FragmentChangedEvent(Fragment fragment2) {
        Preconditions.checkNotNull(fragment2, "");
        this.fragment = fragment2;
    }
}
