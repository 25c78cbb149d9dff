/*
 * Pairs the encrypted-preference key for the HSM public key details with the algorithm name "RSA".
 */
package app.reflect;

import com.dorrifen.banking.android.idc.sbg.store.SGBIDCEncryptedPreferences;

public final class HsmPublicKeyDetails implements KeyDetails {
    @Override
    public final Object getKey() {
        return SGBIDCEncryptedPreferences.PREF_HSM_PUBLIC_KEY_DETAILS;
    }

    @Override
    public final String getAlgorithm() {
        return "RSA";
    }
}
