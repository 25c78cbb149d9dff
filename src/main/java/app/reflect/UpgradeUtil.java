/*
 * Reads the last installed version name from the preference store and parses it into a Version,
 * using "1.0" when no name was saved. A string that fails to parse is logged as a warning and null
 * is returned, so callers must handle a null result.
 */
package app.reflect;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.util.Version;
import com.dorrifen.banking.commons.util.VersionSyntaxException;

import org.qualaro.bank.preference.constants.DefaultSharedPrefConstants;

/**
 * Upgrade utility class.
 *
 */
public final class UpgradeUtil {

    private static final String TAG = "UpgradeUtil";

    /**
     * Get last installed version.
     */
    public static Version getLastInstalledVersion() {
        // With no stored key, as on a fresh install, this yields "1.0" and so version 1.0.
        String lastInstalledVersion = spiPreferenceStore().get(
                DefaultSharedPrefConstants.KEY_LAST_INSTALLED_VERSION_NAME, "1.0");
        Version version = null;

        try {
            version = new Version(lastInstalledVersion);
        } catch (VersionSyntaxException e) {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(Logger.class);
            }
            LoggerHolder.logger.warn(TAG, e);
        }

        // Stays null only when the constructor threw VersionSyntaxException.
        return version;
    }

    /**
     * Caches the store in PreferenceStoreProvider, a different static holder from the
     * PreferenceHolder used by the upgrade tasks.
     */
    private static PreferenceStore spiPreferenceStore() {
        if (PreferenceStoreProvider.store == null) {
            PreferenceStoreProvider.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
        }
        return PreferenceStoreProvider.store;
    }

}
