/*
 * Drives push-notification setup. It checks whether the OS allows notifications, prompts the user
 * or starts a logon for setup, and registers the device with the push service. The push repository
 * is taken from the service locator, or created and registered there on first use. The nested
 * callbacks receive service responses and write the outcome to preferences: the abstract PNS token
 * goes to encrypted preferences, and a submitted flag to default preferences. Registration sets
 * that flag and a successful token delete clears it. Listeners are notified only after these
 * writes.
 */
package app.reflect

import kotlin.Unit

import android.app.Activity
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import com.dorrifen.banking.commons.CommonsRegistry
import com.dorrifen.banking.commons.model.SBGError
import com.dorrifen.banking.pushnotification.services.model.PushAlertHistoryResponse
import com.dorrifen.banking.pushnotification.services.model.PushRegistrationRequest
import com.dorrifen.banking.pushnotification.services.model.PushRegistrationResponse
import com.dorrifen.banking.pushnotification.services.model.PushUpdateTokenResponse
import com.dorrifen.banking.services.ServiceLocator
import com.dorrifen.banking.session.stg.constant.ActionType
import com.dorrifen.banking.session.stg.constant.LogonType
import java.util.concurrent.CountDownLatch
import org.qualaro.bank.R
import org.qualaro.bank.logon.model.CompassAuthError
import org.qualaro.bank.logon.model.LogonRequestData
import org.qualaro.bank.notification.ui.activity.NotificationsActivity
import org.qualaro.bank.preference.constants.DefaultSharedPrefConstants
import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants

object NotificationsPolicy : ResponseCallbacks() {
    private val logTag = NotificationsPolicy::class.java.simpleName

    @JvmStatic
    fun getPushService(): PushNotificationAsyncRepository =
        if (ServiceLocator.INSTANCE.isRegistered(PushNotificationAsyncRepository::class.java)) {
            ServiceLocator.INSTANCE.lookup<PushNotificationAsyncRepository>(PushNotificationAsyncRepository::class.java)
        } else {
            PushNotificationAsyncRepositoryImpl().also {
                ServiceLocator.INSTANCE
                    .register(
                        PushNotificationAsyncRepository::class.java,
                        it
                    )
            }
        }

    class AlertHistoryCallback(private val listener: PushAlertsListener): ResponseHandler<Any>() {
        override fun onSuccess(result: Any) {
            // The result is cast without a check, so any other response type throws
            // ClassCastException here.
            val response = result as PushAlertHistoryResponse
            listener.onReceiveAlertHistory(response.getAlertList())
        }

        /**
         * Returns true when the error is consumed here; every other error, including any that is
         * not a CompassAuthError, returns false and is left unhandled by this callback.
         */
        override fun handleError(error: SBGError): Boolean {
            if (error is CompassAuthError) {
                when (error) {
                    CompassAuthError.NOTIFICATION_NO_ALERTS -> {
                        // Having no alerts reaches the listener as a null list, not as a failure.
                        listener.onReceiveAlertHistory(null)
                        return true
                    }

                    CompassAuthError.INVALID_TOKEN_ERROR,
                    CompassAuthError.TOKEN_EXPIRED_ERROR,
                    CompassAuthError.INVALID_CUSTOMER_REGISTRATION_ERROR,
                    CompassAuthError.NOTIFICATION_CUSTOMER_NOT_REGISTERED -> {
                        // Token and registration failures send the user back to notification setup
                        // instead of surfacing the error.
                        listener.onFallBackToSetup()
                        return true
                    }

                    else -> return false
                }
            }

            return false
        }

    }

    class RegisterCallback(private val listener: PushAlertsListener?) :
        ResponseHandler<PushRegistrationResponse>() {

        override fun onSuccess(result: PushRegistrationResponse) {
            // validate response and get status of push registration
            val success = result.isSuccess()
            // The flag is written on both outcomes, so a failed registration resets it to false.
            setTokenSubmitted(success)
            if (success) {
                // storeAbstractToken skips a null or empty PNS ID and keeps any earlier stored
                // token, but the listener is still notified.
                storeAbstractToken(result.getPnsID())
                listener?.onRegistered()
            }
        }
    }

    class StoreTokenCallback(private val listener: PushAlertsListener?) :
        ResponseHandler<Any>() {
        override fun onSuccess(result: Any) {
            val response = result as PushUpdateTokenResponse
            // A failed update is dropped silently: nothing is stored and the listener is not
            // called.
            if (response.isSuccess()) {
                storeAbstractToken(response.getPnsID())
                listener?.onUpdateToken()
            }
        }
    }

    class UpdateTokenCallback(private val listener: PushAlertsListener?) :
        ResponseHandler<Any>() {
        override fun onSuccess(result: Any) {
            val response = result as PushUpdateTokenResponse
            if (response.isSuccess()) {
                // A successful response marks the token as no longer submitted before the listener
                // hears of the deletion.
                setTokenSubmitted(false)
                listener?.onDeleteToken()
            }
        }
    }

