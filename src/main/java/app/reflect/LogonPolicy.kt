/*
 * Handles logon screen launches, quick-logon registration and deregistration, and cleanup of
 * stored credentials. Most top-level functions only delegate to the nested PolicyActions.
 * Registration first checks device and hardware security and builds a query string. It then calls
 * the registration repository asynchronously and passes the returned token to the SSI use case,
 * whose outcome leads either to the listener's onRegister or to an error path that deregisters.
 * Deregistration waits for a key string from SsiApi, then either calls the repository or resets
 * credentials locally. Settings live in PreferenceHolder.store, and many errors reach listeners
 * through postErrorOnMain on the main looper.
 */
package app.reflect

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.dorrifen.banking.android.cryptolib.exception.DeviceNotSecureException
import com.dorrifen.banking.android.cryptolib.exception.NotInsideSecureHardwareException
import com.dorrifen.banking.android.logon.biometric.model.BiometricType
import com.dorrifen.banking.android.logon.compass.registration.model.LogonDeregistrationResponse
import com.dorrifen.banking.android.logon.compass.registration.model.LogonRegistrationResponse
import com.dorrifen.banking.android.logon.preferences.SimplifiedLoginKeys
import com.dorrifen.banking.android.logon.util.SSIMode
import com.dorrifen.banking.android.logon.util.SecurityType
import com.dorrifen.banking.commons.model.SBGError
import com.dorrifen.banking.services.ServiceLocator
import com.dorrifen.banking.session.base.SessionException
import com.dorrifen.banking.session.stg.constant.CredentialType
import com.dorrifen.banking.session.stg.constant.RegistrationType
import com.dorrifen.banking.session.stg.exception.CompassSessionException
import com.dorrifen.banking.session.stg.preference.SBGSecurePreferenceConstants
import java.util.concurrent.CountDownLatch
import kotlin.text.Charsets
import org.qualaro.bank.R
import org.qualaro.bank.logon.activity.LogonActivity
import org.qualaro.bank.logon.constant.ChangeLogonOption
import org.qualaro.bank.logon.model.CompassAuthError
import org.qualaro.bank.logon.model.GenericError
import org.qualaro.bank.logon.model.LogonRequestData
import org.qualaro.bank.logon.model.QuickLogonSettingsItem
import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants
import org.cyranor.reporter.SimplifiedLogoffReason
import org.cyranor.reporter.SimplifiedLogonTransaction
import com.dorrifen.banking.android.chat.livechat.storage.LiveChatPrefKeys

/**
 * Shared authentication business logic.
 */
object LogonPolicy : ResponseCallbacks() {

    /**
     * Log tag passed to the LoggerHolder calls in this object and in the nested PolicyActions.
     */
    private val tag = "LogonPolicy"

    /**
     * Security type used for fingerprint registration.
     */
    @JvmStatic
    val securityType: SecurityType = SecurityType.BIOMETRIC

    /**
     * Biometric type used for fingerprint registration.
     */
    @JvmStatic
    val biometricType: BiometricType = BiometricType.FINGERPRINT


    /**
     * Start the logon screen
     */
    @JvmStatic
    fun launchLogon(
        activity: Activity?,
        requestData: LogonRequestData?
    ) {
        // Plain start: startForResult is false, so the request code -1 is never used.
        PolicyActions.startLogon(
                activity,
                requestData, false, -1
        )
    }


    /**
     * Entry point for quick-logon registration. PolicyActions.register may post an error and stop
     * before any repository call when the device fails its security checks.
     */
    @JvmStatic
    fun registerPolicy(
        context: Context,
        cipher: CredentialType,
        registration: RegistrationType,
        listener: QuickLogonListener?
    ) {
        PolicyActions.register(context, cipher, registration , listener)
    }

    /**
     * Greets by the stored first name when it passes the character check, otherwise uses the
     * generic welcome string.
     */
    @JvmStatic
    fun getWelcomeMessage(context: Context): String {
        return PolicyActions.getWelcomeText(context)
    }
    /**
     * Never returns null, because a missing extra yields a default-built LogonRequestData.
     */
    @JvmStatic
    fun getRequestData(intent: Intent?) : LogonRequestData {
        return PolicyActions.extractRequestData(intent)
    }

