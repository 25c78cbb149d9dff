/*
 * Decides whether biometric logon can be offered, and drives the biometric prompt through to
 * fetching the stored PIN or password. The static helpers wrap Biometrics.INSTANCE for
 * availability and type checks, and face logon also needs the SSI crypto store to be available.
 * startBiometricAuthentication hands a BiometricAuthCallback to validateBiometric. On success that
 * callback runs the SSI logon use case in FETCH_PIN_PASSWORD mode with the unlocked cipher and
 * passes the decrypted bytes to the view. Prompt failures go through onFailure and decryption
 * failures through handleFailure, and each picks which view state is shown.
 */
package app.reflect

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.biometric.BiometricPrompt
import com.dorrifen.banking.android.cryptolib.exception.CryptoException
import com.dorrifen.banking.android.cryptolib.exception.DeviceNotSecureException
import com.dorrifen.banking.android.logon.biometric.base.Biometrics
import com.dorrifen.banking.android.logon.biometric.model.BiometricAuthFailureDetails
import com.dorrifen.banking.android.logon.biometric.model.BiometricType
import com.dorrifen.banking.android.logon.util.SSIMode
import com.dorrifen.banking.session.stg.constant.CredentialType
import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants
import java.io.IOException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.SignatureException
import java.security.UnrecoverableEntryException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import java.util.concurrent.Executor
import com.dorrifen.banking.android.logon.biometric.model.BiometricAuthDialogAttributes

