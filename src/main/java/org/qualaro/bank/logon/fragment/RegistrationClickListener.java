/*
 * Handles clicks on the registration link in FullCredentialFragment. Each click reaching
 * onDebouncedClick records the register analytics action, then asks the fragment to open the
 * registration URL taken from the environment config.
 */
package org.qualaro.bank.logon.fragment;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.reflect.DebouncedClickListener;

import org.qualaro.bank.analytic.AnalyticKey;
import org.qualaro.bank.config.EnvironmentConfig;

public final class RegistrationClickListener extends DebouncedClickListener {

    private FullCredentialFragment fragment;

    RegistrationClickListener(FullCredentialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDebouncedClick(View it) {
        Intrinsics.checkNotNullParameter(it, "");
        // Tracking runs before the link is opened.
        AnalyticKey.trackAction(AnalyticKey.LOGIN_REGISTER_ACTION);
        FullCredentialFragment.openUrl(fragment, EnvironmentConfig.getURL("kRegistrationURL"));
    }
}