    /**
     * When the intent carries no request data, the item comes from a default-built
     * LogonRequestData.
     */
    @JvmStatic
    fun getQuickLogonSettingsItem(intent: Intent): QuickLogonSettingsItem? {
        val requestData = PolicyActions.extractRequestData(intent)
        return requestData.quickLogonSettingsItem
    }

    /**
     * Reads the stored option as an ordinal into CredentialType.values().
     */
    @JvmStatic
    fun getCredentialType() : CredentialType{
        return PolicyActions.getCredentialTypeSetting()
    }

    /**
     * Removes the quick-logon registration; the listener hears back through onDeregister or
     * onError.
     */
    @JvmStatic
    fun deregisterPolicy(listener: QuickLogonListener?) {
        PolicyActions.deregister(listener)
    }

    /**
     * A null option is ignored, and only CLEAR and DEFAULT change what is stored.
     */
    @JvmStatic
    fun setLogonOption(option: ChangeLogonOption?) {
        PolicyActions.saveLogonOption(option)
    }



    /**
     * Logon registration, deregistration and stored credential handling.
     */
    object PolicyActions {
        /**
         * Start the logon activity, optionally for a result
         */
        @JvmStatic
        fun startLogon(
            activity: Activity?,
            requestData: LogonRequestData?,
            startForResult: Boolean?,
            requestCode: Int
        ) {
            // The extra is keyed by the LogonRequestData class name, the same key
            // extractRequestData reads back.
            val intent = Intent(activity, LogonActivity::class.java)
            if (requestData != null) {
                intent.putExtra(LogonRequestData::class.java.name, requestData)
            }
            // A null startForResult is treated like false.
            if (startForResult == true) {
                // With a null activity nothing is launched on either branch.
                activity?.startActivityForResult(intent, requestCode)
            } else {
                activity?.startActivity(intent)
            }
        }

        /**
         * Obtain required requestData from the application
         *
         * @param intent Intent from activity containing [LogonRequestData] as serializable
         * @return [LogonRequestData] from intent or default [LogonRequestData] if the intent or
         * the request data object is null
         */
        @JvmStatic
        fun extractRequestData(intent: Intent?): LogonRequestData {
            // Android 13 (TIRAMISU) and later get the typed getSerializableExtra overload; older
            // releases only have the untyped one, so its result is cast.
            val requestData: LogonRequestData? = intent?.run {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    @Suppress("DEPRECATION")
                    getSerializableExtra(LogonRequestData::class.java.name) as LogonRequestData?
                } else {
                    getSerializableExtra(
                            LogonRequestData::class.java.name,
                            LogonRequestData::class.java
                    )
                }
            }
            // Covers both a null intent and an intent without the extra.
            return requestData ?: LogonRequestData.Builder().build()
        }


        @JvmStatic
        fun getCredentialTypeSetting(): CredentialType {
            // The option is stored as the string form of an ordinal, e.g. "2" selects
            // CredentialType.values()[2], the third constant. Non-numeric text throws
            // NumberFormatException, and a number outside the enum's range throws an index
            // exception.
            val cipherOrdinalSetting = SBGEncryptedPreferenceConstants.KEY_SLKEY_SIMPLIFIED_LOGON_OPTION
            val cipherOrdinal = PreferenceHolder.store.getString(
                cipherOrdinalSetting,
                CredentialType.FULL_CREDENTIALS.toString()
            ).toInt()

            return CredentialType.values()[cipherOrdinal]
        }

