/*
 * Link span for the terms phrase in the confirmation body: a tap opens the terms through the
 * fragment's static helper.
 */
package org.qualaro.bank.logon.fragment;

import kotlin.jvm.internal.Intrinsics;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;


public final class TermsClickableSpan extends ClickableSpan {

    private BiometricConfirmFragment fragment;

    TermsClickableSpan(BiometricConfirmFragment biometricConfirmFragment) {
        this.fragment = biometricConfirmFragment;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "");
        BiometricConfirmFragment.openTermsAndConditions(this.fragment);
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        Intrinsics.checkNotNullParameter(paint, "");
        paint.setUnderlineText(false);
    }
}
