/*
 * Runs a hardware-backed SSI logon and reports the outcome through a CardResult that is returned
 * at once and filled in later. doWork starts the delegate use case only when the crypto store is
 * absent or disabled. It then drops the customer token and cipher from the params and returns the
 * pending result. When the delegate answers, handleFailure or handleSuccess stores an Either in
 * that result and notifies its observer.
 */
package app.reflect

import com.dorrifen.banking.android.logon.biometric.model.BiometricType
import com.dorrifen.banking.android.logon.util.SSIMode
import com.dorrifen.banking.android.logon.util.SecurityType
import com.dorrifen.banking.session.stg.constant.CredentialType
import com.dorrifen.banking.uplift.handlers.Status
import javax.crypto.Cipher
import javax.inject.Inject
import org.qualaro.bank.logon.model.GenericError

class SsiLogonUseCase @Inject constructor(
    private val ssiManager: SecureKeyManager?,
    private val useCaseRunner: HardwareBackedSSIUseCase?
) : UseCase<SsiResult, SsiLogonUseCase.SsiParams>() {

    /**
     * Replaced on every doWork call, so a response that arrives after a newer call writes into the
     * newer result.
     */
    private var pendingResult: CardResult<SsiResult> = CardResult()

    private val logTag = "SBGLogonUseCase"

    override suspend fun doWork(params: SsiParams): CardResult<SsiResult> {
        val ssiParams = params as SsiParams

        pendingResult = CardResult()
        LoggerHolder.info(logTag, "context is $context")

        // A null crypto store counts as disabled; when the store is enabled nothing runs and the
        // returned result stays empty.
        if (SsiApi.cryptoStore?.isEnabled() != true) {
            LoggerHolder.info(logTag, "hardware backed ssi usecase execution")

            useCaseRunner?.execute(
                HardwareBackedSSIUseCase.Params(
                    ssiMode = ssiParams.ssiMode,
                    customerToken = ssiParams.customerToken,
                    securityType = ssiParams.securityType,
                    biometricType = ssiParams.biometricType,
                    cipher = ssiParams.cipher

                )
            ) { response ->
                // the token and cipher are cleared as soon as a response arrives
                ssiParams.customerToken = null
                ssiParams.cipher = null
                LoggerHolder.info(logTag, "response received ${response?.error.toString()}")
                if (response?.status == Status.ERROR && response.error is SsiFailure) {
                    LoggerHolder.info(logTag, "response received inside if")
                    handleFailure(response.error)
                }
                response?.map { result ->
                    SsiResult(true)
                }?.observe { outcome ->
                    LoggerHolder.info(logTag, "response received inside observe")
                    outcome?.fold(
                        { failure ->
                            handleFailure(failure)
                        },
                        { result ->
                            handleSuccess(result)
                        }
                    )
                }
            }
        }

        // Drops the params' references to the token and cipher right after the delegate starts,
        // whether or not it has answered yet.
        ssiParams.customerToken=null
        ssiParams.cipher = null

        return pendingResult
    }

    private fun handleFailure(failure: AuthResult?) {
        LoggerHolder.info(logTag, "handleFailure")
        // A null failure is replaced by a generic fingerprint-setup SsiFailure, so observers
        // always receive a Left.
        val actualError = failure ?: SsiFailure(GenericError.FINGERPRINT_SETUP_ERROR, null, 2)
        pendingResult.apply {
            this.result = Either.Left(actualError)
            observer?.onResult(this.result)
        }
    }

    private fun handleSuccess(result: SsiResult) {
        pendingResult.apply {
            this.result = Either.Right(result)
            observer?.onResult(this.result)
        }
    }

    /**
     * customerToken and cipher are vars so that doWork can null them after use.
     */
    data class SsiParams(
        val ssiMode: SSIMode,
        var customerToken: ByteArray? = null,
        val securityType: SecurityType? = null,
        val biometricType: BiometricType? = null,
        val credentialType: CredentialType? = null,
        var cipher: Cipher? = null
    )
}
