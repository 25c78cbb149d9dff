/*
 * Generates an RSA key in the Android keystore and encrypts data with it, keeps the ciphertext in
 * PreferenceHolder, and decrypts it on demand. encryptData has loadKey generate a 2048-bit OAEP
 * key for the alias and then encrypts inside loadKey's callback. processCipher reads the stored
 * bytes back and decrypts them with the caller's cipher or one from createCipher, then hands the
 * plaintext to a callback. computeMac and computeHmac derive two hash-based keys from nonce and
 * prop and pass them to Crypto.
 */
package app.reflect

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import com.dorrifen.banking.android.cryptolib.exception.DeviceNotSecureException
import com.dorrifen.banking.android.cryptolib.exception.NotInsideSecureHardwareException
import com.dorrifen.banking.commons.security.Crypto
import com.dorrifen.banking.commons.store.Key
import java.math.BigInteger
import java.nio.charset.StandardCharsets.UTF_8
import java.security.spec.MGF1ParameterSpec
import java.util.Calendar
import javax.crypto.Cipher
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource

/**
 * Keeps RSA-OAEP encrypted bytes in PreferenceStore under identifier.key, with the key under
 * identifier.alias.
 */
abstract class SecureRsaCipher(private val keyProvider: CryptoOperations) : SecureKeyManager {

        /**
         * RSA - OAEP with SHA-256 and MGF1 Padding,
         * creates the decryption cipher for the given key
         */
        override fun createCipher(identifier: KeyWrapper<Key>): Cipher = keyProvider.createCipher(
            "RSA/ECB/OAEPWithSHA-256AndMGF1Padding",
            Cipher.DECRYPT_MODE,
            keyProvider.findKey(identifier.alias),
            null
        )

        /**
         * The encryption body runs inside loadKey's callback, so it runs only after the hasKey
         * check passes; if that check throws, nothing is encrypted or stored. The Key handed to
         * the callback is ignored and the key is fetched again by alias and algorithm, and
         * secureKeyAdded becomes userAuthRequired.
         */
        @Throws(DeviceNotSecureException::class, NotInsideSecureHardwareException::class)
        override suspend fun encryptData(
            enforceSecureKey: Boolean,
            data: ByteArray?,
            identifier: KeyWrapper<Key>,
            secureKeyAdded: Boolean,
            isUseAlgoSpec: Boolean
        ) {
            LoggerHolder.info(TAG, "Encryption started -- ${identifier.key.name}")
            if (!enforceSecureKey) ensureSecure()
            loadKey(identifier.alias, secureKeyAdded, -1, false) {
                LoggerHolder.info(TAG, "key created -- ${identifier.key.name}")
                // When isSecure() is true, the explicit spec (SHA-256 digest, MGF1 with SHA-1) is
                // used only if isUseAlgoSpec is set, and null is passed otherwise; when it is
                // false, the explicit spec is always used and isUseAlgoSpec has no effect.
                val customSpec: OAEPParameterSpec? = if (isSecure()) {
                    if (isUseAlgoSpec) OAEPParameterSpec(
                        "SHA-256",
                        "MGF1",
                        MGF1ParameterSpec("SHA-1"),
                        PSource.PSpecified.DEFAULT
                    ) else null
                } else {
                    OAEPParameterSpec(
                        "SHA-256",
                        "MGF1",
                        MGF1ParameterSpec("SHA-1"),
                        PSource.PSpecified.DEFAULT
                    )
                }

                // With null data nothing is encrypted, and null is handed to putBytes in place of
                // ciphertext.
                val encryptedData = if (data != null)
                    keyProvider.encrypt(
                        "RSA/ECB/OAEPWithSHA-256AndMGF1Padding",
                        keyProvider.loadKey(identifier.alias, identifier.algorithm),
                        data,
                        customSpec
                    ) else null

                PreferenceHolder.get().putBytes(identifier.key, encryptedData)
                LoggerHolder.info(TAG, "encryption done -- ${identifier.key.name}")
            }
        }

        /**
         * generateCipher and decrypt the encrypted data based on the alias name
         */
        @Throws(DeviceNotSecureException::class)
        private fun decryptInternal(enforceSecureKey: Boolean,
                                    identifier: KeyWrapper<Key>,
                                    cipher: Cipher? = null,
                                    callback: (ByteArray?) -> Unit) {
            if (!enforceSecureKey) ensureSecure()
            // A missing entry and an empty one both become an empty array, which the next check
            // treats as nothing stored, giving callback(null) without touching the keystore.
            val encodedData = PreferenceHolder.get().getBytes(identifier.key, byteArrayOf()) ?: byteArrayOf()

            if (encodedData.isEmpty()) return callback(null)
            // A caller-supplied cipher is used as it is; otherwise one is built from the alias key
            // in decrypt mode, and a failure there ends in callback(null) rather than an
            // exception.
            val decryptCipher = try {
                cipher ?: createCipher(identifier)
            } catch (e: Exception) {
                LoggerHolder.error(TAG, "Exception on generateCipher: $e", e)
                return callback(null)
            }
            // Decryption errors are logged and reported as callback(null), so the caller sees a
            // null result instead of a thrown error.
            try {
                callback(keyProvider.applyCipher(encodedData, decryptCipher))
            } catch (e: Exception) {
                LoggerHolder.error(TAG, "Exception while decryption: $e", e)
                callback(null)
            }
        }

