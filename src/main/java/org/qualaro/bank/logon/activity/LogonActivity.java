/*
 * Hosts the logon screens and picks one logon fragment from the credential type, the intent's
 * request data and stored preferences. On creation it also hashes a set of device and permission
 * facts into a stored value and sets up the security interceptors. Fragments call back through the
 * host interfaces. navigate builds a session request from the intent's LogonRequestData and runs
 * it asynchronously with a LogonCallback, whose success leads to onRegister or handlePostLogon and
 * whose failure leads to showError. Most decisions read currentFragment, which showFragment
 * replaces. While the trust check is pending, the activity shows a progress fragment and waits for
 * onTrustCheckUpdated to rerun fragment selection.
 */
package org.qualaro.bank.logon.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dorrifen.banking.android.commons.util.NetworkCheck;
import com.dorrifen.banking.android.logon.preferences.SimplifiedLoginKeys;
import com.dorrifen.banking.android.wbc.trust.util.Keys;
import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.http.akamai.AkamaiError;
import com.dorrifen.banking.commons.model.SBGError;
import com.dorrifen.banking.services.ServiceLocator;
import com.dorrifen.banking.session.base.AttributeConstants;
import com.dorrifen.banking.session.stg.constant.CredentialType;
import com.dorrifen.banking.session.stg.constant.LogonType;
import com.dorrifen.banking.session.stg.constant.RegistrationType;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import app.reflect.AsyncLogonRegistrationRepository;
import app.reflect.BaseActivity;
import app.reflect.BaseCredentials;
import app.reflect.CompassSession;
import app.reflect.ConnectionListener;
import app.reflect.CustomerAccessNumber;
import app.reflect.DeviceEnvironment;
import app.reflect.DeviceIdHolder;
import app.reflect.DeviceIdProvider;
import app.reflect.ErrorHandler;
import app.reflect.HashAlgorithm;
import app.reflect.LocationPermissionChecker;
import app.reflect.LoggingDialogClickListener;
import app.reflect.LogonErrorHandler;
import app.reflect.LogonFragmentHost;
import app.reflect.LogonHandlers;
import app.reflect.LogonPolicy;
import app.reflect.MaintenanceCheckTask;
import app.reflect.PostLoginHandler;
import app.reflect.QuickLogonListener;
import app.reflect.SessionAttributes;
import app.reflect.SessionListener;
import app.reflect.SessionManager;
import app.reflect.SessionOptions;
import app.reflect.SimpleDialogAction;
import app.reflect.SecureKeyManager;
import app.reflect.SsiApi;
import app.reflect.ThrottleService;
import app.reflect.ViewUtils;
import app.reflect.TrustCheckListener;
import app.reflect.AppLogger;
import app.reflect.LoggerHolder;
import app.reflect.AppVersionCookieUtil;
import app.reflect.ConfigHolder;
import app.reflect.PreferenceStore;
import app.reflect.PreferenceHolder;
import androidx.appcompat.app.ActionBar;
import o.ActivityInterceptor;
import o.MeltaTecConfig;
import o.SecurityConfig;
import o.SecurityInitializer;
import o.SecurityOptions;

import org.qualaro.bank.config.EnvironmentConfig;
import org.qualaro.bank.R;
import org.qualaro.bank.analytic.ViewTrackHelper;
import org.qualaro.bank.meltatec.MeltaTec;
import org.qualaro.bank.logon.constant.ChangeLogonOption;
import org.qualaro.bank.logon.fragment.AbstractLogonFragment;
import org.qualaro.bank.logon.fragment.BiometricLogonFragment;
import org.qualaro.bank.logon.fragment.FullCredentialFragment;
import org.qualaro.bank.logon.fragment.PasswordFragment;
import org.qualaro.bank.logon.fragment.PinFragment;
import org.qualaro.bank.logon.fragment.ProgressFragment;
import org.qualaro.bank.logon.fragment.UpdatePinFragment;
import org.qualaro.bank.logon.model.GenericError;
import org.qualaro.bank.logon.model.LogonRequestData;
import org.qualaro.bank.onboarding.model.ThrottleRequest;
import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants;
import org.cyranor.reporter.SimplifiedLogoffReason;
import org.cyranor.reporter.SimplifiedLogonTracker;

/**
 * Handles full/simplified logons and hosts registration/update PIN fragments.
 */
