/*
 * Event wrapping one non-null androidx DialogFragment, exposed through getFragment; the
 * constructor throws on null.
 */
package com.meltatec.client.android.sdk.events;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.common.events.IEvent;

import androidx.fragment.app.DialogFragment;

public final class DialogFragmentEvent implements IEvent {
    private final DialogFragment fragment;

    public final DialogFragment getFragment() {
        return this.fragment;
    }

    public DialogFragmentEvent(DialogFragment dialogFragment) {
        Intrinsics.checkNotNull(dialogFragment, "");
        this.fragment = dialogFragment;
    }
}
