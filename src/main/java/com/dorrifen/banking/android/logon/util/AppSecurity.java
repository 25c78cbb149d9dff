/*
 * Keeps the chosen login security type and biometric type in a process-wide singleton, mirrored
 * into the simplified login store as enum names. loadSecurity restores both from the store and
 * downgrades or wipes them when the device or the stored data no longer supports them. The fields
 * change only in loadSecurity and setSecurity; the clear and remove paths go through setSecurity.
 * isSecurityAvailable reads the in-memory type, so loadSecurity or setSecurity has to run first.
 */
package com.dorrifen.banking.android.logon.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import com.dorrifen.banking.android.logon.biometric.base.Biometrics;
import com.dorrifen.banking.android.logon.biometric.model.BiometricType;
import com.dorrifen.banking.android.logon.preferences.SimplifiedLoginKeys;
import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.security.Crypto;

import o.SilverFuelService;
import o.SilverFuelServiceHolder;
import o.SimplifiedLoginStore;
import o.SimplifiedLoginStoreHolder;

public enum AppSecurity {
    INSTANCE;
    
    /**
     * In-memory copies of the stored type names; null means none is set.
     */
    private BiometricType enabledBiometricType = null;
    private SecurityType enabledSecurityType = null;

    /**
     * loadSecurity calls onBiometricRequired instead of onComplete, never both, when biometrics
     * are available but not registered.
     */
    public interface LoginCallback {
        void onBiometricRequired(BiometricType biometricType);

        void onComplete();
    }

    /**
     * isSecurityAvailable reports through these: onSecurityRemoved after a forced deregistration,
     * otherwise onAvailable or onUnavailable.
     */
    public interface SecurityStateCallback {
        void onAvailable();

        void onSecurityRemoved();

        void onUnavailable();
    }

    /* lazily looks up the shared login store */
    private static SimplifiedLoginStore loginStore() {
        // Caches the registry lookup in the holder's static field so that later calls reuse it.
        if (SimplifiedLoginStoreHolder.instance == null) {
            SimplifiedLoginStoreHolder.instance = CommonsRegistry.INSTANCE.lookup(SimplifiedLoginStore.class);
        }
        return SimplifiedLoginStoreHolder.instance;
    }

    /* lazily looks up the shared silver fuel service */
    private static SilverFuelService silverFuelService() {
        if (SilverFuelServiceHolder.instance == null) {
            SilverFuelServiceHolder.instance = CommonsRegistry.INSTANCE.lookup(SilverFuelService.class);
        }
        return SilverFuelServiceHolder.instance;
    }

    @Deprecated
    public static String getMac(Context context) {
        return ((WifiManager) context.getSystemService("wifi")).getConnectionInfo().getMacAddress();
    }

