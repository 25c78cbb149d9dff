/*
 * Stores and reads three values (a customer number, a logon token and a sample value), either as
 * plain bytes in PreferenceHolder.store or through the inherited encryptData and processCipher,
 * each value with its own key definition. Each write path encrypts only when useSecureHardware is
 * true, and falls back to writing plain bytes if encryption throws. The customer-number and token
 * read paths return a stored preference when one exists, and otherwise decrypt through
 * processCipher. Feature switches come from ConfigHolder, and device capability flags come from
 * preferences that setKeyRequired and other code write.
 */
package app.reflect

import android.os.Build
import javax.inject.Inject

import com.dorrifen.banking.android.cryptolib.exception.DeviceNotSecureException
import com.dorrifen.banking.commons.store.Key
import org.qualaro.bank.preference.constants.DefaultSharedPrefConstants
import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants

class SbgSsiProvider @Inject constructor(private val store: CryptoOperations) : SecureRsaCipher(store) {

    companion object {
        private const val TAG = "SBGSSIProvider"
    }

    /**
     * Temporary keys are always cleared, but the user id and token are removed only when the
     * "hw.ssi.enabled" config flag is true, because isEnabled returns its negation.
     */
    override fun reset() {
        LogonPolicy.PolicyActions.clearTempKeys()
        if (!isEnabled()) {
            PreferenceHolder.store.remove(SBGEncryptedPreferenceConstants.KEY_USER_ID)
            PreferenceHolder.store.remove(SBGEncryptedPreferenceConstants.KEY_SLKEY_SIMPLIFIED_LOGON_TOKEN)
        }
    }

    override fun getKeyHolder(): KeyWrapper<Key> {
        return SecurityPinKeyDefinition()
    }

    /**
     * Prefers the temporary security number and falls back to the temporary password. Both entries
     * are removed right after the read, so a second call returns null unless something writes them
     * again.
     */
    override fun getKeyBytes(): ByteArray? {
        return (PreferenceHolder.store.getString(SBGEncryptedPreferenceConstants.KEY_SECURITY_NUMBER_TEMP)
        ?: PreferenceHolder.store.getString(SBGEncryptedPreferenceConstants.KEY_PASSWORD_TEMP)).also {
            PreferenceHolder.store.remove(SBGEncryptedPreferenceConstants.KEY_SECURITY_NUMBER_TEMP)
            PreferenceHolder.store.remove(SBGEncryptedPreferenceConstants.KEY_PASSWORD_TEMP)
        }?.toByteArray()
    }

    /**
     * Returns true when the config flag is false or absent, so a missing flag counts as enabled.
     */
    override fun isEnabled(): Boolean {
        LoggerHolder.info(TAG, "is feature killed -- ${!ConfigHolder.get().getBoolean("hw.ssi.enabled", false)}")
        return !ConfigHolder.get().getBoolean("hw.ssi.enabled", false)
    }

    override fun isAvailable(): Boolean {
        return ConfigHolder.get().getBoolean("faceunlock.enabled", false)
    }

    override fun isSecure(): Boolean {
        return PreferenceHolder.store.getBoolean(SBGEncryptedPreferenceConstants.KEY_IS_STRONG_BOX_AVAILABLE, false)
    }

    /**
     * Defaults to true when the flag was never written. The same preference is passed as the last
     * argument to every encryptData call below.
     */
    override fun isLocked(): Boolean {
        return PreferenceHolder.store.getBoolean(DefaultSharedPrefConstants.KEY_SAMPLE_SE_ALGO_SPEC_STATUS, true)
    }

    /**
     * Deletes the customer number, security number and customer token keys in that order. An
     * exception stops the remaining deletions and is only logged, and Unit is always returned.
     */
    override fun getState(): Any {
        try {
            CustomerNumberKeyDefinition()
            store.deleteKey("customer_number")
            SecurityPinKeyDefinition()
            store.deleteKey("security_number")
            CustomerTokenKeyDefinition()
            store.deleteKey("customer_token")
        } catch (e: Exception) {
            LoggerHolder.warn(TAG, "Exception while recycling keys: " + e)
        }
        return Unit
    }

    /**
     * Writes the flag that isSecure reads back.
     */
    override fun setKeyRequired(b: Boolean) {
        PreferenceHolder.store.putBoolean(SBGEncryptedPreferenceConstants.KEY_IS_STRONG_BOX_AVAILABLE, b)
    }

