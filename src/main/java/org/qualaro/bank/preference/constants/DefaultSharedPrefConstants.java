/*
 * Names each entry of the plain default preferences store as an enum constant. Each constant pairs
 * the shared store identifier with a fixed snake_case entry name, and code passes the constant
 * wherever a Key is wanted. Through Key, a constant offers only its store and its entry name.
 * Every constant shown uses the same store, so the entry names alone keep settings apart. They
 * must stay unique, and they must stay unchanged so that values already saved stay reachable.
 */
package org.qualaro.bank.preference.constants;

import com.dorrifen.banking.commons.store.Key;

/**
 * Plain (unencrypted) app settings: screens already shown, environment choices, flags. Each
 * constant names an entry in the default shared preferences store.
 */
public enum DefaultSharedPrefConstants implements Key {

    /**
     * Each constant refers to DEFAULT_STORE, which is declared further down. Java allows this
     * forward reference because the qualified name is a compile-time constant, and it is inlined
     * where it is used.
     */
    KEY_ADOBE_RESOURCE_ID(DefaultSharedPrefConstants.DEFAULT_STORE, "adobe_resource_id"),
    KEY_ADOBE_RESOURCE_ID_EXPIRY(DefaultSharedPrefConstants.DEFAULT_STORE, "adobe_resource_id_expiry"),
    /**
     * The keyName string, not the constant's Java name, identifies the saved entry. Editing a
     * string leaves any value stored under the old string out of reach of this constant.
     */
    KEY_APP_VERSION_CODE(DefaultSharedPrefConstants.DEFAULT_STORE, "app_version_code"),
    KEY_BANKING_SERVICES_CUSTOM_HOST(DefaultSharedPrefConstants.DEFAULT_STORE, "banking_services_custom_host"),
    KEY_BRANCH_AND_ATM_ENV(DefaultSharedPrefConstants.DEFAULT_STORE, "branch_and_atm_env"),
    KEY_BRANCH_AND_ATM_SERVICES_CUSTOM_HOST(DefaultSharedPrefConstants.DEFAULT_STORE, "branch_and_atm_services_custom_host"),
    KEY_CAASPER_ENV(DefaultSharedPrefConstants.DEFAULT_STORE, "caasper_env"),
    KEY_CONNECT_ENV(DefaultSharedPrefConstants.DEFAULT_STORE, "connect_env"),
    KEY_CONNECT_SERVICES_CUSTOM_HOST(DefaultSharedPrefConstants.DEFAULT_STORE, "connect_services_custom_host"),
    KEY_CUSTOM_APP_CAPABILITIES(DefaultSharedPrefConstants.DEFAULT_STORE, "custom_app_capabilities"),
    KEY_DEVICE_ID(DefaultSharedPrefConstants.DEFAULT_STORE, "device_id"),
    KEY_ENVIRONMENT(DefaultSharedPrefConstants.DEFAULT_STORE, "environment"),
    KEY_FCM_REGISTRATION_TOKEN_SUBMITTED_STATUS(DefaultSharedPrefConstants.DEFAULT_STORE, "fcm_registration_token_submitted_status"),
    KEY_FIRST_SETUP(DefaultSharedPrefConstants.DEFAULT_STORE, "first_setup"),
    KEY_FIRST_TIME_LAUNCH_AFTER_UPDATE_OR_INSTALL(DefaultSharedPrefConstants.DEFAULT_STORE, "first_time_launch_after_update_or_install"),
    KEY_INIT_LOCAL_CONFIG_FIRST_TIME(DefaultSharedPrefConstants.DEFAULT_STORE, "init_local_config_first_time"),
    KEY_IS_ALLOW_QUICK_PAY(DefaultSharedPrefConstants.DEFAULT_STORE, "is_allow_quick_pay"),
    KEY_IS_BG_LOC_RATIONALE_SHOWN(DefaultSharedPrefConstants.DEFAULT_STORE, "is_bg_loc_rationale_shown"),
    KEY_IS_CUSTOMER_NAME_PREFERENCE_MIGRATION_DONE(DefaultSharedPrefConstants.DEFAULT_STORE, "is_customer_name_preference_migration_done"),
    KEY_IS_DISCLAIMER_SHOWN(DefaultSharedPrefConstants.DEFAULT_STORE, "is_disclaimer_shown"),
    KEY_IS_IDC_MIGRATION_TO_ENCRYPTED_PREFERENCE_DONE(DefaultSharedPrefConstants.DEFAULT_STORE, "is_idc_migration_to_encrypted_preference_done"),
    KEY_IS_PROFILE_PIC_SETUP(DefaultSharedPrefConstants.DEFAULT_STORE, "is_profile_pic_setup"),
    KEY_IS_READ_CONTACT_DENIED_PERMANENTLY(DefaultSharedPrefConstants.DEFAULT_STORE, "is_read_contact_denied_permanently"),
    KEY_IS_RSA_PRIMER_SHOWN(DefaultSharedPrefConstants.DEFAULT_STORE, "is_rsa_primer_shown"),
    KEY_IS_SHOW_CONNECT_TAB(DefaultSharedPrefConstants.DEFAULT_STORE, "is_show_connect_tab"),
    KEY_IS_SHOW_HOME_TAB(DefaultSharedPrefConstants.DEFAULT_STORE, "is_show_home_tab"),
    KEY_IS_SHOW_PRODUCTS_TAB(DefaultSharedPrefConstants.DEFAULT_STORE, "is_show_products_tab"),
    KEY_IS_WHATS_NEW_SHOWN_TO_USER(DefaultSharedPrefConstants.DEFAULT_STORE, "is_whats_new_shown_to_user"),
    KEY_LAST_INSTALLED_VERSION_NAME(DefaultSharedPrefConstants.DEFAULT_STORE, "last_installed_version_name"),
    KEY_LAST_LOGIN_TIME_FROM_RESPONSE_HEADER(DefaultSharedPrefConstants.DEFAULT_STORE, "last_login_time_from_response_header"),
    KEY_MELTATEC_ENV(DefaultSharedPrefConstants.DEFAULT_STORE, "meltatec_env"),
    KEY_MELTATEC_SERVICES_CUSTOM_HOST(DefaultSharedPrefConstants.DEFAULT_STORE, "meltatec_services_custom_host"),
    KEY_MM_API_VERSION(DefaultSharedPrefConstants.DEFAULT_STORE, "mm_api_version"),
    /**
     * Set to true by RemoveQuickBalanceListener when the user confirms removing the quick-balance
     * setup card.
     */
    KEY_MM_DISMISS_QB(DefaultSharedPrefConstants.DEFAULT_STORE, "mm_dismiss_qb"),
    KEY_MM_IS_REGISTRATION_DONE(DefaultSharedPrefConstants.DEFAULT_STORE, "mm_is_registration_done"),
    KEY_NEW_NOTIFICATION_ARRIVED(DefaultSharedPrefConstants.DEFAULT_STORE, "new_notification_arrived"),
    KEY_NOTIFICATION_NUMBER_ID(DefaultSharedPrefConstants.DEFAULT_STORE, "notification_number_id"),
    KEY_PRODUCTS_SERVICES_CUSTOM_HOST(DefaultSharedPrefConstants.DEFAULT_STORE, "products_services_custom_host"),
    KEY_PRODUCT_ENV(DefaultSharedPrefConstants.DEFAULT_STORE, "product_env"),
    KEY_QB_IS_LAST_UPDATE_SUCCESS(DefaultSharedPrefConstants.DEFAULT_STORE, "qb_is_last_update_success"),
    KEY_QB_LAST_REFRESH_TIME(DefaultSharedPrefConstants.DEFAULT_STORE, "qb_last_refresh_time"),
    KEY_QB_LAST_UPDATE_TIME_STAMP(DefaultSharedPrefConstants.DEFAULT_STORE, "qb_last_update_time_stamp"),
    KEY_QUICK_BALANCE_TOOLTIP(DefaultSharedPrefConstants.DEFAULT_STORE, "quick_balance_tooltip"),
    KEY_SAMPLE_SE_ALGO_SPEC_STATUS(DefaultSharedPrefConstants.DEFAULT_STORE, "sample_se_algo_spec_status"),
    KEY_SHOULD_AUTOMATICALLY_DOWNLOAD_REMOTE_CONFIG(DefaultSharedPrefConstants.DEFAULT_STORE, "should_automatically_download_remote_config"),
    KEY_TEST_AEM_HOST_NAME(DefaultSharedPrefConstants.DEFAULT_STORE, "test_aem_host_name");

    /* 8f49a259d7d1eaff is the store of plain values in the default shared preferences file */
    public static final String DEFAULT_STORE = "8f49a259d7d1eaff";
    /**
     * Both fields are final and set once per constant by the constructor, so a key's store and
     * name never change at run time.
     */
    private final String storeName;
    private final String keyName;

    DefaultSharedPrefConstants(String storeName, String keyName) {
        this.storeName = storeName;
        this.keyName = keyName;
    }

    /**
     * final stops any constant from giving its own body that reports a different store. For every
     * constant listed here it returns DEFAULT_STORE.
     */
    @Override
    public final String getStore() {
        return storeName;
    }

    /**
     * Returns the entry name, such as "device_id" for KEY_DEVICE_ID. This differs from the enum's
     * own name(), which would be "KEY_DEVICE_ID".
     */
    @Override
    public final String getName() {
        return keyName;
    }
}
