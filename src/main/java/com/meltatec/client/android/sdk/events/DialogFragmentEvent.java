package com.meltatec.client.android.sdk.events;

import com.meltatec.client.android.sdk.common.events.IEvent;

import app.reflect.DialogFragment;
import app.reflect.Preconditions;

/**
 * Event wrapping a DialogFragment instance, fixed at construction.
 */
public final class DialogFragmentEvent implements IEvent {
    private final DialogFragment fragment;

    public final DialogFragment getFragment() {
        return this.fragment;
    }

    public DialogFragmentEvent(DialogFragment dialogFragment) {
        Preconditions.checkNotNull(dialogFragment, "");
        this.fragment = dialogFragment;
    }
}