class BiometricPolicy {
    companion object BiometricHelper {
        private const val TAG = "FingerprintPolicy"

        @JvmStatic
        fun getTag(): String = TAG

        @JvmStatic
        fun isBiometricRegistered(ctx: Context): Boolean = Biometrics.INSTANCE.isBiometricRegistered(ctx)

        @JvmStatic
        fun openSecuritySettings(ctx: Context) {
            ActivityUtils.startIntentSafely(ctx, Intent(Settings.ACTION_SECURITY_SETTINGS))
        }

        @JvmStatic
        fun isFaceEnabled(ctx: Context?) = BiometricHelper.isFaceBiometric(ctx)

        @JvmStatic
        fun isBiometricEnabled(ctx: Context?) = BiometricHelper.isBiometricLoginEnabled(ctx)

        /**
         * Shows the biometric prompt for the cipher and hands its result to the view; returns the
         * prompt's cipher holder.
         */
        @JvmStatic
        fun startBiometricAuthentication(executor: Executor, cryptoObject: BiometricPrompt.CryptoObject,
                view: BiometricAuthView, attributes: BiometricAuthDialogAttributes): BiometricPrompt.CryptoObject {
            // The biometric type is read from the view's context and the callback wraps that same
            // view, so both success and failure outcomes reach the view that started the prompt.
            Biometrics.INSTANCE.validateBiometric(executor, cryptoObject, view.context,
                Biometrics.INSTANCE.getBiometricType(view.context), BiometricAuthCallback(view), attributes)
            // The argument is returned unchanged; the prompt result is delivered only through the
            // callback.
            return cryptoObject
        }

        /**
         * A null context or unavailable biometrics gives false. A non-face type is enabled
         * whenever it is available. Face also needs SsiApi.cryptoStore to exist and report
         * isAvailable, and a null store counts as unavailable.
         */
        fun isBiometricLoginEnabled(ctx: Context?): Boolean {
            var enabled = false

            ctx?.let {

                if (Biometrics.INSTANCE.isBiometricAvailable(ctx)) {

                    if (isFaceBiometric(ctx)) {
                        enabled = SsiApi.cryptoStore?.isAvailable() ?: false
                    } else
                        enabled = true
                }
            }

            return enabled
        }

        fun isFaceBiometric(ctx: Context?): Boolean {
            // Short-circuit order means getBiometricType is only queried for a non-null context
            // whose biometrics are available.
            return ctx != null && Biometrics.INSTANCE.isBiometricAvailable(ctx) && Biometrics.INSTANCE.getBiometricType(ctx) == BiometricType.FACE
        }

        /**
         * The stored option is parsed as a decimal integer and compared by ordinal. For example,
         * stored text "3" returns true only when FINGERPRINT_PIN.equalsOrdinal(3) holds and ctx is
         * non-null. A missing, empty or non-numeric value gives false, and a parse error is logged
         * rather than thrown.
         */
        fun isFingerprintPinOption(ctx: Context? ): Boolean {
            val store = PreferenceHolder.get()
            val optionString: String? = store.getStringOrNull(SBGEncryptedPreferenceConstants.KEY_SLKEY_SIMPLIFIED_LOGON_OPTION)
            if (!optionString.isNullOrEmpty()) {

                try {
                    val option = Integer.parseInt(optionString)

                    if (ctx != null && CredentialType.FINGERPRINT_PIN.equalsOrdinal(option)) {
                            return true

                    }
                } catch (exception: java.lang.NumberFormatException) {
                    LoggerHolder.logger.error(getTag(), exception)
                }
            }
            return false
        }

        // Routes a failed decryption to the callback according to the underlying cause
        fun handleFailure(failure: AuthResult?, callback: BiometricAuthView?) {
            // Only an SsiFailure wrapping a CryptoException is routed by its inner cause here.
            // Every cause outside the keystore and cipher list ends in showSetupSuccess. Any other
            // failure, including null, reaches the view only through the unwrapped
            // DeviceNotSecureException check below.
            if (failure is SsiFailure && failure.exception is CryptoException) {
                val cause = failure.exception?.cause
                LoggerHolder.logger.warn(getTag(), cause)
                // For these keystore and cipher errors, only hideProgress is called and no other
                // view state is shown.
                if (cause is KeyStoreException || cause is UnrecoverableEntryException
                    || cause is UnrecoverableKeyException || cause is NoSuchAlgorithmException
                    || cause is InvalidKeyException || cause is SignatureException
                    || cause is IOException || cause is IllegalBlockSizeException
                    || cause is CertificateException
                ) {
                    callback?.hideProgress()
                    return
                }
                if (cause is DeviceNotSecureException) {
                    callback?.showSetupSuccess()
                    return
                }
                callback?.showSetupSuccess()
                return
            }
            // A DeviceNotSecureException that is not wrapped in a CryptoException also falls back
            // to the credential screen.
            if (failure is SsiFailure && failure.exception is DeviceNotSecureException) {
                callback?.showSetupSuccess()
            }
        }


        /**
         * Adapts the Biometrics prompt callback to the view. A successful prompt triggers
         * decryption, and a failed prompt is mapped straight to a view state.
         */
        class BiometricAuthCallback(private val callback: BiometricAuthView) : Biometrics.BiometricCallback {

            override fun onAuthenticated(cipher: Cipher) {
                // pinPassword is declared outside the observer closure so the success branch can
                // assign it before onKeysGenerated reads it.
                var pinPassword: ByteArray? = null
                // The view is dismissed before decryption starts, so it is dismissed whatever the
                // decryption outcome.
                callback.dismiss()
                // If the logon dependencies or the use case are null, the safe calls skip
                // execution and nothing further reaches the view after dismiss.
                val useCase = AppContextProvider.getInstance().logonDependencies?.ssiLogonUseCase
                useCase?.context = callback.context
                useCase?.execute(SsiLogonUseCase.SsiParams(SSIMode.FETCH_PIN_PASSWORD, cipher = cipher)
                ) {

                    // The observer is attached inside execute's callback. A Right carries an
                    // SsiResult whose bytes and customerToken become the keys. A Left goes to
                    // handleFailure and returns early, so onKeysGenerated is not called.
                    it?.observer = ResultCallbackAdapter {
                        var customerNumber: ByteArray? = null
                        when (it) {
                            is Either.Right<*> -> {
                                LoggerHolder.logger.info(getTag(), "Decryption done logging in")
                                pinPassword = (it.value as SsiResult).bytes
                                customerNumber = (it.value as SsiResult).customerToken
                            }
                            is Either.Left<*> -> {
                                LoggerHolder.logger.info(getTag(), "handleFailure ")
                                BiometricHelper.handleFailure(it.value as AuthResult?, callback)
                                return@ResultCallbackAdapter Unit
                            }
                        }
                        // Reached only when the result is not a Left; a value that is neither
                        // Right nor Left passes two nulls.
                        callback.onKeysGenerated(pinPassword, customerNumber)

                    }
                }
            }


            /**
             * CANCELLED shows the pending state, and both lockout reasons show the failure with
             * its details. OPTED_PASSWORD, API_FAILURE and any other reason, null included, show
             * setup success, and unlisted reasons are also logged.
             */
            override fun onFailure(reason: Biometrics.BiometricFailureReason?, details: BiometricAuthFailureDetails?) {
                when (reason) {
                    Biometrics.BiometricFailureReason.CANCELLED -> callback.showSetupPending()
                    Biometrics.BiometricFailureReason.LOCKOUT, Biometrics.BiometricFailureReason.LOCKOUT_PERMANENT -> callback.showFailure(
                        details
                    )
                    Biometrics.BiometricFailureReason.OPTED_PASSWORD,
                    Biometrics.BiometricFailureReason.API_FAILURE -> callback.showSetupSuccess()
                    else -> {
                        LoggerHolder.logger.warn(getTag(), "Invalid switch case - onBiometricFailure")
                        callback.showSetupSuccess()
                    }
                }
            }
        }
    }

}
