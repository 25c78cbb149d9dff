package org.qualaro.bank.logon.fragment;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.reflect.Preconditions;

/**
 * Link span for the terms text in the confirmation body. Tapping it opens the terms page.
 */
public final class TermsClickableSpan extends ClickableSpan {

    private BiometricConfirmFragment fragment;

    TermsClickableSpan(BiometricConfirmFragment biometricConfirmFragment) {
        this.fragment = biometricConfirmFragment;
    }

    @Override
    public final void onClick(View view) {
        Preconditions.checkNotNullParameter(view, "");
        BiometricConfirmFragment.openTermsAndConditions(this.fragment);
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        Preconditions.checkNotNullParameter(paint, "");
        // super is not called, so neither the underline nor the link colour is applied. A separate
        // ForegroundColorSpan supplies the colour.
        paint.setUnderlineText(false);
    }
}
