package org.qualaro.bank.logon.fragment;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;

import app.reflect.LoggingTextWatcher;

/**
 * Fires every time an edit brings the length to exactly pinLength, including after deleting and
 * retyping. No token is passed.
 */
public final class PinAutoSubmitWatcher extends LoggingTextWatcher {

    private PinFragment fragment;

    PinAutoSubmitWatcher(PinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        Intrinsics.checkNotNullParameter(s, "");
        // Log on as soon as the full security number has been entered
        if (s.length() == PinFragment.getPinLength(fragment))
            fragment.attemptLogon((byte[]) null);
    }
}
