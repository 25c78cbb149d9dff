/*
 * Adapts Android's TextWatcher callbacks to a TextChangeDelegate for one view. Only onTextChanged
 * is forwarded, with the view, the start position and the before and after counts. The other two
 * callbacks only null-check their argument.
 */
package com.meltatec.client.android.sdk.collection.collectors.key;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.meltatec.client.android.sdk.collection.collectors.elements.TextChangeDelegate;

import java.lang.ref.WeakReference;


public final class KeyChangeListenerWrapper implements TextWatcher {
    private final TextChangeDelegate delegate;
    /**
     * The view is held weakly so this watcher does not keep it alive; once the view is collected,
     * get returns null and the delegate receives a null view.
     */
    private final WeakReference<View> textView;

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        Intrinsics.checkNotNull(charSequence, "");
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkNotNull(charSequence, "");
        this.delegate.onTextChanged(this.textView.get(), charSequence, start, before, count);
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNull(editable, "");
    }

    public KeyChangeListenerWrapper(View view, TextChangeDelegate textChangeDelegate) {
        Intrinsics.checkNotNull(view, "");
        Intrinsics.checkNotNull(textChangeDelegate, "");
        this.delegate = textChangeDelegate;
        this.textView = new WeakReference<>(view);
    }
}
