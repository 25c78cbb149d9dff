/*
 * Names entries of a key-value store as pairs of a store identifier and a key string, exposed
 * through the Key interface so callers pass an enum constant instead of raw strings. Every
 * constant here uses the same identifier, DEFAULT_STORE, and differs only in its key string.
 * getStore and getName just return the two values the constructor captured.
 */
package org.qualaro.bank.preference.constants;

import com.dorrifen.banking.commons.store.Key;

public enum DefaultSecureSharedPrefConstants implements Key {

    /* 8f49a259d7d100ff is default store identifier that contains all assets of key value pairs */

    KEY_MY_BANKER_NAME(DefaultSecureSharedPrefConstants.DEFAULT_STORE,"banker_name"),
    KEY_MY_BANKER_EMAIL_ID(DefaultSecureSharedPrefConstants.DEFAULT_STORE,"banker_email"),
    KEY_MY_BANKER_PHONE_NO(DefaultSecureSharedPrefConstants.DEFAULT_STORE,"banker_phone_no"),
    KEY_IS_BANKER_DETAILS_EXISTS(DefaultSecureSharedPrefConstants.DEFAULT_STORE,"is_banker_details_exists"),
    /**
     * KEY_MSITE_MB_VERSION and KEY_RESPONSE_ATTRIBUTE_LOGON_CHECK_MB_VERSION both pair
     * DEFAULT_STORE with "MB_VER", so getStore and getName return identical values for them and
     * they address the same entry.
     */
    KEY_MSITE_MB_VERSION(DefaultSecureSharedPrefConstants.DEFAULT_STORE, "MB_VER"),
    KEY_MSITE_BLOCKING_MSG(DefaultSecureSharedPrefConstants.DEFAULT_STORE, "BlockingContent"),
    KEY_MSITE_BLOCKING_INITIATED(DefaultSecureSharedPrefConstants.DEFAULT_STORE, "BlockingInitiated"),
    KEY_CONNECT_CALL_REGION(DefaultSecureSharedPrefConstants.DEFAULT_STORE, "region"),
    KEY_CONNECT_SESSION_ID(DefaultSecureSharedPrefConstants.DEFAULT_STORE, "ConnectSessionID"),
    KEY_USER_ID(DefaultSecureSharedPrefConstants.DEFAULT_STORE,"secureKeyForUserId"),
    KEY_MM_SESSION_ID(DefaultSecureSharedPrefConstants.DEFAULT_STORE, "mm_sessionID"),
    KEY_MM_CAN_SECURE(DefaultSecureSharedPrefConstants.DEFAULT_STORE, "mm_CAN_secure"),
    KEY_MM_TOKEN_SECURE(DefaultSecureSharedPrefConstants.DEFAULT_STORE, "mm_token"),
    KEY_GET_BALANCE_RESULT_SECURE(DefaultSecureSharedPrefConstants.DEFAULT_STORE,"getBalanceResult_secure"),
    /**
     * The key string "SLKEY_SECURITY_NUM_LENGHT" is the exact string the two SBG enums also use
     * for their security-number-length constant, so editing it here would make this constant name
     * a different entry from theirs.
     */
    KEY_SLKEY_SECURITY_NUM_LENGHT(DefaultSecureSharedPrefConstants.DEFAULT_STORE, "SLKEY_SECURITY_NUM_LENGHT"),
    KEY_SLKEY_SIMPLIFIED_LOGON_TOKEN(DefaultSecureSharedPrefConstants.DEFAULT_STORE, "SLKEY_SIMPLIFIED_LOGON_TOKEN"),
    KEY_SLKEY_SIMPLIFIED_LOGON_OPTION(DefaultSecureSharedPrefConstants.DEFAULT_STORE, "SLKEY_SIMPLIFIED_LOGON_OPTION"),
    KEY_SLKEY_PROMOTION_DISPLAY_TIMES(DefaultSecureSharedPrefConstants.DEFAULT_STORE, "SLKEY_PROMOTION_DISPLAY_TIMES"),
    KEY_SLKEY_BLOCK_CONTENT(DefaultSecureSharedPrefConstants.DEFAULT_STORE, "SLKEY_BLOCK_CONTENT"),
    KEY_SLKEY_BLOCK_MOBILE_BANKING(DefaultSecureSharedPrefConstants.DEFAULT_STORE, "SLKEY_BLOCK_MOBILE_BANKING"),
    KEY_SLKEY_ROLL_BACK_SIMPLE_LOGON(DefaultSecureSharedPrefConstants.DEFAULT_STORE, "SLKEY_ROLL_BACK_SIMPLE_LOGON"),
    KEY_SLKEY_BLOCK_MOBILE_BANKING_WARNED(DefaultSecureSharedPrefConstants.DEFAULT_STORE, "SLKEY_BLOCK_MOBILE_BANKING_WARNED"),
    KEY_RESPONSE_ATTRIBUTE_LOGON_CHECK_MB_VERSION(DefaultSecureSharedPrefConstants.DEFAULT_STORE, "MB_VER"),
    KEY_PNS_ABSTRACT_TOKEN(DefaultSecureSharedPrefConstants.DEFAULT_STORE,"kPNSAbstractToken"),
    KEY_FCM_REGISTRATION_TOKEN(DefaultSecureSharedPrefConstants.DEFAULT_STORE,"gcm_registration_token"),
    KEY_GET_CASH_TOKEN(DefaultSecureSharedPrefConstants.DEFAULT_STORE,"kGCTToken"),
    KEY_IS_RSA_PRIMER_SHOWN(DefaultSecureSharedPrefConstants.DEFAULT_STORE, "isRSAPrimerShown");


    /**
     * This must stay a compile-time constant. Enum constants are built before other static fields
     * are initialised, and the constructor calls above receive the identifier rather than null
     * only because this literal is inlined. The qualified name in those calls is what lets them
     * refer to a field declared after them.
     */
    public static final String DEFAULT_STORE="8f49a259d7d100ff";

    /**
     * Assigned only in the constructor, and nothing shown changes them later, so each constant
     * keeps one store/key pair for the life of the process.
     */
    private String storeName;
    private String keyName;

    DefaultSecureSharedPrefConstants(String storeName, String keyName) {
        this.storeName = storeName;
        this.keyName = keyName;
    }

    @Override
    public final String getStore() {
        return storeName;
    }

    @Override
    public final String getName() {
        return keyName;
    }
}
