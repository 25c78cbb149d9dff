/*
 * Decrypts stored data through SecureKeyManager and wraps the outcome as a CardResult. The bytes
 * that processCipher hands to its callback are kept and later passed to computeMac inside the
 * callback of validateHardware. Success or error is stored in a shared field, and reset always
 * runs in finally.
 */
package app.reflect

import javax.crypto.Cipher
import javax.inject.Inject

class DecryptionUseCase @Inject constructor(
    private val dataSource: SecureKeyManager?
) : UseCase<SsiResult, DecryptionUseCase.Params>() {

    /**
     * This field is not cleared at the start of doWork, so if dataSource is null or no callback
     * assigns it, the last stored value, or the initial empty CardResult, is returned.
     */
    private var response: CardResult<SsiResult> = CardResult()

    override suspend fun doWork(params: Params): CardResult<SsiResult> {
        try {
            var encryptedBytes: ByteArray? = null
            dataSource?.processCipher(
                false,
                dataSource.getKeyHolder(),
                params.cipher
            ) { tokenSigningKey ->
                LoggerHolder.info(TAG, "data decrypted")
                encryptedBytes = tokenSigningKey
            }

            // computeMac relies on encryptedBytes having been set by the processCipher callback;
            // if it is still null, the !! throws and the catch turns that into an error result.
            dataSource?.validateHardware {
                LoggerHolder.info(TAG, "token fetched")
                dataSource.computeMac(
                    encryptedBytes!!,
                    it,
                    DeviceIdHolder.instance.getDeviceId()
                ).let { decryptedKey ->
                    LoggerHolder.info(TAG, "token decrypted")
                    response = CardResult.success(SsiResult(true, decryptedKey, it))
                }
            }
        } catch (e: Exception) {
            LoggerHolder.warn(TAG, e)
            // Any exception, including one thrown inside a callback, becomes an error result that
            // wraps the exception with code 1.
            response = CardResult.error(SsiFailure(null, e, 1))
        } finally {
            dataSource?.reset()
        }
        LoggerHolder.info(TAG, "returning response")
        return response
    }

    companion object {
        private val TAG = "DecryptionUseCase"
    }

    data class Params(val cipher: Cipher? = null)
}