        @JvmStatic
        fun register(
            context: Context,
            cipher: CredentialType,
            registration: RegistrationType,
            listener: QuickLogonListener?
        ) {
            // Outcomes of register reach the listener through onRegister, onError or
            // postErrorOnMain.
            LoggerHolder.logger.info(tag, "Logonpolicy register started")
            // Without a secure device and secure hardware only the PIN and password options can register
            run {
                // return@run only leaves this block, so registration continues. Reaching the code
                // after the if/else aborts register. Any credential type may continue on a secure,
                // trusted device whose hardware flag is true (true when unset); otherwise only
                // SECURITY_NUMBER and INTERNET_PASSWORD may.
                if (SsiApi.keyguardManager.isDeviceSecure() &&
                    DeviceEnvironment.isDeviceTrusted() &&
                    PreferenceHolder.store.getBoolean(
                        SBGEncryptedPreferenceConstants.KEY_IS_RSA_KEY_SECURE_HARDWARE_AVAILABLE, true)
                ) {
                    return@run
                } else {
                    if (cipher == CredentialType.SECURITY_NUMBER || cipher == CredentialType.INTERNET_PASSWORD) {
                        return@run;
                    }
                }

                // The hardware flag picks the error. Example: a device without a secure lock
                // screen but with the flag true gets DEVICE_NOT_SECURE_ERROR; with the flag false
                // it gets NO_SECURE_HARDWARE_ERROR.
                val cause = if (PreferenceHolder.store.getBoolean(SBGEncryptedPreferenceConstants.KEY_IS_RSA_KEY_SECURE_HARDWARE_AVAILABLE, true))
                    GenericError.DEVICE_NOT_SECURE_ERROR else GenericError.NO_SECURE_HARDWARE_ERROR;
                // This return leaves register itself, not just the run block.
                postErrorOnMain(listener as ErrorCallback?, cause);
                return
            }

            // If no repository is registered, register ends here without calling the listener.
            val registrationRepository = ServiceLocator.INSTANCE.lookup(AsyncLogonRegistrationRepository::class.java)
            registrationRepository?.let { repository ->
                val credentialType: CredentialType? = getCredentialTypeSetting()
                // Derived from the stored option, not from the cipher argument. Both the query and
                // the retry rule in handleError use it.
                val isSimplifiedLogon = credentialType?.isSimplified() ?: false
                var logonRegistrationQuery: String
                // A CompassSessionException while building the query is reported as
                // SESSION_EXPIRED, and nothing is sent.
                try {
                    logonRegistrationQuery =
                        RegistrationQueryBuilder.buildQueryString(
                            cipher,
                            registration,
                            isSimplifiedLogon
                        )
                } catch (ex: CompassSessionException) {
                    LoggerHolder.logger.warn(tag, ex)
                    postErrorOnMain(listener as ErrorCallback?, GenericError.SESSION_EXPIRED)
                    return
                }

                val responseHandler : ResponseHandler<LogonRegistrationResponse> = object : ResponseHandler<LogonRegistrationResponse>() {
                    override fun onSuccess(response: LogonRegistrationResponse) {
                        LoggerHolder.logger.info(tag, "Logonpolicy register response received")
                        // For a simplified cipher, the length of the temporary security number is
                        // kept (e.g. "1234" stores 4); an empty value stores nothing. Other
                        // ciphers drop the temporary keys instead.
                        if (cipher.isSimplified()) {
                            val tempSecurityNumber : String = PreferenceHolder.store.getString(SBGEncryptedPreferenceConstants.KEY_SECURITY_NUMBER_TEMP, "")
                            val secNoLength = tempSecurityNumber.length
                            if (secNoLength > 0) {
                                PreferenceHolder.store.putInt(SBGEncryptedPreferenceConstants.KEY_SLKEY_SECURITY_NUM_LENGTH, secNoLength)
                            }
                        } else {
                            clearTempKeys()
                        }
                        // The use case needs the caller's context before execute. Without a use
                        // case the success response produces no listener callback.
                        val ssiLogonUseCase = AppContextProvider.getInstance().logonDependencies?.ssiLogonUseCase
                        var useCase = ssiLogonUseCase
                        if (useCase != null) {
                            useCase.context = context
                        }

                        if (ssiLogonUseCase != null) {
                            val listener: QuickLogonListener? = listener
                            // The server token is handed to the use case as its UTF-8 bytes.
                            val bytes: ByteArray = response.getToken().toByteArray(Charsets.UTF_8)
                            val type = cipher
                            val params: SsiLogonUseCase.SsiParams?
                            params = if (type == CredentialType.FINGERPRINT_PASSWORD || type == CredentialType.FINGERPRINT_PIN) {
                                SsiLogonUseCase.SsiParams(SSIMode.REGISTER_FP, customerToken = bytes, securityType = LogonPolicy.securityType, biometricType = LogonPolicy.biometricType, credentialType = type)
                            } else if (type == CredentialType.SECURITY_NUMBER || type == CredentialType.INTERNET_PASSWORD) {
                                val ssiMode: SSIMode = SSIMode.REGISTER_PIN_PASSWORD
                                SsiLogonUseCase.SsiParams(ssiMode, customerToken = bytes)
                            } else {
                                null
                            }

                            // No params means an unsupported type. The fingerprint error path
                            // deregisters and then reports FINGERPRINT_SETUP_ERROR.
                            if (params == null) {
                                handleFingerprintError(null, listener)
                            }

                            // execute hands back a CardResult; the handler below becomes its
                            // observer, and a null CardResult is ignored.
                            params?.let { nonNull ->
                                ssiLogonUseCase.execute(nonNull, { cardResult: CardResult<SsiResult>? ->
                                    kotlin.run {
                                        cardResult?.let { result: CardResult<SsiResult> ->
                                            val handler: (Either<AuthResult, SsiResult>) -> Unit = handler@{ outcome: Either<AuthResult, SsiResult> ->
                                                if (outcome is Either.Right<*>) {
                                                    PreferenceHolder.store.putString(
                                                        SBGEncryptedPreferenceConstants.KEY_SLKEY_SIMPLIFIED_LOGON_OPTION,
                                                        type.toString()
                                                    )
                                                    val ssiResult = (outcome as Either.Right<*>).value as SsiResult
                                                    LoggerHolder.logger.info(LogonPolicy.tag, "handle success fingerprint policy")
                                                    // On success verifyCan must pass before onRegister.
                                                    // Either security exception clears the temporary
                                                    // keys, posts the matching error, and return@handler
                                                    // skips onRegister.
                                                    if (ssiResult.status) {
                                                        try {
                                                            QuickBalancePolicy.verifyCan()
                                                        } catch (ex: DeviceNotSecureException) {
                                                            LoggerHolder.logger.warn(LogonPolicy.tag, ex)
                                                            postErrorOnMain(
                                                                listener as ErrorCallback?,
                                                                GenericError.DEVICE_NOT_SECURE_ERROR
                                                            )
                                                            PreferenceHolder.store.remove(SBGEncryptedPreferenceConstants.KEY_CAN_TEMP)
                                                            PreferenceHolder.store.remove(SBGEncryptedPreferenceConstants.KEY_SECURITY_NUMBER_TEMP)
                                                            PreferenceHolder.store.remove(SBGEncryptedPreferenceConstants.KEY_PASSWORD_TEMP)
                                                            return@handler
                                                        } catch (ex: NotInsideSecureHardwareException) {
                                                            LoggerHolder.logger.warn(LogonPolicy.tag, ex)
                                                            PreferenceHolder.store.remove(SBGEncryptedPreferenceConstants.KEY_CAN_TEMP)
                                                            PreferenceHolder.store.remove(SBGEncryptedPreferenceConstants.KEY_SECURITY_NUMBER_TEMP)
                                                            PreferenceHolder.store.remove(SBGEncryptedPreferenceConstants.KEY_PASSWORD_TEMP)
                                                            postErrorOnMain(
                                                                listener as ErrorCallback?,
                                                                GenericError.NO_SECURE_HARDWARE_ERROR
                                                            )
                                                            return@handler
                                                        }
                                                        if (listener != null) {
                                                            listener.onRegister()
                                                        }
                                                    } else if (listener != null) {
                                                        listener.onError(GenericError.FINGERPRINT_SETUP_ERROR)
                                                    }
                                                } else if (outcome is Either.Left<*>) {
                                                    handleFingerprintError(
                                                        (outcome as Either.Left<*>).value as AuthResult,
                                                        listener
                                                    )
                                                }
                                            }
                                            // Attaching the observer is what delivers the outcome
                                            // to the handler.
                                            result.observer = ResultCallbackAdapter(handler)
                                        }
                                    }
                                })
                            }
                        }
                    }

                    // NO_RECORD_FOR_RENEW_REG during simplified logon resets the stored option to
                    // DEFAULT and calls register again; the retry recomputes isSimplifiedLogon
                    // from the new setting. Returning true marks the error as handled, false
                    // leaves it to the wrapped ErrorCallback.
                    override fun handleError(e: SBGError): Boolean {
                        if (e is CompassAuthError && CompassAuthError.NO_RECORD_FOR_RENEW_REG == e && isSimplifiedLogon) {
                            saveLogonOption(ChangeLogonOption.DEFAULT)
                            register(context, cipher, registration, listener)
                            return true
                        }
                        return false
                    }
                }
                // Pairs the listener's error path with the response handler for the asynchronous
                // call.
                val logonRegistrationResponseResultListener = wrapCallback2(listener as ErrorCallback?, responseHandler)
                repository.registerAsync(logonRegistrationQuery, logonRegistrationResponseResultListener)
            }
        }

