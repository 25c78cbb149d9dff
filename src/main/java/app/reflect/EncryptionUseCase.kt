/*
 * Runs one registration or recycle step, chosen by the SSI mode, through the SecureKeyManager
 * gateway. doWork picks the step: REGISTER_FP and RECYCLE call encryptSecureNumber and then
 * prepareCustomerToken, while REGISTER_PIN_PASSWORD calls only prepareCustomerToken. The result
 * field is shared across calls on the same instance. On every path doWork drops the byte arrays
 * from Params and resets the gateway before returning the stored result.
 */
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

    /**
     * Exceptions from either helper do not propagate; they become an ERROR result with code 1.
     */
    override suspend fun doWork(params: Params): CardResult<Boolean> {
        try {
            when (params.ssiMode) {
                SSIMode.REGISTER_FP -> {
                    LoggerHolder.info(tag, "encrypt security number")
                    encryptSecureNumber(params)
                    prepareCustomerToken(params)
                    result = CardResult(Status.SUCCESS, true, null)
                }
                SSIMode.REGISTER_PIN_PASSWORD -> {
                    LoggerHolder.info(tag, "encrypt security number")
                    prepareCustomerToken(params)
                    result = CardResult(Status.SUCCESS, true, null)
                }
                SSIMode.RECYCLE -> {
                    LoggerHolder.info(tag, "started recycle")
                    encryptSecureNumber(params)
                    prepareCustomerToken(params)
                    result = CardResult(Status.SUCCESS, true, null)
                    LoggerHolder.info(tag, "recycle done")
                }
                else -> {
                    LoggerHolder.info(tag, "else")
                }
            }
        } catch (exception: Exception) {
            LoggerHolder.warn(tag, exception)
            // Stored in the kept result, so a later mode that sets no result returns this error until
            // a registering or recycle mode succeeds.
            result = CardResult(Status.ERROR, null, SsiFailure(null, exception, 1))
        } finally {
            // Runs on success and on error alike, so the caller's Params no longer refers to the
            // token or the number afterwards.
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
     * Prefers gateway.getKeyBytes() over params.secureNumber. With neither, or with no gateway,
     * nothing is encrypted and only a log line is written.
     */
    private suspend fun encryptSecureNumber(params: Params) {
        (gateway?.getKeyBytes() ?: params.secureNumber)?.let { _securityNumber ->

            gateway?.let {
                // The HMAC covers the secure number, the customer token (which may be null here)
                // and the device id, and overWrite follows the gateway's locked state.
                gateway.encryptData(
                    aad = false,
                    secureHmac = gateway.computeHmac(
                        _securityNumber,
                        params.customerToken,
                        DeviceIdHolder.instance.getDeviceId()
                    ),
                    key = gateway.getKeyHolder(),
                    securityName = true,
                    overWrite = gateway.isLocked()
                )
            }
        }
            ?: LoggerHolder.info(
                tag,
                "security number is null or SSI mode is security number/password."
            )
    }

    /**
     * The token comes from Params first; only when that is null is it read through
     * validateHardware.
     */
    private suspend fun prepareCustomerToken(params: Params) {
        val customerToken = params.customerToken?.apply {
            LoggerHolder.info(tag, "customerToken fetched")
        } ?: kotlin.run {
            var customerToken: ByteArray? = null
            gateway?.validateHardware {
                LoggerHolder.info(tag, "customerToken fetched2")
                customerToken = it
            }
            // Only a value that the callback assigned before validateHardware returned is seen
            // here; otherwise null is passed to decryptData.
            customerToken
        }
        LoggerHolder.info(tag, "setting customer token")
        gateway?.decryptData(customerToken)

        var customerNumberBytes: ByteArray? = null

        LoggerHolder.info(tag, "fetch temp CAN")
        // As with validateHardware, verifyData receives null unless this callback runs before
        // checkSecureHardware returns.
        gateway?.checkSecureHardware {
            customerNumberBytes = it
        }
        // Logs the byte count, or "null" when no bytes were delivered.
        LoggerHolder.info(tag, "fetch temp CAN fetched ${customerNumberBytes?.size}")

        gateway?.verifyData(customerNumberBytes)


        LoggerHolder.info(tag, "Encryption done")
    }
}
