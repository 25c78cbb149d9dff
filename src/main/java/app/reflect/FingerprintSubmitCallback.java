/*
 * Handles the result of a fingerprint submission. It keeps the response data, or an empty JSON
 * object when no data arrives, and Base64-encodes it. When the constructor flag is set, it also
 * stores the encoded value in encrypted preferences and then sets cookies for the brand domain.
 */
package app.reflect;

import com.dorrifen.banking.commons.CommonsRegistry;

import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants;

public final class FingerprintSubmitCallback extends AbstractResultCallback {
    private String fingerprintData;
    private boolean storeSuccess;

    public FingerprintSubmitCallback(boolean storeSuccess) {
        // The "{}" default means a null response or empty data still produces an encoded value.
        this.fingerprintData = "{}";
        this.storeSuccess = storeSuccess;
    }

    @Override
    public final void onResult(Object obj) {
        ResponseData responseData = (ResponseData) obj;
        if (responseData != null) {
            String data = responseData.data;
            if (data != null && !data.isEmpty()) {
                // Non-empty data replaces the field and is never reset, so a later call with empty
                // data reuses the last stored data instead of "{}".
                this.fingerprintData = responseData.data;
            }
        }
        String encoded = HashAlgorithm.encodeBase64(this.fingerprintData);
        if (this.storeSuccess) {
            SBGEncryptedPreferenceConstants key = SBGEncryptedPreferenceConstants.KEY_RSA_DEVICE_FINGER_PRINT;
            // The preferences are looked up in the registry on first use and cached in the shared
            // PreferenceHolder.
            if (PreferenceHolder.preferences == null) {
                PreferenceHolder.preferences = CommonsRegistry.INSTANCE.lookup(EncryptedPreferences.class);
            }
            PreferenceHolder.preferences.putString(key, encoded);
            AppContextProvider application = AppContextProvider.get();
            // Cookies are set only on the storing path, after the fingerprint has been written.
            AppVersionCookieUtil.setCookies(application, application.getString(org.qualaro.bank.R.string.BRAND_DOMAIN));
        }
    }
}
