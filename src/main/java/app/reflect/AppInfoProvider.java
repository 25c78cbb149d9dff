/*
 * Answers device and build queries for the commons layer: device id from HashAlgorithm, root
 * status from DeviceEnvironment, brand from resources, RSA fingerprint values from encrypted
 * preferences, and user agent from AppContextProvider. Preference reads go through
 * PreferenceHolder.store, which is filled from CommonsRegistry on first use.
 */
package app.reflect;

import android.app.Application;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.util.ArrayList;
import java.util.List;

import org.qualaro.bank.R;
import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants;

public final class AppInfoProvider extends AndroidEnvironmentProvider {
    private Application application2;

    @Override
    public final boolean isReleaseBuild() {
        List buildList = new ArrayList();
        buildList.add("release");
        buildList.add("beta");
        buildList.add("pilot");

        // The list always contains "release", so isReleaseBuild returns true on every call.
        return buildList.contains("release");
    }

    @Override
    public final String getDeviceId2() {
        return HashAlgorithm.getDeviceId(application2);
    }

    @Override
    public final boolean isRooted() {
        // Rooted is reported as the negation of DeviceEnvironment.isDeviceTrusted, so an untrusted
        // device counts as rooted.
        return !DeviceEnvironment.isDeviceTrusted();
    }

    @Override
    public final String getBrandName() {
        return application2.getString(R.string.BRAND_NAME);
    }

    @Override
    public final String getFileProviderAuthority() {
        return "org.qualaro.bank.fileprovider";
    }

    @Override
    public final String getDeviceFingerprint() {
        SBGEncryptedPreferenceConstants value = SBGEncryptedPreferenceConstants.KEY_RSA_DEVICE_FINGER_PRINT;
        String result = "";
        if (PreferenceHolder.store == null) {
            PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
        }
        // A stored value is returned as is; a missing key yields the default passed to getString.
        return PreferenceHolder.store.getString(value, result);
    }

    @Override
    public final String getRsaCustomFactor() {
        SBGEncryptedPreferenceConstants rsa_value = SBGEncryptedPreferenceConstants.KEY_RSA_PRM_CUSTOM_FACT;
        String rsa_result = "";
        if (PreferenceHolder.store == null) {
            PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
        }
        return PreferenceHolder.store.getString(rsa_value, rsa_result);
    }

    @Override
    public final boolean isDebugHttpEnabled() {
        return false;
    }

    @Override
    public final boolean isIgnoringSsl() {
        return false;
    }

    @Override
    public final String getUserAgent() {
        AppContextProvider contextProvider = AppContextProvider.getInstance();
        // Returns null when AppContextProvider has no instance yet, instead of failing.
        return contextProvider != null ? Utils.getUserAgent(contextProvider) : null;
    }

    public AppInfoProvider(Application application) {
        super(application);
        // The Application is kept for getDeviceId2 and getBrandName.
        application2 = application;
    }
}
