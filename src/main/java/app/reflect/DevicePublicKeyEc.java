/*
 * Key details that pair the EC algorithm name with the preference key under which the device
 * public key details are stored.
 */
package app.reflect;

import com.dorrifen.banking.android.idc.wlive.store.Keys;

public final class DevicePublicKeyEc implements KeyDetails {

    @Override
    public String getAlgorithm() {
        return "EC";
    }

    @Override
    public Object getKey() {
        return Keys.PREF_DEVICE_PUBLIC_KEY_DETAILS;
    }

}
