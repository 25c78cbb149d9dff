/*
 * Key details that pair the RSA algorithm name with the preference key for the stored ISG public
 * key details.
 */
package app.reflect;

import com.dorrifen.banking.android.idc.wlive.store.Keys;

public final class IsgPublicKeyRsa implements KeyDetails {

    @Override
    public String getAlgorithm() {
        return "RSA";
    }

    @Override
    public Object getKey() {
        return Keys.PREF_ISG_PUBLIC_KEY_DETAILS;
    }

}