    /**
     * DISPLAYS RETENTION SCREEN FOR CONFIGURE NOTIFICATIONS SETTINGS
     */
    @JvmStatic
    fun enableNotifications(activity: Activity?) {
        // A null activity only logs a warning; no prompt or logon starts.
        if (activity != null) {
            if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
                startSetupLogon(activity)
            } else {
                // onLoaded calls launchApplicationSettings, while onCancelled still goes on to the
                // setup logon, so declining the prompt does not stop setup.
                showEnablePrompt(activity, object : LoggingDialogClickListener() {
                    override fun onLoaded() {
                        activity.launchApplicationSettings()
                    }

                    override fun onCancelled() {
                        startSetupLogon(activity)
                    }
                })
            }
        } else LoggerHolder.warn(logTag, "Activity can't null")
    }

    @JvmStatic
    fun showEnablePrompt(activity: Activity, listener: ConnectionListener?) {
        // The message and the content description fill the same template with different bank-name
        // strings, so screen readers get the accessibility form of the name.
        NativeDialogBuilder(activity, listener)
                .setTitleRes(R.string.enable_notifications)
                .setMessage(activity.getString(R.string.enable_notifications_msg, activity.getString(R.string.bank_name)))
                .setContentDescription(activity.getString(R.string.enable_notifications_msg, activity.getString(R.string.bank_name_full_accessibility)))
                .setPositiveTextRes(R.string.settings)
                .setNegativeTextRes(R.string.not_now)
                .build().show()
    }

    @JvmStatic
    fun startSetupLogon(activity: Activity) {
        // The action type marks this logon as push-notification setup; the trailing false and -1
        // are passed to startLogon unchanged.
        LogonPolicy.PolicyActions.startLogon(
            activity,
            LogonRequestData.Builder()
                .logonBtnTextRes(R.string.logon_to_setup_notifications)
                .actionType(ActionType.PUSH_NOTIFICATION_SETUP)
                .build(),
            false,
            -1
        )
    }

    @JvmStatic
    fun openNotificationsScreen(activity: Activity) {
        activity.startActivity(Intent(activity, NotificationsActivity::class.java))
    }

    @JvmStatic
    fun registerDevice() {
        // Combines the stored session tag, the configured app id, the FCM token from encrypted
        // preferences and device details with fixed category, API version and service name values.
        val request = PushRegistrationRequest.Builder()
            .sessionID(LogonPolicy.PolicyActions.storedTag)
            .pnsAppID(ConfigHolder.get().getString("kPNSAppId"))
            .pushToken(PreferenceHolder.get().getString(
                SBGEncryptedPreferenceConstants.KEY_FCM_REGISTRATION_TOKEN)
            )
            .deviceName(DeviceEnvironment.getDeviceModel())
            .categories("CC_REMINDER")
            .clientApiVersion("02.00")
            .deviceID(CommonsRegistry.lookup(DeviceIdProvider::class.java).getDeviceId())
            .serviceName("regpushnotification")
            .build()

            // No listener is passed, so the response's only effects are RegisterCallback's
            // preference writes.
            getPushService().registerAsync(
                request,
                SessionManager.getSession(CompassSession::class.java),
                wrapCallback(null, RegisterCallback(null))
            )
    }

    @JvmStatic
    fun startContextualLogon(activity: Activity, notificationId: String?, appAction: String?) {
        // aParams is null when notificationId is null or empty; otherwise it holds only
        // NotificationID, e.g. "42" gives {NotificationID=42}.
        val aParams: MutableMap<String, String?>? = HashMap<String, String?>()
                .takeUnless { notificationId.isNullOrEmpty() }
                ?.apply { run { clear(); put("NotificationID", notificationId) } }

        LogonPolicy.PolicyActions.startLogon(
            activity,
            LogonRequestData.Builder()
                .logonBtnTextRes(R.string.logon_to_pay)
                .appAction(appAction)
                .additionalParams(aParams)
                .logonType(LogonType.CONTEXTUAL)
                .build(),
            false,
            -1
        )
    }

    /**
     * Null or empty tokens are dropped so they never overwrite a stored value.
     */
    private fun storeAbstractToken(abstractToken: String?) {
        if (!abstractToken.isNullOrEmpty()) PreferenceHolder.get().putString(
            SBGEncryptedPreferenceConstants.KEY_PNS_ABSTRACT_TOKEN,
            abstractToken
        )
    }

    private fun setTokenSubmitted(status: Boolean) {
        PreferenceHolder.get().putBoolean(
            DefaultSharedPrefConstants.KEY_FCM_REGISTRATION_TOKEN_SUBMITTED_STATUS,
            status
        )
    }

    /**
     * Hands one string to a waiting thread. It writes the value into the first array slot and then
     * counts the latch down, so a thread awaiting the latch sees the value once it is released.
     * The array needs at least one element.
     */
    class TokenCallback(
        private val token: Array<String?>,
        private val latch: CountDownLatch
    ) : (String?) -> Unit {

        override fun invoke(value: String?) {
            token[0] = value
            latch.countDown()
        }
    }

}
