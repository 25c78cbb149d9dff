/*
 * Declares the key set for a second store, identified by DEFAULT_STORE, as enum constants that
 * implement Key by returning a store identifier and a key string. All constants use that one
 * identifier, so keys with equal strings in other enums still differ through getStore. Each
 * constant here has a same-named counterpart with the same key string in
 * SBGSecurePreferenceConstants, which also declares a few keys this enum lacks. The two enums
 * differ in which store they point at.
 */
package org.qualaro.bank.preference.constants;

import com.dorrifen.banking.commons.store.Key;

public enum SBGEncryptedPreferenceConstants implements Key {

    /**
     * Declaration order sets ordinal() and the order of values(). These first two entries come
     * before the banker keys, unlike in the other enums, so moving them would change the ordinals
     * seen by any code that relies on them.
     */
    KEY_SLKEY_SIMPLIFIED_LOGON_OPTION(SBGEncryptedPreferenceConstants.DEFAULT_STORE, "SLKEY_SIMPLIFIED_LOGON_OPTION"),
    KEY_CONNECT_SESSION_ID(SBGEncryptedPreferenceConstants.DEFAULT_STORE, "ConnectSessionID"),
    KEY_MY_BANKER_NAME(SBGEncryptedPreferenceConstants.DEFAULT_STORE,"banker_name"),
    KEY_MY_BANKER_EMAIL_ID(SBGEncryptedPreferenceConstants.DEFAULT_STORE,"banker_email"),
    KEY_MY_BANKER_PHONE_NO(SBGEncryptedPreferenceConstants.DEFAULT_STORE,"banker_phone_no"),
    KEY_IS_BANKER_DETAILS_EXISTS(SBGEncryptedPreferenceConstants.DEFAULT_STORE,"is_banker_details_exists"),
    /**
     * KEY_MSITE_MB_VERSION and KEY_RESPONSE_ATTRIBUTE_LOGON_CHECK_MB_VERSION both pair
     * DEFAULT_STORE with "MB_VER", so the two constants cannot be told apart through getStore and
     * getName.
     */
    KEY_MSITE_MB_VERSION(SBGEncryptedPreferenceConstants.DEFAULT_STORE, "MB_VER"),
    KEY_MSITE_BLOCKING_MSG(SBGEncryptedPreferenceConstants.DEFAULT_STORE, "BlockingContent"),
    KEY_MSITE_BLOCKING_INITIATED(SBGEncryptedPreferenceConstants.DEFAULT_STORE, "BlockingInitiated"),
    KEY_CONNECT_CALL_REGION(SBGEncryptedPreferenceConstants.DEFAULT_STORE, "region"),
    KEY_CONNECT_JWT_TOKEN(SBGEncryptedPreferenceConstants.DEFAULT_STORE, "jwt_token"),
    KEY_USER_ID(SBGEncryptedPreferenceConstants.DEFAULT_STORE,"secureKeyForUserId"),
    KEY_MM_SESSION_ID(SBGEncryptedPreferenceConstants.DEFAULT_STORE, "mm_sessionID"),
    KEY_MM_CAN_SECURE(SBGEncryptedPreferenceConstants.DEFAULT_STORE, "mm_CAN_secure"),
    KEY_MM_TOKEN_SECURE(SBGEncryptedPreferenceConstants.DEFAULT_STORE, "mm_token"),
    KEY_GET_BALANCE_RESULT_SECURE(SBGEncryptedPreferenceConstants.DEFAULT_STORE,"getBalanceResult_secure"),
    KEY_CAN_TEMP(SBGEncryptedPreferenceConstants.DEFAULT_STORE,"secureKeyForUserIdTemp"),
    KEY_SECURITY_NUMBER_TEMP(SBGEncryptedPreferenceConstants.DEFAULT_STORE,"secureKeyForSecurityNumberTemp"),
    KEY_PASSWORD_TEMP(SBGEncryptedPreferenceConstants.DEFAULT_STORE,"secureKeyForPasswordTemp"),
    KEY_FINGERPRINT_OPTION_SHOWN(SBGEncryptedPreferenceConstants.DEFAULT_STORE,"isFingerprintOptionShown"),
    /**
     * The constant name reads LENGTH, but its key string keeps "SLKEY_SECURITY_NUM_LENGHT", the
     * same string the matching constants in the other two enums use. Changing the string would
     * point this constant at a different entry.
     */
    KEY_SLKEY_SECURITY_NUM_LENGTH(SBGEncryptedPreferenceConstants.DEFAULT_STORE, "SLKEY_SECURITY_NUM_LENGHT"),
    KEY_SLKEY_SIMPLIFIED_LOGON_TOKEN(SBGEncryptedPreferenceConstants.DEFAULT_STORE, "SLKEY_SIMPLIFIED_LOGON_TOKEN"),
    KEY_SLKEY_PROMOTION_DISPLAY_TIMES(SBGEncryptedPreferenceConstants.DEFAULT_STORE, "SLKEY_PROMOTION_DISPLAY_TIMES"),
    KEY_SLKEY_BLOCK_CONTENT(SBGEncryptedPreferenceConstants.DEFAULT_STORE, "SLKEY_BLOCK_CONTENT"),
    KEY_SLKEY_BLOCK_MOBILE_BANKING(SBGEncryptedPreferenceConstants.DEFAULT_STORE, "SLKEY_BLOCK_MOBILE_BANKING"),
    KEY_SLKEY_ROLL_BACK_SIMPLE_LOGON(SBGEncryptedPreferenceConstants.DEFAULT_STORE, "SLKEY_ROLL_BACK_SIMPLE_LOGON"),
    KEY_SLKEY_BLOCK_MOBILE_BANKING_WARNED(SBGEncryptedPreferenceConstants.DEFAULT_STORE, "SLKEY_BLOCK_MOBILE_BANKING_WARNED"),
    KEY_RESPONSE_ATTRIBUTE_LOGON_CHECK_MB_VERSION(SBGEncryptedPreferenceConstants.DEFAULT_STORE, "MB_VER"),
    KEY_PNS_ABSTRACT_TOKEN(SBGEncryptedPreferenceConstants.DEFAULT_STORE,"kPNSAbstractToken"),
    KEY_FCM_REGISTRATION_TOKEN(SBGEncryptedPreferenceConstants.DEFAULT_STORE,"gcm_registration_token"),
    KEY_SHOW_ON_BOARDING(SBGEncryptedPreferenceConstants.DEFAULT_STORE,"show_native_onBoarding"),
    KEY_SHOW_ON_BOARDING_V6_4(SBGEncryptedPreferenceConstants.DEFAULT_STORE,"show_native_onBoarding_6.4"),
    KEY_MY_INVITATION_TOKEN(SBGEncryptedPreferenceConstants.DEFAULT_STORE,"kMyInvitationToken"),
    KEY_MY_INVITATION_OFFERS(SBGEncryptedPreferenceConstants.DEFAULT_STORE,"kMyInvitationOffers"),
    KEY_MY_INVITATION_USER_ID(SBGEncryptedPreferenceConstants.DEFAULT_STORE,"kMyInvitationUserId"),
    KEY_GET_CASH_TOKEN(SBGEncryptedPreferenceConstants.DEFAULT_STORE,"kGCTToken"),

