/*
 * Positive action of the add-biometric prompt built by
 * QuickLogonSettingsFragment.showAddCredentialDialog. It opens the system security settings screen
 * through ActivityUtils.startIntentSafely.
 */
package org.qualaro.bank.logon.fragment;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;

import app.reflect.ActivityUtils;
import app.reflect.LoggingDialogClickListener;

public final class SecuritySettingsAction extends LoggingDialogClickListener {
    private QuickLogonSettingsFragment fragment;

    SecuritySettingsAction(QuickLogonSettingsFragment quickLogonSettingsFragment) {
        this.fragment = quickLogonSettingsFragment;
    }

    @Override
    public final void onLoaded() {
        Context context = this.fragment.getContext();
        // Throws when the fragment is no longer attached, since getContext then returns null.
        Intrinsics.checkNotNull(context);
        Intrinsics.checkNotNullParameter(context, "");
        ActivityUtils.startIntentSafely(context, new Intent("android.settings.SECURITY_SETTINGS"));
    }
}
