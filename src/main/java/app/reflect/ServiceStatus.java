/*
 * Gives read-only access to three maintenance values kept in the app preferences. Each getter
 * reads PreferenceHolder on every call, so nothing is cached here.
 */
package app.reflect;

import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants;

/** The bank site's service status as the last maintenance check stored it (MaintenanceCheckTask). */
public final class ServiceStatus {
    /**
     * The private constructor leaves the class with only static getters.
     */
    private ServiceStatus() {
    }

    public static String getBlockingInitiated() {
        return PreferenceHolder.get().getString(SBGEncryptedPreferenceConstants.KEY_MSITE_BLOCKING_INITIATED);
    }

    public static String getMsiteMBVersion() {
        return PreferenceHolder.get().getString(SBGEncryptedPreferenceConstants.KEY_MSITE_MB_VERSION);
    }

    public static String getBlockingMsg() {
        return PreferenceHolder.get().getString(SBGEncryptedPreferenceConstants.KEY_MSITE_BLOCKING_MSG);
    }
}