    override fun ensureSecure() {
        // This passes only when the keyguard reports a secure device on a key-store capable release,
        // and the stored hardware flag is true (true when never written). Every other case throws.
        if (SsiApi.keyguardManager.isDeviceSecure && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PreferenceHolder.store.getBoolean(
                            SBGEncryptedPreferenceConstants.KEY_IS_RSA_KEY_SECURE_HARDWARE_AVAILABLE,
                            true
                    )
            ) {
                return
            }
        }
        throw DeviceNotSecureException("Keyguard says device is not secured")
    }

    // Values are RSA-encrypted only when no enabled crypto store exists and secure hardware is available.
    private fun useSecureHardware(): Boolean {
        val cryptoStore = SsiApi.cryptoStore
        return (cryptoStore == null || !cryptoStore.isEnabled()) && SsiApi.isSecureHardwareAvailable()
    }

    override suspend fun generateKey(callback: (ByteArray?) -> Unit) {
        val userId = PreferenceHolder.store.getString(SBGEncryptedPreferenceConstants.KEY_USER_ID)
        val tempCan = PreferenceHolder.store.getString(SBGEncryptedPreferenceConstants.KEY_CAN_TEMP)
        // Decrypts only when there is no enabled crypto store and neither a stored user id nor a
        // temporary CAN exists.
        if (SsiApi.cryptoStore?.isEnabled() != true &&
                userId.isNullOrBlank() &&
                tempCan.isNullOrBlank()
        ) {
            processCipher(true, CustomerNumberKeyDefinition(), null) {
                callback.invoke(it)
            }
            return
        }
        // A non-null but blank user id still wins here. For example, userId "" with tempCan "123"
        // skips the branch above and returns an empty array, not "123".
        callback.invoke(userId?.toByteArray() ?: tempCan?.toByteArray())
    }

    /**
     * Returns the temporary CAN if present, and otherwise whatever generateKey produces.
     */
    override suspend fun checkSecureHardware(callback: (ByteArray?) -> Unit) {
        var canNumber: ByteArray? =
                PreferenceHolder.store.getString(SBGEncryptedPreferenceConstants.KEY_CAN_TEMP)?.toByteArray()
        // canNumber changes only if generateKey's callback runs before it returns; otherwise null
        // is passed on.
        if (canNumber == null) {
            generateKey {
                canNumber = it
            }
        }
        LoggerHolder.info(TAG, "getTempOrDecryptedUserCAN --- ${canNumber?.size}")
        callback.invoke(canNumber)
    }

    /**
     * Stores the customer number that generateKey later reads under KEY_USER_ID or decrypts with
     * CustomerNumberKeyDefinition.
     */
    override suspend fun verifyData(data: ByteArray?) {
        LoggerHolder.info(TAG, "started setUserCAN")
        if (useSecureHardware()) {
            try {
                // A null value returns here before any storing, so the closing log line is
                // skipped.
                encryptData(true, data ?: return, CustomerNumberKeyDefinition(), false, PreferenceHolder.store.getBoolean( DefaultSharedPrefConstants.KEY_SAMPLE_SE_ALGO_SPEC_STATUS, true ))
            } catch (e: Exception) {
                LoggerHolder.error(TAG, e)
                // If encryption fails, the value is stored as plain bytes so that a later read
                // still finds it.
                PreferenceHolder.store.putBytes(SBGEncryptedPreferenceConstants.KEY_USER_ID, data)
            }
        } else {
            PreferenceHolder.store.putBytes(SBGEncryptedPreferenceConstants.KEY_USER_ID, data)
        }
        LoggerHolder.info(TAG, "ended setUserCAN rsaEncrypt")
    }

    override suspend fun validateHardware(callback: (ByteArray?) -> Unit) {
        LoggerHolder.info(TAG, "getuserToken started")
        val token =     PreferenceHolder.store.getString(
                SBGEncryptedPreferenceConstants.KEY_SLKEY_SIMPLIFIED_LOGON_TOKEN)
        // Uses isNullOrEmpty, unlike the blank checks in generateKey, so a whitespace-only token
        // is returned as is.
        if (SsiApi.cryptoStore?.isEnabled() == true ||
                !token.isNullOrEmpty()
        ) {
            callback.invoke(
                    token?.toByteArray())
        } else {
            processCipher(true, CustomerTokenKeyDefinition(), null) {
                callback.invoke(it)
            }

        }
    }

    /**
     * Writes the logon token that validateHardware reads. Unlike verifyData, a null value is
     * passed on to storage or encryption instead of returning early.
     */
    override suspend fun decryptData(data: ByteArray?) {
        if (!useSecureHardware()) {
            PreferenceHolder.store.putBytes(SBGEncryptedPreferenceConstants.KEY_SLKEY_SIMPLIFIED_LOGON_TOKEN, data)
        } else {
            try {
                encryptData(true, data, CustomerTokenKeyDefinition(), false, PreferenceHolder.store.getBoolean( DefaultSharedPrefConstants.KEY_SAMPLE_SE_ALGO_SPEC_STATUS, true ))
            } catch (e: Exception) {
                LoggerHolder.error(TAG, e)
                PreferenceHolder.store.putBytes(SBGEncryptedPreferenceConstants.KEY_SLKEY_SIMPLIFIED_LOGON_TOKEN, data)
            }
        }
    }

    /**
     * Unlike the other read paths, this ignores the stored sample whenever secure hardware is in
     * use and always decrypts.
     */
    override suspend fun initSecureKey(callback: (ByteArray?) -> Unit) {
        LoggerHolder.info(TAG, "decryptSample started")
        val sample = PreferenceHolder.store.getString(SBGEncryptedPreferenceConstants.KEY_SAMPLE_KEYSTORE_ALIAS)
        if (useSecureHardware()) {
            processCipher(true, SampleKeyDefinition(), null) {
                callback.invoke(it)
            }
            return
        }
        callback.invoke(sample?.toByteArray())
    }

    /**
     * Writes the sample value that initSecureKey reads, using the same encrypt-or-plain fallback
     * as verifyData.
     */
    override suspend fun signData(data: ByteArray) {
        LoggerHolder.info(TAG, "started encryptSample")
        if (useSecureHardware()) {
            try {
                encryptData(true, data ?: return, SampleKeyDefinition(), false, PreferenceHolder.store.getBoolean( DefaultSharedPrefConstants.KEY_SAMPLE_SE_ALGO_SPEC_STATUS, true ))
            } catch (e: Exception) {
                LoggerHolder.error(TAG, e)
                PreferenceHolder.store.putBytes(SBGEncryptedPreferenceConstants.KEY_SAMPLE_KEYSTORE_ALIAS, data)
            }
        } else {
            PreferenceHolder.store.putBytes(SBGEncryptedPreferenceConstants.KEY_SAMPLE_KEYSTORE_ALIAS, data)
        }

        LoggerHolder.info(TAG, "ended encryptSample rsaEncrypt")
    }
}
