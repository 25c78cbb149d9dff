/*
 * Re-registers an existing credential under SSI, picking the registration mode from the stored
 * credential type and delegating the encryption to EncryptionUseCase. doWork unpacks the
 * credential into a token and raw bytes, and a local lambda chooses the SSIMode and runs the
 * encryption. The outcome is written into resultFlow and pushed to its observer, so callers read
 * it through the observer as well as the returned object. params.credential is set to null on
 * every path.
 */
package app.reflect

import javax.inject.Inject

import com.dorrifen.banking.android.logon.util.SSIMode
import com.dorrifen.banking.session.stg.constant.CredentialType
import com.dorrifen.banking.uplift.handlers.Status

class MigrationUseCase @Inject constructor(private val useCase: EncryptionUseCase?, private val encryptor: SecureKeyManager?) : UseCase<SsiResult, MigrationUseCase.Params>() {

    private val TAG = "MigrationUseCase"
    /**
     * One CardResult is kept per instance and returned from each call, and every outcome
     * overwrites its result.
     */
    private var resultFlow = CardResult<SsiResult>()

    public override suspend fun doWork(params: Params): CardResult<SsiResult> {

        // With no EncryptionUseCase nothing is run, and the credential is still cleared before
        // resultFlow is returned.
        if (useCase != null) {

            // Re-registers the given credential bytes under the SSI mode matching the stored credential type
            val handleFailure: (ByteArray?, ByteArray?) -> Unit = handleFailure@{ token, rawBytes ->

                var ssiMode: SSIMode? = null
                // Both fingerprint types map to REGISTER_FP, while security number and internet
                // password map to REGISTER_PIN_PASSWORD.
                when {
                    LogonPolicy.PolicyActions.getCredentialTypeSetting() == CredentialType.FINGERPRINT_PIN -> ssiMode = SSIMode.REGISTER_FP

                    LogonPolicy.PolicyActions.getCredentialTypeSetting() == CredentialType.FINGERPRINT_PASSWORD -> ssiMode = SSIMode.REGISTER_FP

                    LogonPolicy.PolicyActions.getCredentialTypeSetting() == CredentialType.SECURITY_NUMBER || LogonPolicy.PolicyActions.getCredentialTypeSetting()
                            == CredentialType.INTERNET_PASSWORD -> ssiMode = SSIMode.REGISTER_PIN_PASSWORD

                    else -> {
                        // Any other stored type posts an SsiFailure without running the
                        // encryption.
                        LoggerHolder.info(TAG, "error credentials type is not SSI")
                        params.credential = null
                        resultFlow.result = Either.Left((SsiFailure()))
                        resultFlow.observer?.onResult(resultFlow.result)
                        return@handleFailure
                    }
                }
                // ssiMode is non-null here because the else branch returns before this call.
                useCase.execute(EncryptionUseCase.Params(ssiMode!!, token, rawBytes)
                ) { result ->
                    params.credential = null
                    // SUCCESS posts Right(SsiResult(true)). Otherwise it posts Left with the
                    // result's error, or a new SsiFailure when the result or its error is null.
                    if (result?.status == Status.SUCCESS) {
                        resultFlow?.let {
                            it.result = Either.Right(SsiResult(true))
                            it.observer?.onResult(resultFlow.result)
                        }
                    } else {
                        resultFlow?.let {
                            it.result = Either.Left((result?.error ?: SsiFailure()))
                            it.observer?.onResult(resultFlow.result)
                        }
                    }
                }
            }

            // Only these three credential types run the lambda; a null or other credential posts
            // no result.
            when (params.credential) {
                is TokenCredentials -> {
                    val tokenCredentials: TokenCredentials = params.credential as TokenCredentials
                    handleFailure(tokenCredentials.token, tokenCredentials.rawBytes)
                }
                is SecurityNumberCredential -> {
                    val securityNumberCredential: SecurityNumberCredential = params.credential as SecurityNumberCredential
                    // The security number string is converted with Kotlin's toByteArray, which
                    // uses UTF-8.
                    handleFailure(securityNumberCredential.token, securityNumberCredential.securityNumber.toByteArray())
                }

                is PasswordCredentials -> {
                    val passwordCredential: PasswordCredentials = params.credential as PasswordCredentials
                    // A password credential registers only its token, with null raw bytes.
                    handleFailure(passwordCredential.token, null)
                }
            }
        }
        params.credential = null
        return resultFlow
    }


    /**
     * credential is mutable so doWork and the encryption callback can clear it after use.
     */
    data class Params(var credential: BaseCredentials? = null)

}
