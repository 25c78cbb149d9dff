package org.telratro.morello.util;

import kotlin.jvm.internal.Intrinsics;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.store.Key;

import app.reflect.AppLogger;
import app.reflect.LoggerHolder;
import app.reflect.PreferenceHolder;
import app.reflect.PreferenceStore;

import org.qualaro.bank.preference.constants.DefaultSharedPrefConstants;

/**
 * Allows the swapping of CaaSPer environments.
 */
public final class CaasperEnvironmentSetting {
    public static final CaasperEnvironmentSetting INSTANCE = new CaasperEnvironmentSetting();
    private static final String TAG = CaasperEnvironmentSetting.class.getSimpleName();

    private CaasperEnvironmentSetting() {
    }

    /**
     * Unlike the MeltaTec setting, this stores the endpoint string itself rather than the enum
     * name. A null or empty value falls back to PROD's endpoint, which is then written to the
     * store.
     */
    public static String resolveEndpoint() {
        Key storeKey = DefaultSharedPrefConstants.KEY_CAASPER_ENV;
        if (PreferenceHolder.store == null) {
            PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
        }
        String endpoint = PreferenceHolder.store.getString(storeKey, "");
        // fall back to PROD and persist it when nothing is stored
        if (endpoint == null || endpoint.length() == 0) {
            // For PROD this persists "digital-api".
            endpoint = CaasperEnv.PROD.getEndpoint();
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            PreferenceHolder.store.putString(DefaultSharedPrefConstants.KEY_CAASPER_ENV, endpoint);
        }

        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.debug(
                TAG,
                "CaaSPer environment: " + endpoint
        );

        Intrinsics.checkNotNullExpressionValue(endpoint, "");
        return endpoint;
    }

    public enum CaasperEnv {

        /**
         * Changing an endpoint here leaves values that are already persisted unchanged.
         */
        PROD("digital-api"),
        SIT("sit.digital-api"),
        UAT("uat.digital-api"),
        PREVIEW("preview.digital-api"),
        DEV("dev.digital-api"),
        /**
         * CUSTOM's endpoint is empty. If it were stored, the next read would treat it as missing
         * and replace it with PROD's endpoint.
         */
        CUSTOM("");

        private final String endpoint;

        CaasperEnv(String endpoint) {
            this.endpoint = endpoint;
        }

        public final String getEndpoint() {
            return endpoint;
        }
    }

}