        @JvmStatic
        fun deregister(listener: QuickLogonListener?) {
            // The calling thread blocks on the latch until the fetchKeyString callback stores the
            // token and counts down.
            var token: String? = null
            val latch = CountDownLatch(1)
            try {
                SsiApi.fetchKeyString {
                    token = it
                    latch.countDown()
                }
                latch.await()
            } catch (e: DeviceNotSecureException) {
                LoggerHolder.logger.warn(LogonPolicy.tag, e)
                postErrorOnMain(listener as ErrorCallback?, GenericError.DEVICE_NOT_SECURE_ERROR)
                PreferenceHolder.store.remove(SBGEncryptedPreferenceConstants.KEY_CAN_TEMP)
                PreferenceHolder.store.remove(SBGEncryptedPreferenceConstants.KEY_SECURITY_NUMBER_TEMP)
                PreferenceHolder.store.remove(SBGEncryptedPreferenceConstants.KEY_PASSWORD_TEMP)
                latch.countDown()
                return
            } catch (ex: Exception) {
                LoggerHolder.logger.warn(LogonPolicy.tag, ex)
                postErrorOnMain(listener as ErrorCallback?, GenericError.FINGERPRINT_SETUP_ERROR)
                PreferenceHolder.store.remove(SBGEncryptedPreferenceConstants.KEY_CAN_TEMP)
                PreferenceHolder.store.remove(SBGEncryptedPreferenceConstants.KEY_SECURITY_NUMBER_TEMP)
                PreferenceHolder.store.remove(SBGEncryptedPreferenceConstants.KEY_PASSWORD_TEMP)
                latch.countDown()
                return
            }

            // A non-empty token goes to the server for deregistration. A null or empty one means
            // nothing is registered there, so only local data is reset and onDeregister fires at
            // once.
            if (!token.isNullOrEmpty()) {
                val registrationRepository =
                        ServiceLocator.INSTANCE.lookup(AsyncLogonRegistrationRepository::class.java)
                if (registrationRepository != null) {
                    val registerResponseListener: ResponseHandler<LogonDeregistrationResponse> = object : ResponseHandler<LogonDeregistrationResponse>() {
                        override fun onSuccess(response: LogonDeregistrationResponse) {
                            // Local data is wiped only after the server confirms, with
                            // DEREGISTER_EXISTING as the logged reason.
                            resetCredentials(ChangeLogonOption.DEFAULT, SimplifiedLogoffReason.DEREGISTER_EXISTING)
                            if (listener != null)
                                listener.onDeregister()
                        }
                    }
                    registrationRepository.deregisterAsync(token.toString(),
                            wrapCallback2(listener as ErrorCallback?, registerResponseListener))
                } else {
                    // Without a repository the listener gets GENERIC_COMPASS, and local
                    // credentials stay as they are.
                    postErrorOnMain(
                        listener as ErrorCallback?,
                        GenericError.GENERIC_COMPASS
                    )
                }
            } else {
                resetCredentials(ChangeLogonOption.DEFAULT, SimplifiedLogoffReason.DEREGISTER)
                if (listener != null)
                    listener.onDeregister()
            }

        }