        @Throws(DeviceNotSecureException::class)
        override fun processCipher(
            enforceSecureKey: Boolean,
            identifier: KeyWrapper<Key>,
            cipher: Cipher?,
            callback: (ByteArray?) -> Unit
        ) = decryptInternal(enforceSecureKey, identifier, cipher, callback)

        /**
         * Both keys come from one string: the nonce decoded as UTF-8 followed by prop, so nonce
         * bytes of "ab" with prop "x" give "abx". A null nonce gives "nullx", because Kotlin's
         * nullable plus writes null as text. That string is hashed with SHA-512 and with SHA-256,
         * and each hash string is encoded to UTF-8 bytes.
         */
        override fun computeMac(data: ByteArray, nonce: ByteArray?, prop: String): ByteArray {
            val digestKey = nonce?.let { String(it, UTF_8) } + prop
            val digestKeys = HashUtil.hash(
                "SHA-512",
                digestKey
            ).toByteArray(UTF_8) // convert hashed string to byte array

            val value = nonce?.let { String(it, UTF_8) } + prop

            val hdrKey = HashUtil.hash("SHA-256", value).toByteArray(UTF_8)
            // both derived keys and the data go through Crypto's transform
            return Crypto.transformToBytes(digestKeys, hdrKey, data)
        }

        /**
         * Derives the same two keys as computeMac. Only the last step differs: the SHA-256 bytes
         * go back to a UTF-8 string for Crypto.encryptAes, and the returned string is encoded as
         * UTF-8 bytes.
         */
        override fun computeHmac(data: ByteArray, nonce: ByteArray?, prop: String): ByteArray {
            val digestKey = nonce?.let { String(it, UTF_8) } + prop
            val digestKeys = HashUtil.hash(
                "SHA-512",
                digestKey
            ).toByteArray(UTF_8) // convert hashed string to byte array

            val value = nonce?.let { String(it, UTF_8) } + prop

            val hdrKey = HashUtil.hash("SHA-256", value).toByteArray(UTF_8)
            val output = Crypto.encryptAes(
                digestKeys,
                String(hdrKey, UTF_8),
                data
            )

            return output.toByteArray(UTF_8)
        }

        @Throws(Throwable::class)
        override suspend fun signData(data: ByteArray) {

        }

        @Throws(DeviceNotSecureException::class)
        override suspend fun initSecureKey(callback: (ByteArray?) -> Unit) {

        }

    /**
     * Requests a key pair for keyAlias through createCryptoKey and then requires the alias to
     * exist in the keystore. The callback runs only when it does, and it receives cryptoKey?.key,
     * which is null if createCryptoKey returned null.
     */
    @Throws(NotInsideSecureHardwareException::class)
    override suspend fun loadKey(
        keyAlias: String,
        userAuthRequired: Boolean,
        authValiditySeconds: Int,
        useStrongBox: Boolean,
        callback: (java.security.Key?) -> Unit
    ) {
        LoggerHolder.info(TAG, "createSecureRSAKey started")
        //Creating a Certificate valid for one year
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        endDate.add(Calendar.YEAR, 1)

        // keyAlias -- name, alias, ID
        val builder = KeyGenParameterSpec.Builder(
            keyAlias,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_ECB)                                        // block mode (feedback) -- electronic code book (ECB)
            .setKeySize(2048)                                                                   // 2048-bit
            .setCertificateSerialNumber(BigInteger.valueOf(1337))
            .setCertificateNotBefore(startDate.time)
            .setCertificateNotAfter(endDate.time)
            .setUserAuthenticationRequired(userAuthRequired)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)   // Optimal Asymmetric Encryption Padding (OAEP)
            .setUserAuthenticationValidityDurationSeconds(authValiditySeconds)

        // For RSA this demands a randomized padding scheme, which the OAEP padding set above
        // satisfies.
        builder.setRandomizedEncryptionRequired(true)

        // A new biometric enrollment invalidates the key exactly when user authentication is
        // required, and on-body detection never extends authorization.
        builder.setInvalidatedByBiometricEnrollment(userAuthRequired)
        builder.setUserAuthenticationValidWhileOnBody(false)

        builder.setIsStrongBoxBacked(true)

        builder.setDigests(KeyProperties.DIGEST_SHA256)

        LoggerHolder.info(TAG, "getHardwareBackedCryptoKey started")
        val cryptoKey = keyProvider.createCryptoKey(keyAlias, "RSA", builder.build())
        // setKeyRequired gets the StrongBox flag only when keys were reported as created; a null
        // result or keysCreated false skips the call.
        if (cryptoKey?.keysCreated == true) {
            setKeyRequired(cryptoKey.strongBoxBacked)
        }

        LoggerHolder.info(TAG, "after strongbox check")

        //check whether the device have secured hardware(RSA)
        if (!keyProvider.hasKey(keyAlias)) {
            throw NotInsideSecureHardwareException("The device does not have a secure hardware")
        }

        callback(cryptoKey?.key)
    }

    companion object {
        private val TAG = "SSIProvider"
    }
}
