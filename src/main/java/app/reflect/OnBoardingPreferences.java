/*
 * Writes the show-onboarding flag to the shared preference store.
 */
package app.reflect;

import com.dorrifen.banking.commons.CommonsRegistry;

import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants;

public final class OnBoardingPreferences {
    public static void setShowOnBoarding(boolean showOnboarding) {
        SBGEncryptedPreferenceConstants showOnBoardingKey = SBGEncryptedPreferenceConstants.KEY_SHOW_ON_BOARDING;
        // The store is looked up from CommonsRegistry on first use and cached in the static
        // PreferenceHolder.store, which other classes also read.
        if (PreferenceHolder.store == null) {
            PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
        }
        PreferenceHolder.store.putBoolean(showOnBoardingKey, showOnboarding);
    }
}
