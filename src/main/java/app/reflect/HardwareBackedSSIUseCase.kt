/*
 * Routes a simplified-login request by SSIMode. Register modes run EncryptionUseCase, DE_REGISTER
 * resets the key storage and RECYCLE re-encrypts through recycle. FETCH_PIN_PASSWORD runs
 * DecryptionUseCase and, on a positive result, recycles with the decrypted token and bytes. The
 * same CardResult object is returned by doWork and filled in by the callbacks, which notify its
 * observer when they set it. Params.customerToken and Params.cipher are cleared in each callback
 * and again before returning.
 */
package app.reflect

import com.dorrifen.banking.android.logon.biometric.model.BiometricType
import com.dorrifen.banking.android.logon.preferences.SimplifiedLoginKeys
import com.dorrifen.banking.android.logon.util.SSIMode
import com.dorrifen.banking.android.logon.util.SecurityType
import com.dorrifen.banking.uplift.handlers.Status
import javax.crypto.Cipher
import javax.inject.Inject

class HardwareBackedSSIUseCase @Inject constructor(
    private val registrationUseCase: EncryptionUseCase?,
    private val decryptionUseCase: DecryptionUseCase?,
    private val storage: SecureKeyManager?
) : UseCase<SsiResult, HardwareBackedSSIUseCase.Params>() {

    private val tag = "HardwareBackedSSIUseCase"
    private var result: CardResult<SsiResult> = CardResult()

    override suspend fun doWork(params: Params): CardResult<SsiResult> {
        // A new result for each call means this run's callbacks write into a fresh object, not the
        // one an earlier call returned.
        result = CardResult()
        when (params.ssiMode) {
            SSIMode.REGISTER_FP, SSIMode.REGISTER_PIN_PASSWORD -> {
                LoggerHolder.info(tag, "encryption use case execution started")
                registrationUseCase?.execute(
                    EncryptionUseCase.Params(
                        params.ssiMode,
                        params.customerToken
                    )
                ) {
                    // The token and cipher are dropped as soon as the encryption callback runs,
                    // whatever its status.
                    params.customerToken = null
                    params.cipher = null

                    LoggerHolder.info(tag, "resource received in encryptionUseCase ")

                    if (it?.status == Status.SUCCESS) {
                        LoggerHolder.info(tag, "resource received in encryptionUseCase success")
                        val encryptionType = params.securityType?.name
                        val biometricType = params.biometricType?.name

                        // Persist the chosen security and biometric types only when both are known
                        { type: String, bio: String ->
                            PreferenceHolder.get().putString(
                                SimplifiedLoginKeys.PREF_SECURITY_TYPE,
                                type
                            )
                            PreferenceHolder.get().putString(
                                SimplifiedLoginKeys.PREF_BIOMETRIC_TYPE,
                                bio
                            )
                        }.takeIf {
                            // If either name is missing, takeIf yields null, so both writes are
                            // skipped. For example, a known securityType with a null biometricType
                            // stores nothing.
                            encryptionType != null && biometricType != null
                        }?.also {
                            it(encryptionType!!, biometricType!!)
                            // This only leaves the also block; execution still goes on to report
                            // success.
                            return@also
                        }

                        // Success is reported whether or not the types were persisted above.
                        result?.apply {
                            this.result =
                                Either.Right(
                                    SsiResult(true)
                                )
                            this.observer?.onResult(this.result)
                        }

                    } else {
                        LoggerHolder.info(tag, "resource received in encryptionUseCase error")
                        result?.apply {
                            this.result =
                                Either.Left(
                                    it?.error ?: SsiFailure()
                                )
                            this.observer?.onResult(this.result)
                        }
                    }
                }

            }
            SSIMode.DE_REGISTER -> {
                // Deregistration only resets storage, so the empty CardResult created above is
                // returned and no observer is notified.
                storage?.reset()
            }
            SSIMode.RECYCLE -> {
                // A null hashKey means EncryptionUseCase gets only the mode and the caller's
                // token.
                recycle(params, null)
            }
            SSIMode.FETCH_PIN_PASSWORD -> {
                decryptionUseCase?.execute(DecryptionUseCase.Params(cipher = params.cipher)) {
                    params.customerToken = null
                    params.cipher = null
                    LoggerHolder.info(tag, "resource received in decryption ")
                    if (it?.status == Status.SUCCESS) {
                        // A missing payload is treated as SsiResult(false). It is still delivered
                        // as Right, but it skips recycling below.
                        val decryptionResult = it.data ?: SsiResult(false)
                        result?.apply {
                            this.result =
                                Either.Right(decryptionResult)
                            this.observer?.onResult(this.result)
                        }
                        // Only a positive decryption re-encrypts, sending the decrypted
                        // customerToken and bytes to EncryptionUseCase in RECYCLE mode.
                        if (decryptionResult.status) {
                            recycle(
                                Params(SSIMode.RECYCLE, decryptionResult.customerToken),
                                decryptionResult.bytes
                            )
                        }
                    } else {
                        result?.apply {
                            this.result =
                                Either.Left(
                                    it?.error ?: SsiFailure()
                                )
                            this.observer?.onResult(this.result)
                        }
                    }
                }
            }
            else -> {
            }
        }
        // Clearing here also covers paths that never reach a callback, such as DE_REGISTER.
        params.customerToken = null
        params.cipher = null
        LoggerHolder.info(tag, "returning response")
        return result
    }

    /**
     * The result of EncryptionUseCase is not examined here; the callback only clears the token and
     * cipher on the given params.
     */
    private fun recycle(params: Params, hashKey: ByteArray?) {
        registrationUseCase?.execute(
            EncryptionUseCase.Params(
                params.ssiMode,
                params.customerToken,
                hashKey
            )
        ) {
            LoggerHolder.info(tag, "recycling done")
            params.customerToken = null
            params.cipher = null
        }
    }

    /**
     * customerToken and cipher are var so that the use case can null them after use. ByteArray in
     * a data class is compared by reference in equals.
     */
    data class Params(
        val ssiMode: SSIMode,
        var customerToken: ByteArray?,
        val securityType: SecurityType? = null,
        val biometricType: BiometricType? = null,
        var cipher: Cipher? = null
    ) {
        /**
         * Builds a request from a mode and a token alone, with the types and cipher left null. The
         * decrypt path uses it for RECYCLE.
         */
        constructor(mode: SSIMode, hashKey: ByteArray?) : this(
            mode, hashKey, null, null, null
        )
    }
}