        /**
         * Wipes the user id, simplified logon token, live chat push token, IDC data, card details,
         * customer token, PIN, customer number, the hardware-backed flag, the SSI store and the
         * first name. The logon option is written last.
         */
        @JvmStatic
        fun resetCredentials(
            option: ChangeLogonOption,
            reason: SimplifiedLogoffReason
        ) {
            LoggerHolder.logger.info(tag, "### Begin - Credential reset ###")
            LogUtil.format(SimplifiedLogonTransaction.AUTH_CLEAR.transactionName)
            PreferenceHolder.store.remove(SBGEncryptedPreferenceConstants.KEY_USER_ID)
            PreferenceHolder.store.remove(SBGEncryptedPreferenceConstants.KEY_SLKEY_SIMPLIFIED_LOGON_TOKEN)
            PreferenceHolder.store.remove(LiveChatPrefKeys.KEY_LIVE_PERSON_PUSH_REGO_TOKEN)
            LiveChatManager.reset()
            AppContextProvider.getInstance().logonDependencies?.dataSourceHolder?.dataSource?.clearIdcData()
            AppContextProvider.getInstance().logonDependencies?.cardDetailsUseCase?.reset()
            PreferenceHolder.store.remove(CustomerTokenKeyDefinition().key)
            PreferenceHolder.store.remove(SecurityPinKeyDefinition().key)
            PreferenceHolder.store.remove(CustomerNumberKeyDefinition().key)
            PreferenceHolder.store.remove(SimplifiedLoginKeys.IS_HARDWARE_BACKED_ENCRYPTION)

            SsiApi.clearStore()

            clearCustomerFirstName()
            // With DEFAULT this writes the FULL_CREDENTIALS ordinal; with CLEAR it removes the
            // option.
            saveLogonOption(option)

            LogUtil.logWarn(SimplifiedLogonTransaction.AUTH_CLEAR.transactionName, reason.reason)
            LoggerHolder.logger.info(tag, "### End -  Credential reset ###")
        }


