package org.qualaro.bank.logon.activity;

import o.ActionHandler;
import o.LogonSessionHolder.LogonSessionHelper;

import org.qualaro.bank.logon.constant.ChangeLogonOption;
import org.cyranor.reporter.SimplifiedLogoffReason;

/**
 * Error dialog action that logs off with FINGERPRINT_LOST when the fingerprint setup is missing.
 */
public final class FingerprintLostHandler extends ActionHandler {
	FingerprintLostHandler() {
	}

	@Override
	public void onFingerprintLost() {
		LogonSessionHelper.logOff(ChangeLogonOption.DEFAULT, SimplifiedLogoffReason.FINGERPRINT_LOST);
	}
}