    KEY_IS_SHOW_HOME_TAB(SBGEncryptedPreferenceConstants.DEFAULT_STORE, "isShowHomeTab"),
    KEY_IS_SHOW_CONNECT_TAB(SBGEncryptedPreferenceConstants.DEFAULT_STORE,"isShowConnectTab"),
    KEY_IS_SHOW_PRODUCTS_TAB(SBGEncryptedPreferenceConstants.DEFAULT_STORE,"isShowProductsTab"),
    KEY_PRODUCTS_NATIVE_DEEPLINK_TITLE(SBGEncryptedPreferenceConstants.DEFAULT_STORE, "productsNativeDeeplinkTitle"),
    KEY_RSA_DEVICE_FINGER_PRINT(SBGEncryptedPreferenceConstants.DEFAULT_STORE,"pm_dp"),
    KEY_RSA_PRM_CUSTOM_FACT(SBGEncryptedPreferenceConstants.DEFAULT_STORE,"ds_prm"),
    KEY_PREF_COOKIES(SBGEncryptedPreferenceConstants.DEFAULT_STORE,"persistent_cookies"),
    KEY_CUSTOMER_ALIAS(SBGEncryptedPreferenceConstants.DEFAULT_STORE, "customer_alias"),
    KEY_ENCRYPTED_CUSTOMER_PIN(SBGEncryptedPreferenceConstants.DEFAULT_STORE, "encrypted_customer_pin"),
    KEY_SAMPLE_KEYSTORE_ALIAS(SBGEncryptedPreferenceConstants.DEFAULT_STORE, "encrypted_sample"),
    KEY_ENCRYPTED_CUSTOMER_NUMBER(SBGEncryptedPreferenceConstants.DEFAULT_STORE, "encrypted_customer_number"),
    KEY_IS_STRONG_BOX_AVAILABLE(SBGEncryptedPreferenceConstants.DEFAULT_STORE,"is_strongbox_available"),
    KEY_APP_VERSION_CODE(SBGEncryptedPreferenceConstants.DEFAULT_STORE,"app_version_code"),
    KEY_RESET_CREDENTIALS_ON_UPGRADE(SBGEncryptedPreferenceConstants.DEFAULT_STORE,"reset_creds_on_upgrade"),
    KEY_TRUST_CHECK_STATUS(SBGEncryptedPreferenceConstants.DEFAULT_STORE,"trust_check_status"),
    KEY_IS_RSA_KEY_SECURE_HARDWARE_AVAILABLE(SBGEncryptedPreferenceConstants.DEFAULT_STORE,"is_secure_hardware_available");

	/**
	 * This must remain a compile-time constant. Enum constants are constructed before ordinary
	 * static fields are set, and only because this literal is inlined do the constructor calls
	 * above get the identifier rather than null. Qualifying it with the enum name is what allows
	 * those calls to use a field declared below them.
	 */
	public static final String DEFAULT_STORE="685A63C280ED8495";
	/**
	 * Set once by the constructor and not reassigned anywhere in the shown code, so each constant
	 * keeps a fixed store/key pair.
	 */
	private String storeName;
	private String keyName;

	SBGEncryptedPreferenceConstants(String storeName, String keyName) {
		this.storeName = storeName;
		this.keyName = keyName;
	}
	/**
	 * Declared final, so no enum constant can supply its own body. Every constant reports exactly
	 * the store and name it was constructed with.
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