        private fun clearCustomerFirstName() {
            PreferenceHolder.store.remove(SBGSecurePreferenceConstants.KEY_CUSTOMER_INFO_FIRST_NAME)
        }

        /**
         * Clear the temporary keys
         */
        @JvmStatic
        fun clearTempKeys() {
            // The same three keys are also removed inline by the error paths of register and
            // deregister.
            PreferenceHolder.store.remove(SBGEncryptedPreferenceConstants.KEY_CAN_TEMP)
            PreferenceHolder.store.remove(SBGEncryptedPreferenceConstants.KEY_SECURITY_NUMBER_TEMP)
            PreferenceHolder.store.remove(SBGEncryptedPreferenceConstants.KEY_PASSWORD_TEMP)
        }


        @JvmStatic
        fun endSession() {
            // A SessionException is logged and swallowed, which skips the cookie and temporary-key
            // cleanup after it.
            try {
                val session =
                    SessionManager.getSession(CompassSession::class.java)
                SessionManager.endSession(session)
                session?.cookies?.clearCookies()

                // Temporary keys are cleared only when SsiApi still holds a stored token.
                if (SsiApi.hasStoredToken()) {
                    clearTempKeys()
                }
            } catch (e: SessionException) {
                LoggerHolder.logger.warn(LogonPolicy.tag, e)
            }
        }
        /**
         * Whether the saved simplified logon option is the internet password.
         */
        @JvmStatic
        fun isSimplifiedLogon(context: Context?): Boolean {
            // True only when the stored ordinal equals INTERNET_PASSWORD and a context is given. A
            // missing, empty or non-numeric value gives false, and the non-numeric case is logged.
            val simplifiedLogonOption: String? =
                    PreferenceHolder.store.getStringOrNull(SBGEncryptedPreferenceConstants.KEY_SLKEY_SIMPLIFIED_LOGON_OPTION)
            if (simplifiedLogonOption != null && !simplifiedLogonOption.isEmpty()) {
                try {
                    val optionOrdinal = simplifiedLogonOption.toInt()
                    if (context != null && CredentialType.INTERNET_PASSWORD.equalsOrdinal(
                            optionOrdinal
                        )
                    ) {
                        return true
                    }
                } catch (ex: NumberFormatException) {
                    LoggerHolder.logger.error(tag, ex)
                }
            }
            return false
        }

        @JvmStatic
        fun getWelcomeText(context: Context): String {
            val firstName: String? =
                    PreferenceHolder.store.getStringOrNull(SBGSecurePreferenceConstants.KEY_CUSTOMER_INFO_FIRST_NAME)
            val welcomeText: String
            // The pattern accepts letters, hyphens and spaces only. "Anne-Marie" passes; "Jo3"
            // fails, is erased from storage, and the generic welcome is returned.
            if (firstName != null && !firstName.isEmpty()) {
                // A stored first name with unexpected characters is dropped
                if (!Regex("[a-zA-Z\\- ]+").matches(firstName)) {
                    clearCustomerFirstName()
                    return context.getString(R.string.profile_user_welcome)
                }
                welcomeText = context.getString(R.string.profile_user_hi, firstName)
            } else {
                welcomeText = context.getString(R.string.profile_user_welcome)
            }
            return welcomeText
        }

