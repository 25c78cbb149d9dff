package app.reflect;

import com.dorrifen.banking.android.idc.sbg.store.SGBIDCEncryptedPreferences;
import com.dorrifen.banking.commons.store.Key;

public final class IsgPublicKeyDetails implements KeyDetails {

    @Override
    public final Object getKey() {
        return (Key) SGBIDCEncryptedPreferences.PREF_ISG_PUBLIC_KEY_DETAILS;
    }

    @Override
    public final String getAlgorithm() {
        return "RSA";
    }
}
