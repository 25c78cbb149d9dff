/*
 * Declares the operations of a key manager: MAC computation, cipher creation and processing, key
 * generation and loading, encryption, decryption and signing. It also declares queries of its
 * lock, enable, availability and secure state. Most key and crypto steps are suspend functions
 * that hand their output to a callback instead of returning it.
 */
package app.reflect

import com.dorrifen.banking.android.cryptolib.exception.DeviceNotSecureException
import com.dorrifen.banking.android.cryptolib.exception.NotInsideSecureHardwareException
import com.dorrifen.banking.commons.store.Key
import javax.crypto.Cipher

interface SecureKeyManager {
    fun computeHmac(data: ByteArray, key: ByteArray?, algorithm: String): ByteArray

    fun computeMac(data: ByteArray, key: ByteArray?, algorithm: String): ByteArray

    fun createCipher(keyWrapper: KeyWrapper<Key>): Cipher

    @Throws(DeviceNotSecureException::class)
    fun ensureSecure()

    fun getKeyBytes(): ByteArray?

    fun getKeyHolder(): KeyWrapper<Key>

    fun getState(): Any

    fun isEnabled(): Boolean

    fun isLocked(): Boolean

    fun reset()

    fun isSecure(): Boolean

    fun isAvailable(): Boolean

    fun setKeyRequired(required: Boolean)

    suspend fun checkSecureHardware(callback: (ByteArray?) -> Unit)

    suspend fun decryptData(data: ByteArray?)

    @Throws(DeviceNotSecureException::class, NotInsideSecureHardwareException::class)
    suspend fun encryptData(aad: Boolean, secureHmac: ByteArray?, key: KeyWrapper<Key>, securityName: Boolean, overWrite: Boolean)

    @Throws(DeviceNotSecureException::class)
    suspend fun generateKey(callback: (ByteArray?) -> Unit)

    @Throws(DeviceNotSecureException::class)
    suspend fun initSecureKey(callback: (ByteArray?) -> Unit)

    /**
     * loadKey hands back a java.security.Key, not the store's Key wrapped by KeyWrapper, and its
     * callback may receive null.
     */
    @Throws(NotInsideSecureHardwareException::class)
    suspend fun loadKey(alias: String, userAuth: Boolean, validity: Int, strict: Boolean, callback: (java.security.Key?) -> Unit)

    /**
     * processCipher is not a suspend function, though it reports through a callback like the
     * others; its cipher may be null.
     */
    @Throws(DeviceNotSecureException::class)
    fun processCipher(encrypt: Boolean, keyWrapper: KeyWrapper<Key>, cipher: Cipher?, callback: (ByteArray?) -> Unit)

    suspend fun signData(data: ByteArray)

    @Throws(DeviceNotSecureException::class)
    suspend fun validateHardware(callback: (ByteArray?) -> Unit)

    suspend fun verifyData(data: ByteArray?)
}