public final class LogonActivity extends BaseActivity
		implements LogonFragmentHost, QuickLogonListener, TrustCheckListener {

	/**
	 * Only checked for null in onRegister; when it is null, a renewable credential type skips
	 * re-registration and falls through to handlePostLogon.
	 */
	public AsyncLogonRegistrationRepository registrationHandler;

	/**
	 * Holds the fragment last created by showFragment. It is set to null only when the class has
	 * no class loader; if instantiation throws, the previous value stays. getScreenTag,
	 * isFullCredentialChecked, analytics and error routing all read it.
	 */
	private AbstractLogonFragment currentFragment;
	/** The quick-logon key store, set by the injector. */
	public SecureKeyManager ssiProvider;
	/**
	 * Filled asynchronously by the throttle service callback in onCreated; navigate sends it only
	 * when it is non-empty, so a logon started before the reply arrives goes without it.
	 */
	private String onboardingTicket;
	/**
	 * Set when showInitialFragment parks on the progress fragment; onTrustCheckUpdated acts only
	 * while it is true and clears it first, so repeated updates rerun fragment selection once.
	 */
	private boolean waitingForTrustCheck;
	/**
	 * Set before launching the biometric settings notification. The next onLoginPageLoaded
	 * consumes it to show full credentials, and while it is set onNavigateBack does not finish
	 * from the biometric fragment.
	 */
	private boolean returningFromBiometricSettings;

	/**
	 * Static accessor so LogonCallback can read the private fragment field, for example to detect
	 * the update-PIN screen.
	 */
	public static final AbstractLogonFragment getCurrentFragment(LogonActivity activity) {
		return activity.currentFragment;
	}

	/**
	 * Static bridge that LogonCallback uses when the response needs additional steps, bypassing
	 * onRegister's setup and re-registration logic.
	 */
	public static final void continueAfterLogon(LogonActivity activity) {
		activity.handlePostLogon();
	}

	@Override
	public void onCreated(Bundle savedInstanceState) {
		CredentialType credentialType = LogonPolicy.getCredentialType();
		// Any non-fingerprint setup switches to the base theme before the layout is inflated;
		// fingerprint setups keep the activity's existing theme.
		if (!CredentialType.isSetupTypeFingerprint(credentialType)) {
			setTheme(R.style.BaseAppTheme);
		}
		setContentView(R.layout.activity_logon);
		// Fragment selection runs first so that isFullCredentialChecked below sees the fragment
		// chosen for this launch.
		showInitialFragment();
		if (!isFullCredentialChecked()) {
			LogonRequestData logonRequestData = LogonPolicy.getRequestData(getIntent());
			if (logonRequestData != null && logonRequestData.isOnBoardingFlow()) {
				// Only request an onboarding ticket when digital on-boarding is enabled
				if (PreferenceHolder.store == null) {
					// The preference store is looked up lazily from the registry and cached in a
					// static field; each read in these files repeats this null check first.
					PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
				}
				// An absent onboarding flag counts as enabled.
				if (PreferenceHolder.store.getBoolean(SBGEncryptedPreferenceConstants.KEY_SHOW_ON_BOARDING, true)) {
					// Check if Network is Enabled, else do not request for onboarding API call
					if (NetworkCheck.isNetworkAvailable(this)) {
						// The request carries a fixed version string and the onboardingticket type
						// name; the reply only updates onboardingTicket, and a null service means
						// no ticket is requested.
						ThrottleRequest request = new ThrottleRequest("1.0", "onboardingticket");
						ThrottleService onboardingService = ServiceLocator.INSTANCE.lookup(ThrottleService.class);
						if (onboardingService != null) {
							onboardingService.requestOnBoardingTicket(this, request, ticket -> onboardingTicket = ticket);
						}
					}
				}
			}
		}
		if (DeviceIdHolder.provider == null) {
			DeviceIdHolder.provider = CommonsRegistry.INSTANCE.lookup(DeviceIdProvider.class);
		}
		String versionName = DeviceIdHolder.provider.getVersionName();
		String buildNumber = DeviceEnvironment.getBuildNumber();
		if (PreferenceHolder.store == null) {
			PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
		}
		// The stored rooted flag is inverted, so status is true when the device is not marked
		// rooted or when the flag is absent.
		boolean notRooted = !PreferenceHolder.store.getBoolean(Keys.PREF_IS_ROOTED, false);
		boolean hasLocationPermission = LocationPermissionChecker.isLocationGranted(this);
		boolean hasPhonePermission = LocationPermissionChecker.isPhoneGranted(this);
		// The hash input is one formatted line. For example, version 5.2, build 100, not rooted,
		// location granted and phone denied give
		// AppVersion:5.2.100/status:true/LOCATION_PERMS:true/PHONE_PERMS:false, whose hex hash is
		// saved under the custom-factor key.
		String customFactor = HashAlgorithm.Hasher.sha256Hex(String.format("AppVersion:%s.%s/status:%b/LOCATION_PERMS:%b/PHONE_PERMS:%b",
				versionName, buildNumber, notRooted, hasLocationPermission, hasPhonePermission));
		if (PreferenceHolder.store == null) {
			PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
		}
		PreferenceHolder.store.putString(SBGEncryptedPreferenceConstants.KEY_RSA_PRM_CUSTOM_FACT, customFactor);
		SecurityConfig.Builder securityBuilder = new SecurityConfig.Builder();
		securityBuilder.interceptors.add(new ActivityInterceptor(this));
		// The config is built from the builder with one interceptor bound to this activity, and
		// only its interceptor list is passed to the initializer.
		SecurityInitializer.initialize(new SecurityConfig(securityBuilder, (byte) 0).interceptors, new SecurityOptions(true));
		// Cookies are set only when the app-version cookie is missing, using the brand domain
		// string resource.
		if (!AppVersionCookieUtil.hasAppVersionCookie(this)) {
			AppVersionCookieUtil.setCookies(getApplication(), getApplication().getString(R.string.BRAND_DOMAIN));
		}
		// Any error reported through this callback closes the activity.
		setErrorCallback(new ErrorHandler() {
			@Override
			public void error(AkamaiError error) {
				finish();
			}
		});
	}

	@Override
	public void onTrustCheckUpdated() {
		// The update may arrive off the UI thread, so the check and fragment switch run on it; the
		// flag test keeps updates that arrive when nothing is waiting from changing the screen.
		runOnUiThread(() -> {
			if (waitingForTrustCheck) {
				waitingForTrustCheck = false;
				showProgress(false, LogonActivity.this, null);
				if (LoggerHolder.logger == null) {
					LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
				}
				LoggerHolder.logger.info(TAG, "@trustCheckCompleted before making call to showFragment()");
				showInitialFragment();
			}
		});
	}

	/**
	 * Checks run in order. A quick-logon settings item forces full credentials. A fingerprint
	 * setup with no stored security or biometric type is treated as a lost fingerprint. A
	 * simplified or reset-on-upgrade setup on a secure device waits on the trust check. Otherwise
	 * the credential type picks the fragment.
	 */
	private void showInitialFragment() {
		LogonRequestData logonRequestData = LogonPolicy.getRequestData(getIntent());
		if (logonRequestData != null && logonRequestData.getQuickLogonSettingsItem() != null) {
			showFragment(FullCredentialFragment.class);
			return;
		}
		if (CredentialType.isSetupTypeFingerprint(LogonPolicy.getCredentialType())) {
			if (PreferenceHolder.store == null) {
				PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
			}
			String securityType = PreferenceHolder.store.getString(SimplifiedLoginKeys.PREF_SECURITY_TYPE, (String) null);
			if (PreferenceHolder.store == null) {
				PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
			}
			String biometricType = PreferenceHolder.store.getString(SimplifiedLoginKeys.PREF_BIOMETRIC_TYPE, (String) null);
			// When both stored types are missing or empty, full credentials are shown with the
			// setup switch enabled, along with a dialog whose handler resets credentials with the
			// fingerprint-lost reason.
			if ((securityType == null || securityType.isEmpty()) && (biometricType == null || biometricType.isEmpty())) {
				Map<String, String> additionalParams = new HashMap<>();
				additionalParams.put("isShowSSISetupSwitchEnabled", "true");
				LogonRequestData fullCredRequestData = new LogonRequestData.Builder().additionalParams(additionalParams).build();
				// Replacing the intent extra makes later getRequestData calls see this request
				// data instead of the launch data.
				getIntent().putExtra(LogonRequestData.class.getName(), fullCredRequestData);
				showFragment(FullCredentialFragment.class);
				String message = getString(R.string.fp_lost_error_message);
				ConnectionListener fingerprintLostHandler = new FingerprintLostHandler();
				// The dialog is posted rather than shown directly, so it runs on a later
				// main-thread pass after this method returns.
				new Handler(Looper.getMainLooper()).post(new SimpleDialogAction(this, fingerprintLostHandler, null, message));
				return;
			}
		}
		CredentialType credentialType = LogonPolicy.getCredentialType();
		boolean resetCredentials = false;
		// The reset-on-upgrade flag is read only for missing or non-simplified types; simplified
		// types take the trust-check path regardless.
		if (credentialType == null || !credentialType.isSimplified()) {
			if (PreferenceHolder.store == null) {
				PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
			}
			resetCredentials = PreferenceHolder.store.getBoolean(SBGEncryptedPreferenceConstants.KEY_RESET_CREDENTIALS_ON_UPGRADE, false);
		}
		if (((credentialType != null && credentialType.isSimplified()) || resetCredentials)
				&& SsiApi.Helper.getKeyguardManager().isDeviceSecure()) {
			if (PreferenceHolder.store == null) {
				PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
			}
			// The status defaults to empty, which counts as not completed; the comparison below
			// ignores case.
			String trustCheckStatus = PreferenceHolder.store.getString(SBGEncryptedPreferenceConstants.KEY_TRUST_CHECK_STATUS, "");
			//Trust check is completed: clear the reset flag and fall back to full credentials
			if (trustCheckStatus != null && trustCheckStatus.equalsIgnoreCase("trust_check_completed")) {
				if (LoggerHolder.logger == null) {
					LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
				}
				LoggerHolder.logger.info(TAG, "clearing the SSI");
				if (PreferenceHolder.store == null) {
					PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
				}
				PreferenceHolder.store.remove(SBGEncryptedPreferenceConstants.KEY_RESET_CREDENTIALS_ON_UPGRADE);
				showDeviceNotTrustedFragment();
				return;
			}
			//Else waiting for trust check to complete...
			if (LoggerHolder.logger == null) {
				LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
			}
			LoggerHolder.logger.info(TAG, "trust check not yet completed waiting for a broadcast from TrustCheckUpdater");
			showFragment(ProgressFragment.class);
			// The flag is set after the progress fragment is requested; onTrustCheckUpdated later
			// clears it and reruns this method, which reads the status again.
			waitingForTrustCheck = true;
			runOnUiThread(() -> showProgress(true, LogonActivity.this, null));
			return;
		}
		CredentialType setupType = LogonPolicy.getCredentialType();
		// A missing credential type only logs a warning and leaves whatever fragment is showing.
		if (setupType == null) {
			if (LoggerHolder.logger == null) {
				LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
			}
			LoggerHolder.logger.warn(TAG, "not handled");
			return;
		}
		switch (setupType) {
			case SECURITY_NUMBER:
				showFragment(PinFragment.class);
				break;
			case INTERNET_PASSWORD:
				showFragment(PasswordFragment.class);
				break;
			case FINGERPRINT_PASSWORD:
			case FINGERPRINT_PIN:
				if (LoggerHolder.logger == null) {
					LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
				}
				LoggerHolder.logger.info(TAG, "BiometricLogonFragment");
				// Show the biometric fragment after a short delay
				new Handler(Looper.getMainLooper()).postDelayed(() -> showFragment(BiometricLogonFragment.class), 100);
				break;
			case FULL_CREDENTIALS:
			// CANCEL is handled the same way as full credentials.
			case CANCEL:
				showFragment(FullCredentialFragment.class);
				break;
			default: {
				if (LoggerHolder.logger == null) {
					LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
				}
				LoggerHolder.logger.warn(TAG, "not handled");
			}
		}
	}

	/**
	 * Shows full credentials with the setup switch disabled, resets stored credentials with the
	 * device-not-trusted reason, and posts an information dialog that has no click handler.
	 */
	private void showDeviceNotTrustedFragment() {
		Map<String, String> additionalParams = new HashMap<>();
		additionalParams.put("isShowSSISetupSwitchEnabled", "false");
		LogonRequestData fullCredRequestData = new LogonRequestData.Builder().additionalParams(additionalParams).build();
		getIntent().putExtra(LogonRequestData.class.getName(), fullCredRequestData);
		LogonPolicy.PolicyActions.resetCredentials(ChangeLogonOption.DEFAULT, SimplifiedLogoffReason.DEVICE_NOT_TRUSTED);
		showFragment(FullCredentialFragment.class);
		String message = getString(R.string.device_not_trusted_error);
		new Handler(Looper.getMainLooper()).post(new SimpleDialogAction(this, null, null, message));
	}

	/**
	 * Hides the action bar and the root_v view for the biometric and progress screens and shows
	 * them otherwise; only full credentials get the logon title. Nothing happens when there is no
	 * toolbar controller.
	 */
	private void updateToolbarForFragment(Class<? extends AbstractLogonFragment> clazz) {
		ActionBar toolbarController = getToolbarController();
		if (toolbarController != null) {
			// Currently, no toolbars for PINPad or Progress indication screens
			if (clazz == BiometricLogonFragment.class || clazz == ProgressFragment.class) {
				toolbarController.hide();
				View contentWrapper = findViewById(R.id.root_v);
				if (contentWrapper != null) {
					contentWrapper.setVisibility(View.GONE);
				}
				setTitle(R.string.no_break_space_char);
			} else {
				toolbarController.show();
				View contentWrapper = findViewById(R.id.root_v);
				if (contentWrapper != null) {
					contentWrapper.setVisibility(View.VISIBLE);
				}
				if (clazz == FullCredentialFragment.class) {
					setTitle(R.string.logon);
				} else {
					setTitle(R.string.simple_logon_title);
				}
			}
		}
	}

	@Override
	public void showFragment(Class<? extends AbstractLogonFragment> clazz) {
		// The toolbar is updated even if the fragment later fails to instantiate.
		updateToolbarForFragment(clazz);
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		try {
			ClassLoader classLoader = clazz.getClassLoader();
			AbstractLogonFragment fragment;
			if (classLoader != null) {
				// Instantiating through the fragment factory lets a custom factory supply the
				// instance; a class that is not a logon fragment fails the cast and lands in the
				// catch.
				Fragment instantiated = getSupportFragmentManager().getFragmentFactory().instantiate(classLoader, clazz.getName());
				fragment = (AbstractLogonFragment) instantiated;
			} else {
				fragment = null;
			}
			currentFragment = fragment;
			if (currentFragment != null) {
				// The fixed tag current_logon_tag replaces whatever is in content_view; commit is
				// asynchronous, so the new fragment's views exist only after the transaction runs.
				ft.replace(R.id.content_view, (Fragment) currentFragment, "current_logon_tag").commit();
			}
			// Screen tracking runs after the switch is queued, and also when the fragment was
			// null.
			ViewTrackHelper.INSTANCE.track(this);
		} catch (final Exception ignored) {
			final String exception = "Exception while switching fragment: " + ignored;
			if (LoggerHolder.logger == null) {
				LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
			}
			LoggerHolder.logger.info(TAG, exception);
		}
	}

	private static final String TAG = LogonActivity.class.getSimpleName();

	@Override
	public boolean isWelcomeLogon() {
		LogonRequestData logonRequestData = LogonPolicy.getRequestData(getIntent());
		// Null request data yields false, since WELCOME never equals null.
		return LogonType.WELCOME == (logonRequestData == null ? null : logonRequestData.getLogonType());
	}

	@Override
	public String getScreenTag() {
		// Button text comes in order: logon_to_confirm on the update-PIN screen; otherwise the
		// request's text, or its text resource when that text is null or empty; otherwise the
		// logon string.
		String buttonText = null;
		if (currentFragment instanceof UpdatePinFragment) {
			buttonText = getString(R.string.logon_to_confirm);
		} else {
			LogonRequestData logonRequestData = LogonPolicy.getRequestData(getIntent());
			if (logonRequestData != null) {
				buttonText = logonRequestData.getLogonBtnText();
				if (buttonText == null || buttonText.isEmpty()) {
					buttonText = getString(logonRequestData.getLogonBtnTextRes());
				}
			}
		}
		if (buttonText == null) {
			buttonText = getString(R.string.logon);
		}
		return buttonText;
	}

	@Override
	public void launchBiometricSettingsNotification() {
		returningFromBiometricSettings = true;
		Intent intent = new Intent(this, BiometricSettingsChangeNotificationActivity.class);
		// Request code 50 is matched again in handleActivityResult.
		startActivityForResult(intent, 50);
	}

	@Override
	public void handleDeviceSecurityCheck() {
		// An insecure device gets the generic not-secure error dialog, whose handler shows full
		// credentials with the setup switch disabled and resets credentials with the logon variant
		// of the not-trusted reason. A secure device goes straight to
		// showDeviceNotTrustedFragment.
		if (!SsiApi.Helper.getKeyguardManager().isDeviceSecure()) {
			SsiApi.Helper.handleGenericError(LogonActivity.this, GenericError.DEVICE_NOT_SECURE_ERROR, new LoggingDialogClickListener() {
				@Override
				public void onLoaded() {
					Map<String, String> additionalParams = new HashMap<>();
					additionalParams.put("isShowSSISetupSwitchEnabled", "false");
					LogonRequestData fullCredRequestData = new LogonRequestData.Builder().additionalParams(additionalParams).build();
					LogonActivity.this.getIntent().putExtra(LogonRequestData.class.getName(), fullCredRequestData);
					LogonPolicy.PolicyActions.resetCredentials(ChangeLogonOption.DEFAULT, SimplifiedLogoffReason.DEVICE_NOT_TRUSTED_LOGON);
					LogonActivity.this.showFragment(FullCredentialFragment.class);
				}
			}, false);
		} else {
			showDeviceNotTrustedFragment();
		}
	}

	@Override
	public void onLoginPageLoaded() {
		String trustCheckUrl = EnvironmentConfig.getURL("kMSiteURL");

		// The maintenance check runs on the shared thread pool against the kMSiteURL address, with
		// a fixed JSON string passed as its last argument.
		new MaintenanceCheckTask(trustCheckUrl, true, false,
				"{\"status\":1,\"data\":{\"SLLoginDetailsResult\":{\"BlockingInitiated\":\"False\",\"BlockingContent\":\"Due to planned system maintenance Internet, Mobile and Phone Banking will be unavailable from 11:00 PM (ADST) Friday 4th March 2016 to approximately 06:00 AM (ADST) Saturday 5th March 2016.\",\"MB_VER\":\"MB3\",\"RollBack\":\"False\",\"Code\":\"SV1\"}}}")
				.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null);

		// Consumed once. On return from biometric settings, full credentials are shown, keeping
		// existing request data when present and otherwise creating request data with the setup
		// switch enabled.
		if (returningFromBiometricSettings) {
			returningFromBiometricSettings = false;
			Map<String, String> additionalParams = new HashMap<>();
			additionalParams.put("isShowSSISetupSwitchEnabled", "true");
			// API 33 and later use the typed getSerializableExtra overload; older versions use the
			// untyped one.
			Serializable data = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ? getIntent().getSerializableExtra(LogonRequestData.class.getName())
					: getIntent().getSerializableExtra(LogonRequestData.class.getName(), LogonRequestData.class);
			if (data == null) {
				data = new LogonRequestData.Builder().additionalParams(additionalParams).build();
			}
			getIntent().putExtra(LogonRequestData.class.getName(), (LogonRequestData) data);
			showFragment(FullCredentialFragment.class);
		}
		MeltaTec.getSessionId();
		MeltaTec.changeContext("LOGIN_PAGE");
	}

	@Override
	public void onNavigateBack() {
		// From the biometric fragment, back finishes the activity unless the flag for returning
		// from biometric settings is set; super.onNavigateBack still runs in every case.
		if (currentFragment instanceof BiometricLogonFragment && !returningFromBiometricSettings) {
			finish();
		}
		super.onNavigateBack();
	}

	/**
	 * Runs after a successful logon. It notifies the current fragment on the UI thread, then takes
	 * one of three paths. With the setup switch checked, it hands off to setup. For a renewable
	 * credential type with a registration handler, it re-registers. Otherwise it falls through to
	 * handlePostLogon.
	 */
	@Override
	public void onRegister() {
		if (LoggerHolder.logger == null) {
			LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
		}
		LoggerHolder.logger.debug(TAG, "onRegister ");
		if (currentFragment != null) {
			runOnUiThread(() -> {
				if (null == null) {
					if (currentFragment != null) {
						currentFragment.onRegister();
					}
				} else {
					if (currentFragment != null) {
						currentFragment.onError(null);
					}
				}
			});
		}
		LogonRequestData logonRequestData = LogonPolicy.getRequestData(getIntent());
		// Quick-logon settings flows skip both the setup hand-off and re-registration.
		if (logonRequestData == null || logonRequestData.getQuickLogonSettingsItem() == null) {
			if (isFullCredentialChecked()) {
				runOnUiThread(() -> showProgress(false, LogonActivity.this, null));
				// A full-credential logon with the switch checked starts LogonSetupActivity with
				// the current request data and closes this activity, never reaching
				// handlePostLogon.
				LogonSetupActivity.startActivityWithExtras(this, logonRequestData);
				finish();
				return;
			}
			boolean isRenewable = false;
			CredentialType credentialType = LogonPolicy.getCredentialType();
			// For example, SECURITY_NUMBER is renewable, so with a registration handler present it
			// calls registerPolicy with this activity as listener and returns; FULL_CREDENTIALS
			// only logs and goes on to handlePostLogon.
			if (credentialType == CredentialType.INTERNET_PASSWORD || credentialType == CredentialType.SECURITY_NUMBER
					|| credentialType == CredentialType.FINGERPRINT_PASSWORD || credentialType == CredentialType.FINGERPRINT_PIN) {
				isRenewable = true;
			}
			if (isRenewable) {
				if (registrationHandler != null) {
					runOnUiThread(() -> showProgress(false, LogonActivity.this, null));
					CredentialType type = LogonPolicy.getCredentialType();
					if (type != null) {
						LogonPolicy.registerPolicy(LogonActivity.this, type, RegistrationType.MOBILE, LogonActivity.this);
					}
					// This return skips handlePostLogon in this call.
					return;
				}
			} else {
				if (LoggerHolder.logger == null) {
					LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
				}
				LoggerHolder.logger.warn(TAG, "Renew registration not required...");
			}
		}
		handlePostLogon();
	}

	/**
	 * True only when the current fragment is a FullCredentialFragment whose ssiSetupSwitch exists
	 * and is checked; any other fragment or a null switch gives false.
	 */
	private boolean isFullCredentialChecked() {
		if (currentFragment instanceof FullCredentialFragment) {
			CompoundButton makeItFastCb = ((FullCredentialFragment) currentFragment).ssiSetupSwitch;
			return makeItFastCb != null && makeItFastCb.isChecked();
		}
		return false;
	}

	private void handlePostLogon() {
		// Looks up a post-login handler by the request's logon type, which is null when there is
		// no request data. It passes the session id decoded from the CompassSession bytes with its
		// charset, or null when there is no session or id.
		LogonRequestData logonRequestData = LogonPolicy.getRequestData(getIntent());
		LogonType logonType = logonRequestData == null ? null : logonRequestData.getLogonType();
		PostLoginHandler handler = LogonHandlers.findHandler(logonType);
		if (handler != null) {
			String token = null;
			CompassSession request = SessionManager.getSession(CompassSession.class);
			if (request != null && request.sessionIdBytes != null) {
				token = new String(request.sessionIdBytes, CompassSession.CHARSET);
			}
			handler.handlePostLogon(this, logonRequestData, token);
		} else {
			if (LoggerHolder.logger == null) {
				LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
			}
			LoggerHolder.logger.warn(TAG, "No post logon handler found for the given logon type.");
		}
	}

	@Override
	public void showError(final SBGError error) {
		// Progress is hidden first. The fragment then gets onRegister for a null error or onError
		// otherwise, and the shared error handler is posted to the main looper.
		runOnUiThread(() -> showProgress(false, LogonActivity.this, null));
		if (currentFragment != null) {
			runOnUiThread(() -> {
				if (error == null) {
					if (currentFragment != null) {
						currentFragment.onRegister();
					}
				} else {
					if (currentFragment != null) {
						currentFragment.onError(error);
					}
				}
			});
		}

		// Callbacks may run on a background thread, so errors are shown on the UI thread.
		final boolean isBiometric = currentFragment instanceof BiometricLogonFragment;
		final LogonErrorHandler presenter = new LogonErrorHandler();
		final BaseActivity activity = this;
		final LogonFragmentHost errorHandler = this;
		new Handler(Looper.getMainLooper()).post(() -> LogonErrorHandler.handleError(error, activity, isBiometric, presenter, errorHandler));
	}

	/**
	 * Hides the keyboard and shows progress, with the quick-balance message only for
	 * QUICK_BALANCE. It then collects session attributes from the intent's request data, adds
	 * headers and starts the request asynchronously with a LogonCallback.
	 */
	@Override
	public void navigate(final CustomerAccessNumber requestData, final BaseCredentials logonRequest) {
		ViewUtils.hideKeyboard(this, getCurrentFocus());
		LogonRequestData data = LogonPolicy.getRequestData(getIntent());
		LogonType type = data == null ? null : data.getLogonType();
		String message = type != null && type == LogonType.QUICK_BALANCE ? getString(R.string.qb_authenticate) : null;
		runOnUiThread(() -> showProgress(true, LogonActivity.this, message));
		// Attributes stay null when there is no request data, so the session is created without
		// them.
		Map<String, Object> attributes = null;
		if (data != null) {
			LogonType requestLogonType = data.getLogonType();
			attributes = new HashMap<>();
			attributes.put("logon_type", requestLogonType);
			// The logon type's own API version wins; the configured simplified logon API version
			// is the fallback when it is null.
			String apiVersion = requestLogonType.getApiVersion();
			if (apiVersion == null) {
				attributes.put("client_api_version", ConfigHolder.get().getString("kSimplifiedLogonServiceAPIVersion"));
			} else {
				attributes.put("client_api_version", apiVersion);
			}
			String quickBalanceToken = data.getQuickBalanceToken();
			if (quickBalanceToken != null && !quickBalanceToken.isEmpty()) {
				attributes.put("quick_balance_token", quickBalanceToken);
			}
			if (LogonType.ACE == requestLogonType) {
				attributes.put("actionType", "getACEToken");
			}
			// The onboarding ticket is attached only for non-welcome onboarding flows where the
			// setup switch is not checked, and only once the async ticket request has filled it.
			if (LogonType.WELCOME != data.getLogonType() && !isFullCredentialChecked() && data.isOnBoardingFlow()) {
				if (onboardingTicket != null && !onboardingTicket.isEmpty()) {
					attributes.put("onboardingTicket", onboardingTicket);
				}
			}
		}
		final CompassSession request = SessionManager.createSessionFromAttributes(CompassSession.class, attributes);
		if (MeltaTecConfig.Status.isEnabled()) {
			putRequestHeader(request, "meltaTecSessionId", MeltaTec.getSessionId());
		}
		// Fingerprint credentials are marked with authType FINGERPRINT in the request headers.
		if (CredentialType.isSetupTypeFingerprint(logonRequest.getCredentialType())) {
			putRequestHeader(request, "authType", "FINGERPRINT");
		}
		SessionManager.saveModel(request, requestData);
		// Only mobile banking logons open a tracker transaction; LogonCallback.onFailure cancels
		// it for the same type.
		if (LogonType.MOBILE_BANKING == type) {
			SimplifiedLogonTracker.INSTANCE.startTransaction(logonRequest);
		}
		SessionOptions.Builder optionsBuilder = new SessionOptions.Builder();
		// The session options name this activity as the credentials provider and are stored in the
		// request's attribute map under the session-options key before execution.
		optionsBuilder.credentials = LogonActivity.this;
		SessionOptions options = new SessionOptions(optionsBuilder);
		SessionAttributes requestAttributes = request.attributes;
		requestAttributes.values.put(AttributeConstants.SESSION_OPTIONS.getKeyName(), options);
		// The callback keeps the logon type, credentials and access number so that success can
		// store them and failure can cancel tracking.
		SessionManager.executeAsync(request, logonRequest, new LogonCallback(type, logonRequest, requestData, LogonActivity.this));
	}

	/**
	 * Adds one header, creating the parameters map when absent and writing it back so that later
	 * calls add to the same map; an existing key is overwritten.
	 */
	private static void putRequestHeader(CompassSession request, String key, String value) {
		Map<String, String> headers = request.parameters;
		if (headers == null) {
			headers = new HashMap<>();
		}
		headers.put(key, value);
		request.parameters = headers;
	}

	public Map<String, Object> getAnalyticsAttributes() {
		// Maps the current fragment class to a login-method label under the ${kloginmethod} key; a
		// null or unlisted fragment gives not defined.
		Map<String, Object> attributes = new HashMap<>();
		String loginType = currentFragment instanceof PinFragment
				? "security number"
				: currentFragment instanceof PasswordFragment
				? "password"
				: currentFragment instanceof BiometricLogonFragment
				? "fingerprint"
				: currentFragment instanceof FullCredentialFragment
				? "full credential"
				: currentFragment instanceof UpdatePinFragment
				? "changed security number"
				: "not defined";
		attributes.put("${kloginmethod}", loginType);
		return attributes;
	}

	@Override
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request code 50 together with the settings screen's result code resets credentials
		// with the biometric-change reason and reports the result as handled; anything else
		// returns false.
		if (requestCode == 50) {
			if (resultCode == BiometricSettingsChangeNotificationActivity.getResultCode()) {
				LogonPolicy.PolicyActions.resetCredentials(ChangeLogonOption.DEFAULT, SimplifiedLogoffReason.BIOMETRIC_CHANGE);
				return true;
			}
		}
		return false;
	}

	@Override
	public void onTrustCheckChanged(boolean isTrusted) {
		super.onTrustCheckChanged(isTrusted);
	}

	public void onSessionEnd() {
	}

	@Override
	public void onDeregister() {
	}

	@Override
	public void onError(SBGError error) {
		showError(error);
	}

	@Override
	public void showProgress() {
		showProgress(true, this, null);
	}

	@Override
	public void hideProgressIndicator() {
		showProgress(false, this, null);
	}

	@Override
	public boolean isActive() {
		// Reports active until finish has been called.
		return !isFinishing();
	}

	public static final class Marker {
		private Marker() {
		}

		public Marker(byte ignored) {
			this();
		}
	}

	private static Marker defaultMarker = new Marker((byte) 0);
}
