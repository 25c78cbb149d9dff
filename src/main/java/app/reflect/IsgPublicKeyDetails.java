package app.reflect;

import com.dorrifen.banking.android.idc.sbg.store.SGBIDCEncryptedPreferences;

/**
 * Pairs the encrypted-preference key for the ISG public key details with the algorithm name "RSA".
 */
public final class IsgPublicKeyDetails implements KeyDetails {

    @Override
    public final Object getKey() {
        return SGBIDCEncryptedPreferences.PREF_ISG_PUBLIC_KEY_DETAILS;
    }

    @Override
    public final String getAlgorithm() {
        return "RSA";
    }
}
