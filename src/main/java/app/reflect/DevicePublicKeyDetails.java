/*
 * Pairs the encrypted-preference key for the device public key details with the algorithm name
 * "EC".
 */
package app.reflect;

import com.dorrifen.banking.android.idc.sbg.store.SGBIDCEncryptedPreferences;

public final class DevicePublicKeyDetails implements KeyDetails {
    @Override
    public final Object getKey() {
        return SGBIDCEncryptedPreferences.PREF_DEVICE_PUBLIC_KEY_DETAILS;
    }

    @Override
    public final String getAlgorithm() {
        return "EC";
    }
}
