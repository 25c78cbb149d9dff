/*
 * Shows or hides a given layout as the watched text grows past, or drops back to, eight
 * characters.
 */
package org.qualaro.bank.logon.fragment;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.view.View;

import app.reflect.LoggingTextWatcher;

public final class CanLengthWatcher extends LoggingTextWatcher {

    private View layout;

    CanLengthWatcher(View layout) {
        this.layout = layout;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        Intrinsics.checkNotNullParameter(s, "");
        int length = s.toString().length();
        // Reading the current visibility first means setVisibility runs only when the state flips:
        // a 9th character on a GONE layout makes it VISIBLE, and a 10th changes nothing.
        int visibility = layout.getVisibility();
        // The issue number picker is only shown for entries longer than 8 characters
        if (length > 8 && visibility == View.GONE) {
            layout.setVisibility(View.VISIBLE);
        } else if (length <= 8 && visibility == View.VISIBLE) {
            layout.setVisibility(View.GONE);
        }
    }
}
