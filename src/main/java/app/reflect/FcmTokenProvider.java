/*
 * Returns the FCM registration token from encrypted preferences when SsiApi.Helper reports that
 * one is stored, and null otherwise, so callers must handle a null token.
 */
package app.reflect;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.store.Key;

import kotlin.NoWhenBranchMatchedException;

import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants;

public final class FcmTokenProvider
        implements PushTokenProvider
{
    @Override
    public final String getToken()
    {
        SsiApi.Helper localHelper = SsiApi.Helper;
        boolean bool = SsiApi.Helper.hasStoredToken();
        String str;
        if (bool)
        {
            Key localKey = (Key)SBGEncryptedPreferenceConstants.KEY_FCM_REGISTRATION_TOKEN;
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            // The store is looked up once and cached in PreferenceHolder; a missing entry yields
            // the given default instead of null.
            str = PreferenceHolder.store.getString(localKey, "");
        }
        else
        {
            // exhaustive "when" guard; cannot be reached
            if (bool) {
                throw new NoWhenBranchMatchedException();
            }
            str = null;
        }
        return str;
    }
}
