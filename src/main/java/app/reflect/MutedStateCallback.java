/*
 * Turns each received value, cast to String, into a boolean for the wrapped callback: true when it
 * lacks "muted", false when it contains it.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import android.webkit.ValueCallback;

/**
 * Callback invoked with the microphone state parsed from the received value
 */
public final class MutedStateCallback<T> implements ValueCallback {

    @Override
    public final void onReceiveValue(Object value) {
        // A non-String value fails this cast, and a null one fails the check that follows.
        String muted = (String) value;
        Callback3<Boolean, Unit> callback = this.callback;
        Intrinsics.checkNotNullExpressionValue(muted, "");
        callback.invoke(!StringUtils.contains((CharSequence) muted, (CharSequence) "muted", false));
    }

    private Callback3<Boolean, Unit> callback;

    public MutedStateCallback(Callback3<? super Boolean, Unit> callback) {
        this.callback = (Callback3<Boolean, Unit>) callback;
    }

}
