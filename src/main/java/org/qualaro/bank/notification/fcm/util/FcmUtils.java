/*
 * Submits the stored push registration token when it has not been marked submitted:
 * registerFcmToken lazily fetches the shared PreferenceStore from CommonsRegistry, checks the
 * submitted flag, which defaults to false when absent, and calls
 * NotificationsPolicy.registerDevice only if a token is stored.
 */
package org.qualaro.bank.notification.fcm.util;

import com.dorrifen.banking.commons.CommonsRegistry;

import app.reflect.AppLogger;
import app.reflect.LoggerHolder;
import app.reflect.NotificationsPolicy;
import app.reflect.PreferenceHolder;
import app.reflect.PreferenceStore;
import org.qualaro.bank.preference.constants.DefaultSharedPrefConstants;
import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants;

public class FcmUtils {

    private static final String TAG = FcmUtils.class.getSimpleName();

    /**
     * Private so the class is only used statically; it resolves the shared logger lazily before
     * logging.
     */
    private FcmUtils() {
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.debug(TAG, "private constructor");
    }


    public static void registerFcmToken() {
        if (PreferenceHolder.store == null) {
            PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
        }
        // Only submit a stored token that has not been submitted yet
        if(!PreferenceHolder.store.getBoolean(DefaultSharedPrefConstants.KEY_FCM_REGISTRATION_TOKEN_SUBMITTED_STATUS, false)) {
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            // A missing token key yields the null default, so no registration call is made until a
            // token has been stored.
            if (PreferenceHolder.store.getString(SBGEncryptedPreferenceConstants.KEY_FCM_REGISTRATION_TOKEN, null) != null) {
                NotificationsPolicy.registerDevice();
            }
        }
    }
}
