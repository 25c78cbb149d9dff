package org.telratro.morello.util;

import kotlin.jvm.internal.Intrinsics;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.store.Key;

import app.reflect.AppLogger;
import app.reflect.LoggerHolder;
import app.reflect.PreferenceStore;
import app.reflect.PreferenceHolder;

import org.qualaro.bank.preference.constants.DefaultSharedPrefConstants;

/**
 * Allows the swapping of MeltaTec environments.
 */
public final class MeltaTecEnvironmentSetting {
    public static final MeltaTecEnvironmentSetting INSTANCE = new MeltaTecEnvironmentSetting();
    private static final String TAG = MeltaTecEnvironmentSetting.class.getSimpleName();
    private MeltaTecEnvironmentSetting() {
    }

    /**
     * Returns the stored MeltaTec environment name. When the value is null or empty, PROD's name
     * is returned and also written back, so later reads find it stored.
     */
    public static String resolveEnvironment() {
        Key storeKey = DefaultSharedPrefConstants.KEY_MELTATEC_ENV;
        // The store is looked up from CommonsRegistry on first use and kept in the shared holder.
        if (PreferenceHolder.store == null) {
            PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
        }
        String environment = PreferenceHolder.store.getString(storeKey, "");
        // fall back to PROD and persist it when nothing is stored
        if (environment == null || environment.length() == 0) {
            // The enum constant's name ("PROD") is stored, not its ordinal.
            environment = MeltaTecEnv.PROD.name();
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            PreferenceHolder.store.putString(DefaultSharedPrefConstants.KEY_MELTATEC_ENV, environment);
        }

        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        // Logged on every call, including after the PROD fallback.
        LoggerHolder.logger.debug(
                TAG,
                "MeltaTec environment: " + environment
        );

        Intrinsics.checkNotNullExpressionValue(environment, "");
        // Any non-empty stored string is returned as it is and is not checked against MeltaTecEnv.
        return environment;
    }

    /**
     * Contains available environments.
     */
    public enum MeltaTecEnv {
        /**
         * Persisted by name(), so renaming a constant changes the value written to the store.
         */
        PROD,
        TEST,
        CUSTOM
    }

}