    /**
     * Returns the device's ANDROID_ID from secure settings; encryptPassword and decryptPassword
     * put it before the key suffix.
     */
    public static String getEncryptionKey(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), "android_id");
    }

    public final void loadSecurity(Context context, final LoginCallback callback) {
        // Stored values are enum names written by setSecurity, and valueOf throws
        // IllegalArgumentException for a name that matches no constant. When a name is absent, the
        // field keeps its current value.
        String securityTypeName = loginStore().getString(SimplifiedLoginKeys.PREF_SECURITY_TYPE);
        String biometricTypeName = loginStore().getString(SimplifiedLoginKeys.PREF_BIOMETRIC_TYPE);
        if (securityTypeName != null) {
            this.enabledSecurityType = SecurityType.valueOf(securityTypeName);
        }
        if (biometricTypeName != null) {
            this.enabledBiometricType = BiometricType.valueOf(biometricTypeName);
            // If biometrics are unavailable, clearSecurity(true) falls back to PASSWORD when a
            // customer ID is stored and wipes everything otherwise. If they are available but
            // unregistered and a callback is given, the remaining checks are skipped; with no
            // callback the method carries on.
            if (!Biometrics.INSTANCE.isBiometricAvailable(context)) {
                clearSecurity(true);
            } else if (!Biometrics.INSTANCE.isBiometricRegistered(context) && callback != null) {
                callback.onBiometricRequired(this.enabledBiometricType);
                return;
            }
        }
        // Reads the field again because clearSecurity above may have changed it. Example: a
        // silver-fuel type with a customer ID but no SILVER_FUEL_PASSWORD_UUID becomes PASSWORD,
        // while no customer ID at all wipes the login data.
        SecurityType securityType = this.enabledSecurityType;
        if (securityType != null) {
            if (!loginStore().contains(SimplifiedLoginKeys.CUSTOMER_ID)) {
                clearSecurity(false);
            } else if (securityType.isSilverFuelEnabled() && !loginStore().contains(SimplifiedLoginKeys.SILVER_FUEL_PASSWORD_UUID)) {
                clearSecurity(true);
            }
        }
        if (callback != null) {
            callback.onComplete();
        }
    }

    public final void isSecurityAvailable(final SecurityStateCallback securityStateCallback) {
        // enabledSecurityType is dereferenced directly, so it must be non-null on entry.
        // Non-silver-fuel types report onAvailable at once, and silver-fuel availability arrives
        // through the listener.
        if (this.enabledSecurityType.isSilverFuelEnabled()) {
            // When the service demands deregistration, the device is deregistered, security is
            // reduced via removeSecurity(true), and the caller is told that security was removed.
            if (silverFuelService().isDeregistrationRequired()) {
                SilverFuelUtil.INSTANCE.deregisterDevice();
                removeSecurity(true);
                securityStateCallback.onSecurityRemoved();
                return;
            }
            SilverFuelUtil.INSTANCE.isServiceAvailable(new SilverFuelUtil.ServiceAvailabilityListener() {
                @Override // com.dorrifen.banking.android.logon.util.SilverFuelUtil.ServiceAvailabilityListener
                public final void onResult(boolean available) {
                    if (available) {
                        securityStateCallback.onAvailable();
                    } else {
                        securityStateCallback.onUnavailable();
                    }
                }
            });
            return;
        }
        securityStateCallback.onAvailable();
    }

    private void clearSecurity(boolean keepCustomerId) {
        // Keeping the customer ID needs one to be stored; with keepCustomerId true but no stored
        // ID, the full wipe below runs.
        if (keepCustomerId ? loginStore().contains(SimplifiedLoginKeys.CUSTOMER_ID) : false) {
            // Downgrades to plain PASSWORD and drops any biometric type, leaving the customer ID
            // and its encryption entries in place.
            setSecurity(SecurityType.PASSWORD, (BiometricType) null);
        } else {
            // Removes the customer ID with its salt, IV, iteration and AES length entries and the
            // fingerprint encryption entry, then clears both types.
            loginStore().remove(SimplifiedLoginKeys.CUSTOMER_ID);
            loginStore().putBoolean(SimplifiedLoginKeys.OLD_CUSTOMER_ID_SAVED, false);
            loginStore().remove(SimplifiedLoginKeys.CUSTOMER_ID_ENCRYPTION_SALT);
            loginStore().remove(SimplifiedLoginKeys.CUSTOMER_ID_ENCRYPTION_IV);
            loginStore().remove(SimplifiedLoginKeys.CUSTOMER_ID_ENCRYPTION_ITERATIONS);
            loginStore().remove(SimplifiedLoginKeys.CUSTOMER_ID_ENCRYPTION_AES_LENGTH);
            loginStore().remove(SimplifiedLoginKeys.FINGERPRINT_ENCRYPTION);
            setSecurity((SecurityType) null, (BiometricType) null);
        }
    }

    public final void removeSecurity(boolean keepCustomerId) {
        SecurityType securityType = this.enabledSecurityType;
        // Reads the type before clearSecurity replaces it, so a silver-fuel setup is deregistered
        // before it is downgraded or cleared.
        if (securityType != null && securityType.isSilverFuelEnabled()) {
            SilverFuelUtil.INSTANCE.deregisterDevice();
        }
        clearSecurity(keepCustomerId);
    }

    public final void checkOutstandingRequests(Context context) {
        // Runs only with a connected active network; otherwise the method does nothing.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            SilverFuelUtil.INSTANCE.checkOutstandingRequests();
        }
    }

    public final byte[] encryptPassword(Context context, byte[] data, String keySuffix) throws Crypto.CryptoException {
        // The key string is the Android ID plus keySuffix, and salt, iterations, IV and AES length
        // are fixed SimplifiedLoginKeys values. Reversing it needs decryptPassword with the same
        // suffix and the same new-encryption setting.
        return Crypto.encrypt(getEncryptionKey(context) + keySuffix, data, SimplifiedLoginKeys.PASSWORD_ENCRYPTION_SALT, SimplifiedLoginKeys.PASSWORD_ENCRYPTION_ITERATIONS, SimplifiedLoginKeys.PASSWORD_ENCRYPTION_IV, SimplifiedLoginKeys.PASSWORD_ENCRYPTION_AES_LENGTH, EncryptionUtil.INSTANCE.isNewEncryptionEnabled());
    }

    public final byte[] decryptPassword(Context context, byte[] data, String keySuffix) throws Crypto.CryptoException {
        return Crypto.decrypt(getEncryptionKey(context) + keySuffix, data, SimplifiedLoginKeys.PASSWORD_ENCRYPTION_SALT, SimplifiedLoginKeys.PASSWORD_ENCRYPTION_ITERATIONS, SimplifiedLoginKeys.PASSWORD_ENCRYPTION_IV, SimplifiedLoginKeys.PASSWORD_ENCRYPTION_AES_LENGTH, EncryptionUtil.INSTANCE.isNewEncryptionEnabled());
    }

    @Deprecated
    public final byte[] decryptWithMacPassword(Context context, byte[] data, String keySuffix) throws Crypto.CryptoException {
        // Builds the key from the Wi-Fi MAC string instead of the Android ID, so it only reverses
        // data encrypted with that MAC-based key.
        return Crypto.decrypt(getMac(context) + keySuffix, data, SimplifiedLoginKeys.PASSWORD_ENCRYPTION_SALT, SimplifiedLoginKeys.PASSWORD_ENCRYPTION_ITERATIONS, SimplifiedLoginKeys.PASSWORD_ENCRYPTION_IV, SimplifiedLoginKeys.PASSWORD_ENCRYPTION_AES_LENGTH, EncryptionUtil.INSTANCE.isNewEncryptionEnabled());
    }

    public final SecurityType getEnabledSecurityType() {
        return this.enabledSecurityType;
    }

    public final BiometricType getEnabledBiometricType() {
        return this.enabledBiometricType;
    }

    public final void setSecurity(SecurityType securityType) {
        setSecurity(securityType, (BiometricType) null);
    }

    public final void setSecurity(SecurityType securityType, BiometricType biometricType) {
        // Memory and store are written together so that the next loadSecurity restores this same
        // pair; a null type goes to the store as null.
        this.enabledSecurityType = securityType;
        this.enabledBiometricType = biometricType;
        loginStore().putString(SimplifiedLoginKeys.PREF_SECURITY_TYPE, securityType != null ? securityType.name() : null);
        loginStore().putString(SimplifiedLoginKeys.PREF_BIOMETRIC_TYPE, biometricType != null ? biometricType.name() : null);
    }
}
