/*
 * Key details that pair the RSA algorithm name with the preference key for the stored HSM public
 * key details.
 */
package app.reflect;

import com.dorrifen.banking.android.idc.wlive.store.Keys;

public final class HsmPublicKeyRsa implements KeyDetails {

    @Override
    public String getAlgorithm() {
        return "RSA";
    }

    @Override
    public Object getKey() {
        return Keys.PREF_HSM_PUBLIC_KEY_DETAILS;
    }

}
