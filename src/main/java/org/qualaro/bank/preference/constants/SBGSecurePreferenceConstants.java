/*
 * Declares keys for a third store, identified by DEFAULT_STORE. Each constant carries that
 * identifier plus a key string and hands both out through the Key methods. Its key strings cover
 * every key string used by the other two store enums, so it is the widest of the three. As
 * elsewhere, store and key are fixed at construction and simply returned on request.
 */
package org.qualaro.bank.preference.constants;

import com.dorrifen.banking.commons.store.Key;

public enum SBGSecurePreferenceConstants implements Key {

    /* 4724a259d7d100ff is default store identifier that contains all assets of key value pairs */

    KEY_IS_MIGRATION_TO_ENCRYPTED_PREFERENCE_DONE(SBGSecurePreferenceConstants.DEFAULT_STORE, "isMigrationToEncryptedPreferenceDone"),
    KEY_MY_BANKER_NAME(SBGSecurePreferenceConstants.DEFAULT_STORE,"banker_name"),
    KEY_MY_BANKER_EMAIL_ID(SBGSecurePreferenceConstants.DEFAULT_STORE,"banker_email"),
    KEY_MY_BANKER_PHONE_NO(SBGSecurePreferenceConstants.DEFAULT_STORE,"banker_phone_no"),
    KEY_IS_BANKER_DETAILS_EXISTS(SBGSecurePreferenceConstants.DEFAULT_STORE,"is_banker_details_exists"),
    /**
     * KEY_MSITE_MB_VERSION and KEY_RESPONSE_ATTRIBUTE_LOGON_CHECK_MB_VERSION both pair
     * DEFAULT_STORE with "MB_VER", so getStore and getName return identical values for them and
     * they name one entry.
     */
    KEY_MSITE_MB_VERSION(SBGSecurePreferenceConstants.DEFAULT_STORE, "MB_VER"),
    KEY_MSITE_BLOCKING_MSG(SBGSecurePreferenceConstants.DEFAULT_STORE, "BlockingContent"),
    KEY_MSITE_BLOCKING_INITIATED(SBGSecurePreferenceConstants.DEFAULT_STORE, "BlockingInitiated"),
    KEY_CONNECT_CALL_REGION(SBGSecurePreferenceConstants.DEFAULT_STORE, "region"),
    KEY_CONNECT_SESSION_ID(SBGSecurePreferenceConstants.DEFAULT_STORE, "ConnectSessionID"),
    KEY_CONNECT_JWT_TOKEN(SBGSecurePreferenceConstants.DEFAULT_STORE, "jwt_token"),
    KEY_USER_ID(SBGSecurePreferenceConstants.DEFAULT_STORE,"secureKeyForUserId"),
    KEY_MM_SESSION_ID(SBGSecurePreferenceConstants.DEFAULT_STORE, "mm_sessionID"),
    KEY_MM_CAN_SECURE(SBGSecurePreferenceConstants.DEFAULT_STORE, "mm_CAN_secure"),
    KEY_MM_TOKEN_SECURE(SBGSecurePreferenceConstants.DEFAULT_STORE, "mm_token"),
    KEY_GET_BALANCE_RESULT_SECURE(SBGSecurePreferenceConstants.DEFAULT_STORE,"getBalanceResult_secure"),
    KEY_CAN_TEMP(SBGSecurePreferenceConstants.DEFAULT_STORE,"secureKeyForUserIdTemp"),
    KEY_SECURITY_NUMBER_TEMP(SBGSecurePreferenceConstants.DEFAULT_STORE,"secureKeyForSecurityNumberTemp"),
    KEY_PASSWORD_TEMP(SBGSecurePreferenceConstants.DEFAULT_STORE,"secureKeyForPasswordTemp"),
    KEY_FINGERPRINT_OPTION_SHOWN(SBGSecurePreferenceConstants.DEFAULT_STORE,"isFingerprintOptionShown"),
    /**
     * The constant is named LENGTH, but the key string "SLKEY_SECURITY_NUM_LENGHT" matches the
     * string used for this key in the other two enums. Altering it would make this constant refer
     * to a separate entry.
     */
    KEY_SLKEY_SECURITY_NUM_LENGTH(SBGSecurePreferenceConstants.DEFAULT_STORE, "SLKEY_SECURITY_NUM_LENGHT"),
    KEY_SLKEY_SIMPLIFIED_LOGON_TOKEN(SBGSecurePreferenceConstants.DEFAULT_STORE, "SLKEY_SIMPLIFIED_LOGON_TOKEN"),
    KEY_SLKEY_SIMPLIFIED_LOGON_OPTION(SBGSecurePreferenceConstants.DEFAULT_STORE, "SLKEY_SIMPLIFIED_LOGON_OPTION"),
    KEY_SLKEY_PROMOTION_DISPLAY_TIMES(SBGSecurePreferenceConstants.DEFAULT_STORE, "SLKEY_PROMOTION_DISPLAY_TIMES"),
    KEY_SLKEY_BLOCK_CONTENT(SBGSecurePreferenceConstants.DEFAULT_STORE, "SLKEY_BLOCK_CONTENT"),
    KEY_SLKEY_BLOCK_MOBILE_BANKING(SBGSecurePreferenceConstants.DEFAULT_STORE, "SLKEY_BLOCK_MOBILE_BANKING"),
    KEY_SLKEY_ROLL_BACK_SIMPLE_LOGON(SBGSecurePreferenceConstants.DEFAULT_STORE, "SLKEY_ROLL_BACK_SIMPLE_LOGON"),
    KEY_SLKEY_BLOCK_MOBILE_BANKING_WARNED(SBGSecurePreferenceConstants.DEFAULT_STORE, "SLKEY_BLOCK_MOBILE_BANKING_WARNED"),
    KEY_RESPONSE_ATTRIBUTE_LOGON_CHECK_MB_VERSION(SBGSecurePreferenceConstants.DEFAULT_STORE, "MB_VER"),
    KEY_PNS_ABSTRACT_TOKEN(SBGSecurePreferenceConstants.DEFAULT_STORE,"kPNSAbstractToken"),
    KEY_FCM_REGISTRATION_TOKEN(SBGSecurePreferenceConstants.DEFAULT_STORE,"gcm_registration_token"),
    KEY_SHOW_ON_BOARDING(SBGSecurePreferenceConstants.DEFAULT_STORE,"show_native_onBoarding"),
    KEY_SHOW_ON_BOARDING_V6_4(SBGSecurePreferenceConstants.DEFAULT_STORE,"show_native_onBoarding_6.4"),
    KEY_MY_INVITATION_TOKEN(SBGSecurePreferenceConstants.DEFAULT_STORE,"kMyInvitationToken"),
    KEY_MY_INVITATION_OFFERS(SBGSecurePreferenceConstants.DEFAULT_STORE,"kMyInvitationOffers"),
    KEY_MY_INVITATION_USER_ID(SBGSecurePreferenceConstants.DEFAULT_STORE,"kMyInvitationUserId"),
    KEY_GET_CASH_TOKEN(SBGSecurePreferenceConstants.DEFAULT_STORE,"kGCTToken"),

