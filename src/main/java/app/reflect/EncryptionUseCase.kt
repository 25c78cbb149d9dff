package app.reflect

import com.dorrifen.banking.android.logon.util.SSIMode
import com.dorrifen.banking.uplift.handlers.Status
import javax.inject.Inject

class EncryptionUseCase @Inject constructor(
    private val gateway: SecureKeyManager?,
) : UseCase<Boolean, EncryptionUseCase.Params>() {

    companion object {
        private val tag = "EncryptionUseCase"
    }

    // Kept across calls: modes that set no new result return the previous one.
    private var result: CardResult<Boolean> = CardResult()

    override suspend fun doWork(params: Params): CardResult<Boolean> {
        try {
            when (params.ssiMode) {
                SSIMode.REGISTER_FP -> {
                    AppLogger.info(tag, "encrypt security number")
                    encryptSecureNumber(params)
                    prepareCustomerToken(params)
                    result = CardResult(Status.SUCCESS, true, null)
                }
                // Skips encryptSecureNumber; only the customer token is prepared.
                SSIMode.REGISTER_PIN_PASSWORD -> {
                    AppLogger.info(tag, "encrypt security number")
                    prepareCustomerToken(params)
                    result = CardResult(Status.SUCCESS, true, null)
                }
                SSIMode.RECYCLE -> {
                    AppLogger.info(tag, "started recycle")
                    encryptSecureNumber(params)
                    prepareCustomerToken(params)
                    AppLogger.info(tag, "recycle done")
                }
                else -> {
                    AppLogger.info(tag, "else")
                }
            }
        } catch (exception: Exception) {
            AppLogger.warn(tag, exception)
            // Stored in the kept result, so a later RECYCLE or other mode returns this error until
            // a registering mode succeeds.
            result = CardResult(Status.ERROR, null, SsiFailure(exception = exception))
        } finally {
            // Runs on success and on failure, so the token and secure number never outlive this
            // call and the next call starts from a reset gateway.
            params.customerToken = null
            params.secureNumber = null

            gateway?.reset()
        }
        return result
    }


    data class Params(
        val ssiMode: SSIMode,
        var customerToken: ByteArray?,
        var secureNumber: ByteArray? = null
    )

    /**
     * Prefers gateway.previousData over params.secureNumber. With neither, or with no gateway,
     * nothing is encrypted and only a log line is written.
     */
    private suspend fun encryptSecureNumber(params: Params) {
        (gateway?.previousData ?: params.secureNumber)?.let { _securityNumber ->

            gateway?.let {
                gateway.encryptData(
                    aad = false,
                    secureHmac = gateway.computeHmac(
                        _securityNumber,
                        params.customerToken,
                        DeviceIdHolder.sample.deviceId()
                    ),
                    key = gateway.keyHolder,
                    securityName = true,
                    overWrite = gateway.isLocked
                )
            }
        }
            ?: AppLogger.info(
                tag,
                "security number is null or SSI mode is security number/password."
            )
    }

    private suspend fun prepareCustomerToken(params: Params) {
        // A token passed in params wins; validateHardware is asked only when it is null.
        val customerToken = params.customerToken?.apply {
            AppLogger.info(tag, "customerToken fetched")
        } ?: kotlin.run {
            var customerToken: ByteArray? = null
            gateway?.validateHardware {
                AppLogger.info(tag, "customerToken fetched2")
                customerToken = it
            }
            // Stays null unless the callback has already run by this point.
            customerToken
        }
        AppLogger.info(tag, "setting customer token")
        gateway?.decryptData(customerToken)

        // Filled only by the checkSecureHardware callback; null otherwise.
        var customerNumberBytes: ByteArray? = null

        AppLogger.info(tag, "fetch temp CAN")
        gateway?.checkSecureHardware {
            customerNumberBytes = it
        }
        AppLogger.info(tag, "fetch temp CAN fetched ${customerNumberBytes?.size}")

        gateway?.verifyData(customerNumberBytes)


        AppLogger.info(tag, "Encryption done")
    }
}