        @JvmStatic
        fun saveLogonOption(option: ChangeLogonOption?) {
            // A null option stores nothing; options other than CLEAR and DEFAULT also store
            // nothing.
            if (option != null) {
                when (option) {
                    ChangeLogonOption.CLEAR -> {
                        PreferenceHolder.store.remove(SBGEncryptedPreferenceConstants.KEY_SLKEY_SIMPLIFIED_LOGON_OPTION)
                    }
                    ChangeLogonOption.DEFAULT -> {
                        // Written as an int ordinal under the key that isSimplifiedLogon and
                        // getCredentialTypeSetting read.
                        PreferenceHolder.store.putInt(
                                SBGEncryptedPreferenceConstants.KEY_SLKEY_SIMPLIFIED_LOGON_OPTION,
                                CredentialType.FULL_CREDENTIALS.ordinal
                        )
                    }
                    else -> {}
                }
            } else {
                return
            }
        }


        @JvmStatic
        fun handleFingerprintError(authResult: AuthResult?, listener: QuickLogonListener?) {
            // Only an SsiFailure carries an exception. Anything else, including null, maps to
            // FINGERPRINT_SETUP_ERROR.
            val exception = if (authResult is SsiFailure) authResult.exception else null
            val logonError = when (exception) {
                is DeviceNotSecureException -> GenericError.DEVICE_NOT_SECURE_ERROR
                is NotInsideSecureHardwareException -> GenericError.NO_SECURE_HARDWARE_ERROR
                else -> GenericError.FINGERPRINT_SETUP_ERROR
            }

            // The registration is always removed first. The wrapper turns every outcome into
            // onError on the real listener, so even a successful deregistration still reports the
            // mapped error.
            deregister(object : QuickLogonListener {
                override fun onRegister() {
                    listener?.onError(logonError)
                }

                override fun onDeregister() {
                    listener?.onError(logonError)
                }

                override fun onError(error: SBGError) {
                    listener?.onError(error)
                }
            })
        }

        /**
         * Decodes the current CompassSession's session id bytes with CompassSession.CHARSET. It is
         * null when there is no session or no id.
         */
        @JvmStatic
        val storedTag: String?
            get() {
                val session =
                    SessionManager.getSession(CompassSession::class.java)

                return session?.run {
                    sessionIdBytes?.let {
                        String(it, CompassSession.CHARSET)
                    }
                }
            }
    }

    /**
     * True only for a non-null, non-empty session id string.
     */
    @JvmStatic
    fun hasStoredSecret() : Boolean {
        val stored = storedSecret
        return stored?.isNotEmpty() ?: false
    }

    /**
     * Decodes the session id the same way as PolicyActions.storedTag.
     */
    @JvmStatic
    val storedSecret: String?
        get() {
            val session =
                SessionManager.getSession(CompassSession::class.java)
            return session?.run {
                sessionIdBytes?.let {
                    String(it, CompassSession.CHARSET)
                }
            }
        }

    /**
     * Starts at 0 and is not written anywhere in this object.
     */
    @JvmStatic
    var lastLogonTime: Long = 0L

    /**
     * Each call creates a Handler on the main looper, so the callback runs later on the main
     * thread after the caller has returned.
     */
    fun postErrorOnMain(callback: ErrorCallback?, error: SBGError?) {
        val handler = Handler(Looper.getMainLooper())
        handler.post(PostedErrorRunnable(callback, error))
    }

    /**
     * Wraps the handler and error callback in a ResponseObserver and casts it unchecked to the
     * listener type the repository expects.
     */
    @Suppress("UNCHECKED_CAST")
    fun <O> wrapCallback2(callback: ErrorCallback?, handler: ResponseHandler<O>?): ResultListener<O>? {
        return ResponseObserver(handler, callback) as ResultListener<O>
    }
}
