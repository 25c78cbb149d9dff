/*
 * When an upgrade completes, stores the current version name from DeviceIdProvider under
 * KEY_LAST_INSTALLED_VERSION_NAME and logs with AppStartupController's tag. The success argument
 * is not read, so the version is stored and the message says "true" in every case.
 */
package app.reflect;

import com.dorrifen.banking.commons.CommonsRegistry;

import org.qualaro.bank.preference.constants.DefaultSharedPrefConstants;

final class UpgradeCompleteListener implements UpgradeCallbacks.Listener {
    @Override
    public void onUpgradeComplete(boolean success) {
        //upgrade complete
        DefaultSharedPrefConstants versionKey = DefaultSharedPrefConstants.KEY_LAST_INSTALLED_VERSION_NAME;
        if (DeviceIdHolder.provider == null) {
            DeviceIdHolder.provider = CommonsRegistry.INSTANCE.lookup(DeviceIdProvider.class);
        }
        String versionName = DeviceIdHolder.provider.getVersionName();
        // PreferenceRegistry.store is a separate holder from PreferenceHolder.store. Each is
        // filled lazily from CommonsRegistry.
        if (PreferenceRegistry.store == null) {
            PreferenceRegistry.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
        }
        PreferenceRegistry.store.putString(versionKey, versionName);
        String message = " Upgrade complete - ".concat("true");
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.debug(AppStartupController.TAG, message);
    }
}