    KEY_IS_SHOW_HOME_TAB(SBGSecurePreferenceConstants.DEFAULT_STORE, "isShowHomeTab"),
    KEY_IS_SHOW_CONNECT_TAB(SBGSecurePreferenceConstants.DEFAULT_STORE,"isShowConnectTab"),
    KEY_IS_SHOW_PRODUCTS_TAB(SBGSecurePreferenceConstants.DEFAULT_STORE,"isShowProductsTab"),
    KEY_PRODUCTS_NATIVE_DEEPLINK_TITLE(SBGSecurePreferenceConstants.DEFAULT_STORE, "productsNativeDeeplinkTitle"),
    KEY_RSA_DEVICE_FINGER_PRINT(SBGSecurePreferenceConstants.DEFAULT_STORE,"pm_dp"),
    KEY_RSA_PRM_CUSTOM_FACT(SBGSecurePreferenceConstants.DEFAULT_STORE,"ds_prm"),
    KEY_PREF_COOKIES(SBGSecurePreferenceConstants.DEFAULT_STORE,"persistent_cookies"),

    /**
     * These three keys and the migration flag are the only constants here that
     * SBGEncryptedPreferenceConstants does not declare. KEY_IS_RSA_PRIMER_SHOWN also appears in
     * DefaultSecureSharedPrefConstants with the same key string.
     */
    KEY_IS_DISCLAIMER_SHOWN(SBGSecurePreferenceConstants.DEFAULT_STORE,"isDisclaimerShown"),
    KEY_IS_RSA_PRIMER_SHOWN(SBGSecurePreferenceConstants.DEFAULT_STORE, "isRSAPrimerShown"),
    KEY_IS_BG_LOC_RATIONALE_SHOWN(SBGSecurePreferenceConstants.DEFAULT_STORE,"isBgRationaleShown"),
    KEY_CUSTOMER_ALIAS(SBGSecurePreferenceConstants.DEFAULT_STORE, "customer_alias"),
    KEY_ENCRYPTED_CUSTOMER_PIN(SBGSecurePreferenceConstants.DEFAULT_STORE, "encrypted_customer_pin"),
    KEY_SAMPLE_KEYSTORE_ALIAS(SBGSecurePreferenceConstants.DEFAULT_STORE, "encrypted_sample"),
    KEY_ENCRYPTED_CUSTOMER_NUMBER(SBGSecurePreferenceConstants.DEFAULT_STORE, "encrypted_customer_number"),
    KEY_IS_STRONG_BOX_AVAILABLE(SBGSecurePreferenceConstants.DEFAULT_STORE,"is_strongbox_available"),
    KEY_APP_VERSION_CODE(SBGSecurePreferenceConstants.DEFAULT_STORE,"app_version_code"),
    KEY_RESET_CREDENTIALS_ON_UPGRADE(SBGSecurePreferenceConstants.DEFAULT_STORE,"reset_creds_on_upgrade"),
    KEY_TRUST_CHECK_STATUS(SBGSecurePreferenceConstants.DEFAULT_STORE,"trust_check_status"),
    KEY_IS_RSA_KEY_SECURE_HARDWARE_AVAILABLE(SBGSecurePreferenceConstants.DEFAULT_STORE,"is_secure_hardware_available");

	/**
	 * This has to stay a compile-time constant. Enum constants are initialised before other static
	 * fields, and the constructor calls above see the identifier instead of null only because this
	 * literal is inlined. The qualified reference is what permits using a field declared after
	 * them.
	 */
	public static final String DEFAULT_STORE="4724a259d7d100ff";
	/**
	 * Filled in only by the constructor and never reassigned in the shown code, so a constant's
	 * store/key pair does not change.
	 */
	private String storeName;
	private String keyName;

	SBGSecurePreferenceConstants(String storeName, String keyName) {
		this.storeName = storeName;
		this.keyName = keyName;
	}
	/**
	 * Final, so individual enum constants cannot override it with bodies of their own. Both
	 * getters return only what the constructor stored.
	 */
	@Override
	public final String getStore() {
		return storeName;
	}

	@Override
	public final String getName() {
		return keyName;
	}
}
