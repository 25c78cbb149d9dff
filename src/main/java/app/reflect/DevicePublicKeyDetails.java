package app.reflect;

import com.dorrifen.banking.android.idc.sbg.store.SGBIDCEncryptedPreferences;
import com.dorrifen.banking.commons.store.Key;

/**
 * Points at the stored device public key details entry, used as an elliptic-curve key.
 */
public final class DevicePublicKeyDetails implements KeyDetails {
    @Override
    public final Object getKey() {
        return (Key) SGBIDCEncryptedPreferences.PREF_DEVICE_PUBLIC_KEY_DETAILS;
    }

    @Override
    public final String getAlgorithm() {
        return "EC";
    }
}
