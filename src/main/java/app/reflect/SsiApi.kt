/*
 * Static helpers, exposed to Java through @JvmStatic, that wrap a shared SecureKeyManager taken
 * once from the app context provider. Most entry points launch a GlobalScope coroutine, call the
 * manager, pass its results to caller callbacks, and send any exception to logException. Error
 * handling turns two GenericError values into dialogs posted to the main looper. Algorithm-spec
 * detection writes a boolean preference and retries with the opposite value, and a shared call
 * counter limits how often it can run.
 */
package app.reflect

import kotlin.Unit

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import com.dorrifen.banking.android.cryptolib.exception.CryptoException
import com.dorrifen.banking.android.cryptolib.exception.NotInsideSecureHardwareException
import kotlin.text.Charsets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.qualaro.bank.R
import org.qualaro.bank.logon.model.GenericError
import org.qualaro.bank.preference.constants.DefaultSharedPrefConstants
import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants

class SsiApi {
    companion object Helper {
        private val logTag = "SSIApi"

        /**
         * Set once when the companion is initialised. If logonDependencies is null, this stays
         * null, every cryptoStore?. call below does nothing, and callbacks that depend on it are
         * never invoked.
         */
        val cryptoStore: SecureKeyManager? = AppContextProvider.getInstance().logonDependencies?.secureKeyManager

        @JvmStatic
        fun fetchKeyBytes(callback: (__Bytes : ByteArray?) -> Unit) {
            GlobalScope.launch {
                try {
                    fetchBytes(callback)
                } catch (e: Exception) {
                    logException(e)
                }
            }
        }

        private suspend fun fetchBytes(callback: (__Bytes : ByteArray?) -> Unit) {
            cryptoStore?.generateKey { bt ->
                callback.invoke(bt)
            }
        }

        @JvmStatic
        fun showGenericError(appCompatActivity: BaseActivity?, genericError: GenericError?, listener: LoggingDialogClickListener?) {
            // Passes flag as false, so a DEVICE_NOT_SECURE_ERROR dialog gets the full-credentials
            // negative label instead of cancel.
            handleGenericError(appCompatActivity, genericError, listener, false)
        }

        /**
         * Shared by every call to startAlgoSpecDetection and never reset. Once the limit is
         * passed, detection is refused for as long as this companion lives.
         */
        private var callCount = 0

        @JvmStatic
        fun detectAlgoSpec(sampleText: String, useAlgoSpec: Boolean) {
            startAlgoSpecDetection(sampleText, useAlgoSpec)
        }

        @JvmStatic
        @Throws(NotInsideSecureHardwareException::class)
        fun storeBytes(bytes: ByteArray?) {
            // A null array launches nothing. Otherwise the manager call runs on the IO dispatcher,
            // and exceptions are caught and logged inside the coroutine, so this body itself does
            // not throw the declared exception to the caller.
            bytes?.let {
                GlobalScope.launch {
                    try {
                        withContext(Dispatchers.IO) {
                            cryptoStore?.decryptData(bytes)
                        }
                    } catch (exception: Exception) {
                        logException(exception)
                    }
                }
            }
        }

        /**
         * Looked up eagerly when the companion is initialised. The cast throws if the service
         * returned is not a KeyguardManager.
         */
        val keyguardManager: KeyguardManager = AppContextProvider.getInstance().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager

        fun hasStoredToken(): Boolean {
            val tokenString = PreferenceHolder.get().getString(SBGEncryptedPreferenceConstants.KEY_SLKEY_SIMPLIFIED_LOGON_TOKEN)
            // Returns true if either the encrypted string token is non-blank or the bytes under
            // the customer alias key are non-empty. A null byte result counts as false because of
            // the == true comparison.
            return !tokenString.isNullOrBlank() ||
                PreferenceHolder.get().getBytes(CustomerTokenKeyDefinition.getCustomerAliasKey(), ByteArray(0))?.isNotEmpty() == true
        }


        fun logException(exception: Throwable?) {
            // Recurses into the cause before logging itself, so the chain
            // CryptoException(CryptoException(X)) logs X first, then the inner wrapper, then the
            // outer one. A null cause still reaches the logger as a null throwable.
            if (exception is CryptoException) {
                val cause = exception.cause
                logException(cause)
            }
            LoggerHolder.logger.error(logTag, "Exception in SSIApi: ", exception)
        }

        fun isSecureHardwareAvailable(): Boolean {
            return PreferenceHolder.get().getBoolean(SBGEncryptedPreferenceConstants.KEY_IS_RSA_KEY_SECURE_HARDWARE_AVAILABLE, true)
        }

        /**
         * flag only affects the device-not-secure dialog: true gives it a cancel button, and false
         * gives it the full-credentials label.
         */
        fun handleGenericError(appCompatActivity: BaseActivity?, genericError: GenericError?, listener: LoggingDialogClickListener?, flag: Boolean) {


            when (genericError) {
                GenericError.NO_SECURE_HARDWARE_ERROR -> {
                    // The label is face unlock or fingerprint, depending on BiometricPolicy, and
                    // it is fed into the message resource as a format argument. If the activity is
                    // null, no dialog is shown.
                    val settingsLabel = appCompatActivity?.getString(
                        if (BiometricPolicy.isFaceBiometric(appCompatActivity)) R.string.face_unlock else R.string.fingerprint
                    )
                    appCompatActivity ?.let {
                     val message =   appCompatActivity.getString(genericError.getMsgResId(),settingsLabel)
                    val action: Runnable = SimpleDialogAction(appCompatActivity, listener, null, message)
                    // Posting to the main looper lets this be called from background coroutines,
                    // such as the catch blocks above.
                    Handler(Looper.getMainLooper()).post(action)}
                }
                GenericError.DEVICE_NOT_SECURE_ERROR -> {
                    appCompatActivity?.let { activity ->
                        // The security-settings dialog (the generated dispatcher's job): message,
                        // settings and negative buttons.
                        val args = arrayOf(
                                activity.getString(genericError.getMsgResId()),
                                activity.getString(R.string.settings),
                                activity.getString(
                                    if (flag) R.string.cancel else R.string.label_negative_button_full_creds
                                ))
                        // Without a caller listener, a fallback opens the system security settings
                        // when onLoaded fires.
                        val dialogListener = listener
                                    ?: object : LoggingDialogClickListener() {
                                        override fun onLoaded() {
                                            activity.startActivity(
                                                Intent(Settings.ACTION_SECURITY_SETTINGS)
                                            )
                                        }
                                    }
                        Handler(Looper.getMainLooper()).post {
                            NativeDialogBuilder(activity, dialogListener).setMessage(args[0])
                                .setPositiveText(args[1]).setNegativeText(args[2]).build().show()
                        }
                    }
                }
                else -> {
                    // Any other value, null included, is only logged.
                    LoggerHolder.logger.warn(logTag, "Unhandled genericError:$genericError")
                }
            }
        }

        fun startAlgoSpecDetection(sampleText: String, useAlgoSpec: Boolean) {
            // Detection runs at most twice; later calls are reported as errors
            if (callCount++ <= 1) {
                GlobalScope.launch {
                    try {
                        withContext(Dispatchers.IO) {
                            checkAlgoSpec(sampleText, useAlgoSpec)
                        }
                    } catch (exception: Exception) {
                        logException(exception)
                    }
                }
            } else {
                LoggerHolder.logger.error(logTag, CryptoException(Exception("Exception while detecting algo spec to be used to initialise Cipher for data encryption.")))
            }
        }

        /**
         * Signs the sample, then checks the text decoded as UTF-8 from the initSecureKey callback
         * against the sample. A match saves useAlgoSpec. A mismatch or an exception flips the
         * value through updateAlgoSpec. For example, if a run with true fails, false is stored and
         * a second run starts. If that also fails, true is stored and the third call is refused. A
         * null callback value changes nothing.
         */
        private suspend fun checkAlgoSpec(sampleText: String, useAlgoSpec: Boolean) {
            try {
                cryptoStore?.signData(sampleText.toByteArray())

                cryptoStore?.initSecureKey {
                    it?.let {
                        if (sampleText == it.toString(Charsets.UTF_8)) {
                            PreferenceHolder.get().putBoolean(
                                DefaultSharedPrefConstants.KEY_SAMPLE_SE_ALGO_SPEC_STATUS, useAlgoSpec
                            )
                        } else {
                            updateAlgoSpec(sampleText, !useAlgoSpec)
                        }
                    }
                }
            } catch (e: Exception) {
                LoggerHolder.logger.debug(logTag, "Exception while detecting the aplgo spec: ${e.message}")
                updateAlgoSpec(sampleText, !useAlgoSpec)
            }
        }

        private fun updateAlgoSpec(sampleText: String, useAlgoSpec: Boolean) {
            PreferenceHolder.get().putBoolean(
                DefaultSharedPrefConstants.KEY_SAMPLE_SE_ALGO_SPEC_STATUS, useAlgoSpec
            )
            // The flipped value is saved before the retry, so the preference already holds it even
            // when startAlgoSpecDetection refuses to run again.
            startAlgoSpecDetection(sampleText, useAlgoSpec)
        }

        private suspend fun testSecureHardware() {
            try {
                cryptoStore?.loadKey("test_key_secure_hardware", false, -1, false) {
                    LoggerHolder.logger.info(logTag, "secure key fetched")
                    PreferenceHolder.get().putBoolean(
                        SBGEncryptedPreferenceConstants.KEY_IS_RSA_KEY_SECURE_HARDWARE_AVAILABLE, true
                    )
                }
            } catch (e: Exception) {
                if (e is NotInsideSecureHardwareException) {
                    PreferenceHolder.get().putBoolean(
                        SBGEncryptedPreferenceConstants.KEY_IS_RSA_KEY_SECURE_HARDWARE_AVAILABLE, false
                    )
                } else {
                    LoggerHolder.logger.warn(logTag, e)
                }
            }
        }

        private suspend fun fetchString(onComplete: (data: String?) -> Unit) {
            cryptoStore?.validateHardware {
                // A null result from the manager stays null. Other bytes are decoded as UTF-8.
                onComplete.invoke(it?.toString(Charsets.UTF_8))
            }
        }

        @JvmStatic
        fun fetchKeyString(callback: (String?) -> Unit) {
            // The twin of fetchKeyBytes: if fetchString throws, the error is logged and the
            // callback is never invoked.
            GlobalScope.launch {
                try {
                    fetchString(callback)
                } catch (e: Exception) {
                    logException(e)
                }
            }
        }

        @JvmStatic
        fun clearStore() {
            // Returns before the coroutine runs. Whatever getState returns is discarded, and
            // exceptions are not caught here.
            GlobalScope.launch {
                cryptoStore?.getState()
            }
        }

        private fun encryptSample(sampleText: String) {


            GlobalScope.launch {
                withContext(Dispatchers.IO) {
                    cryptoStore?.verifyData(sampleText.toByteArray())
                }
            }

        }
    }
}
