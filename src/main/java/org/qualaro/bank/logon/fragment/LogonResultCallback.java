/*
 * Continues biometric confirmation after an existing quick logon is deregistered. Both outcomes
 * end by selecting FINGERPRINT_PIN through the fragment's listener. On error, the stored
 * credentials are first reset with the DEFAULT change option and the DEREGISTER_REGISTER reason.
 */
package org.qualaro.bank.logon.fragment;

import kotlin.jvm.internal.Intrinsics;

import com.dorrifen.banking.commons.model.SBGError;
import com.dorrifen.banking.session.stg.constant.CredentialType;

import app.reflect.CredentialSelector;
import app.reflect.LogonPolicy;
import app.reflect.SimpleQuickLogonListener;

import org.qualaro.bank.logon.constant.ChangeLogonOption;
import org.cyranor.reporter.SimplifiedLogoffReason;

public final class LogonResultCallback extends SimpleQuickLogonListener {

    /**
     * Held only to reach its listener, which must be set when a callback fires or checkNotNull
     * throws.
     */
    private BiometricConfirmFragment fragment;

    LogonResultCallback(BiometricConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDeregister() {
        CredentialSelector credentialSelector = fragment.listener;
        Intrinsics.checkNotNull(credentialSelector);
        credentialSelector.onCredentialTypeSelected(CredentialType.FINGERPRINT_PIN);
    }

    @Override
    public final void onError(SBGError error) {
        Intrinsics.checkNotNullParameter(error, "");
        LogonPolicy.PolicyActions.resetCredentials(ChangeLogonOption.DEFAULT, SimplifiedLogoffReason.DEREGISTER_REGISTER);
        CredentialSelector credentialSelector = fragment.listener;
        Intrinsics.checkNotNull(credentialSelector);
        credentialSelector.onCredentialTypeSelected(CredentialType.FINGERPRINT_PIN);
    }
}
