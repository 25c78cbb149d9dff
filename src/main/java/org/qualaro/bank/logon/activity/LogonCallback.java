/*
 * Applies the result of the asynchronous logon started by LogonActivity.navigate. On success it
 * marks the session as logged on for a listed set of logon types and stores credential details
 * according to the credential class. It then saves the server Date header and logon time and
 * continues in the activity. On failure it turns the exception into an error for the activity's
 * showError, cancels the mobile-banking tracker transaction opened in navigate, and records a
 * failed-login analytic.
 */
package org.qualaro.bank.logon.activity;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.session.base.SessionException;
import com.dorrifen.banking.session.stg.constant.CredentialType;
import com.dorrifen.banking.session.stg.constant.LogonType;
import com.dorrifen.banking.session.stg.constant.RegistrationType;
import com.dorrifen.banking.session.stg.exception.CompassAuthenticationException;

import app.reflect.BaseCredentials;
import app.reflect.CompassSession;
import app.reflect.CustomerAccessNumber;
import app.reflect.FullCredentials;
import app.reflect.LogonPolicy;
import app.reflect.SecurityNumberCredential;
import app.reflect.PreferenceStore;
import app.reflect.PreferenceHolder;
import app.reflect.SessionCallback;
import kotlin.jvm.internal.Intrinsics;

import org.qualaro.bank.analytic.AnalyticKey;
import org.qualaro.bank.meltatec.MeltaTec;
import org.qualaro.bank.logon.fragment.UpdatePinFragment;
import org.qualaro.bank.logon.model.CompassAuthError;
import org.qualaro.bank.logon.model.GenericError;
import org.qualaro.bank.preference.constants.DefaultSharedPrefConstants;
import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants;
import org.cyranor.reporter.SimplifiedLogonTracker;

public final class LogonCallback implements SessionCallback<CompassSession> {
	private LogonType logonType;
	private BaseCredentials logonRequest;
	private CustomerAccessNumber requestData;
	private LogonActivity activity;

	/**
	 * All values are captured by navigate when the request starts, so later changes to the
	 * activity's intent do not affect them.
	 */
	LogonCallback(LogonType logonType, BaseCredentials logonRequest, CustomerAccessNumber requestData, LogonActivity activity) {
		this.logonType = logonType;
		this.logonRequest = logonRequest;
		this.requestData = requestData;
		this.activity = activity;
	}

	@Override
	public void onSuccess(CompassSession logonResponse) {
		// The logged-on state is set only for these six logon types; others, such as
		// QUICK_BALANCE, skip it.
		if (LogonType.WELCOME == logonType || LogonType.GET_CASH == logonType
				|| LogonType.MOBILE_BANKING == logonType || LogonType.CONNECT == logonType || LogonType.CONTEXTUAL == logonType || LogonType.ACE == logonType) {
			MeltaTec.setLoggedOn(true);
		}
		// Full credentials store the access number (null when there is no access-number object),
		// the security number and the password under temp keys.
		if (logonRequest instanceof FullCredentials) {
			if (PreferenceHolder.store == null) {
				PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
			}
			PreferenceHolder.store.putString(SBGEncryptedPreferenceConstants.KEY_CAN_TEMP, requestData != null ? requestData.accessNumber : null);
			if (PreferenceHolder.store == null) {
				PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
			}
			PreferenceHolder.store.putString(SBGEncryptedPreferenceConstants.KEY_SECURITY_NUMBER_TEMP, ((FullCredentials) logonRequest).securityNumber);
			if (PreferenceHolder.store == null) {
				PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
			}
			PreferenceHolder.store.putString(SBGEncryptedPreferenceConstants.KEY_PASSWORD_TEMP, ((FullCredentials) logonRequest).password);
		} else if (logonRequest instanceof SecurityNumberCredential) {
			if (PreferenceHolder.store == null) {
				PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
			}
			// The stored length is a string and is rewritten only when it differs. For example, a
			// previous 4 and a new 6-digit number store 6; a missing previous value also counts as
			// different.
			String previousSecNumLength = PreferenceHolder.store.getStringOrNull(SBGEncryptedPreferenceConstants.KEY_SLKEY_SECURITY_NUM_LENGTH);
			String securityNumber = ((SecurityNumberCredential) logonRequest).securityNumber;
			String updatedSecNumLength = String.valueOf(securityNumber.length());
			if (!Intrinsics.areEqual(previousSecNumLength, updatedSecNumLength)) {
				if (PreferenceHolder.store == null) {
					PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
				}
				PreferenceHolder.store.putString(SBGEncryptedPreferenceConstants.KEY_SLKEY_SECURITY_NUM_LENGTH, updatedSecNumLength);
			}
			//Below Code saves the Pin Number for Simplified Logon
			if (LogonActivity.getCurrentFragment(activity) instanceof UpdatePinFragment) {
				CredentialType credentialType = LogonPolicy.getCredentialType();
				if (CredentialType.FINGERPRINT_PIN == credentialType) {
					if (PreferenceHolder.store == null) {
						PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
					}
					PreferenceHolder.store.putString(SBGEncryptedPreferenceConstants.KEY_SECURITY_NUMBER_TEMP, securityNumber);
					LogonPolicy.registerPolicy(activity, credentialType, RegistrationType.MOBILE, null);
				}
			}
		}
		// A null response skips the header and time storage and makes no continuation call to the
		// activity.
		if (logonResponse != null) {
			// Server Date is stored after successful login. We read 'Date' header from Logon Response
			String lastLoginTimeFromResponseHeader = logonResponse.headers2.getValue("Date");
			if (PreferenceHolder.store == null) {
				PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
			}
			PreferenceHolder.store.putString(DefaultSharedPrefConstants.KEY_LAST_LOGIN_TIME_FROM_RESPONSE_HEADER, lastLoginTimeFromResponseHeader);
			LogonPolicy.setLastLogonTime(System.currentTimeMillis());
			// Responses that need additional steps go straight to handlePostLogon; others go
			// through onRegister, which may re-register or hand off to setup first.
			if (logonResponse.addIStepsRequired) {
				LogonActivity.continueAfterLogon(activity);
			} else {
				activity.onRegister();
			}
		}
	}

	@Override
	public void onFailure(SessionException error) {
		// Authentication exceptions are parsed into a specific error; any other failure uses the
		// generic compass error.
		if (error instanceof CompassAuthenticationException) {
			activity.showError(CompassAuthError.parse((CompassAuthenticationException) error));
		} else {
			activity.showError(GenericError.GENERIC_COMPASS);
		}
		if (LogonType.MOBILE_BANKING == logonType) {
			SimplifiedLogonTracker.INSTANCE.cancelTransaction();
		}
		AnalyticKey.trackAction(AnalyticKey.LOGIN_FAILED);
	}
}
