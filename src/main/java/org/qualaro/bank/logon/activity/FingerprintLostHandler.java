/*
 * Dialog click listener whose onLoaded callback resets the stored logon credentials to the default
 * option and records the fingerprint-lost logoff reason.
 */
package org.qualaro.bank.logon.activity;

import app.reflect.LoggingDialogClickListener;
import app.reflect.LogonPolicy;

import org.qualaro.bank.logon.constant.ChangeLogonOption;
import org.cyranor.reporter.SimplifiedLogoffReason;

public final class FingerprintLostHandler extends LoggingDialogClickListener {
	FingerprintLostHandler() {
	}

	@Override
	public void onLoaded() {
		LogonPolicy.PolicyActions.resetCredentials(ChangeLogonOption.DEFAULT, SimplifiedLogoffReason.FINGERPRINT_LOST);
	}
}
