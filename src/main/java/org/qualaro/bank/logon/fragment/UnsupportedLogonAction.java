/*
 * Dialog action for the untrusted-device error in QuickLogonSettingsFragment.showSetupOptions. It
 * resets the stored credentials with the not-supported logoff reason.
 */
package org.qualaro.bank.logon.fragment;

import app.reflect.LogonPolicy;
import app.reflect.LoggingDialogClickListener;

import org.qualaro.bank.logon.constant.ChangeLogonOption;
import org.cyranor.reporter.SimplifiedLogoffReason;

public final class UnsupportedLogonAction extends LoggingDialogClickListener {
    UnsupportedLogonAction() {
    }

    @Override
    public final void onLoaded() {
        LogonPolicy.PolicyActions.resetCredentials(ChangeLogonOption.DEFAULT, SimplifiedLogoffReason.NOT_SUPPORTED);
    }
}
