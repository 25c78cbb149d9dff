/*
 * Base fragment for logon screens: it sets up the logon and help buttons, runs pre-logon checks,
 * gets a key token and passes the resulting credentials to the host activity. A logon click calls
 * attemptLogon(null). That waits 10 ms on the main looper, then checks whether the service is
 * blocked and whether the network is up. It then uses the given token or fetches one through
 * SsiApi, and finally calls logon. logon starts a coroutine on the IO dispatcher that calls the
 * subclass's getAdditionalData and authenticate and hands both results to callback.navigate;
 * validation or interruption errors become a dialog posted to the main thread. Subclasses
 * customise the flow through authenticate, getAdditionalData, isLogonButtonVisible,
 * getHelpLabelRes and the open show methods.
 */
package org.qualaro.bank.logon.fragment

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import com.dorrifen.banking.android.commons.util.NetworkCheck
import com.dorrifen.banking.android.cryptolib.exception.DeviceNotSecureException
import com.dorrifen.banking.commons.model.SBGError
import com.dorrifen.banking.session.stg.constant.LogonType
import com.dorrifen.banking.session.stg.exception.CompassValidationException
import app.reflect.BaseActivity
import app.reflect.BaseCredentials
import app.reflect.BaseFragment
import app.reflect.ConfigHolder
import app.reflect.CustomerAccessNumber
import app.reflect.DebouncedClickListener
import app.reflect.ForgotActionSheetItem
import app.reflect.LoggerHolder as Log
import app.reflect.LogonFragmentHost
import app.reflect.LogonPolicy
import app.reflect.MenuDialogPresenter
import app.reflect.QuickLogonItem
import app.reflect.QuickLogonListener
import app.reflect.ServiceStatus
import app.reflect.SsiApi
import app.reflect.ViewUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.qualaro.bank.R
import org.qualaro.bank.config.EnvironmentConfig
import org.qualaro.bank.logon.model.GenericError

abstract class AbstractLogonFragment : BaseFragment(), QuickLogonListener {
    /**
     * Assigned in onAttach only when the context implements LogonFragmentHost; while it is null,
     * every callback?. call here, including navigate, does nothing.
     */
    var callback: LogonFragmentHost? = null

    override fun onAttach(context: Context) {
        if (context is LogonFragmentHost) {
            callback = context
        }
        super.onAttach(context)
    }

    /** The logon page is shown (again): the host runs its page-loaded steps. */
    override fun onViewResume() {
        super.onViewResume()
        callback?.onLoginPageLoaded()
    }

    /**
     * The default supplies no extra data; an override may throw CompassValidationException, which
     * logon catches and shows as an "unable to logon" dialog.
     */
    @Throws(CompassValidationException::class)
    protected open fun getAdditionalData(): CustomerAccessNumber? {
        return null
    }

    protected open fun isLogonButtonVisible(): Boolean {
        return true
    }

    protected open fun getHelpLabelRes(): Int {
        return R.string.need_help
    }

    /**
     * A null token means a fresh one is fetched through SsiApi before logging on.
     */
    protected open fun attemptLogon(token: ByteArray?) {
        // The checks run 10 ms later as a posted task, not inside the click call.
        android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({
            val ac = activity
            var check = false
            // The blocking check is skipped only when the config flag is on (it defaults to false
            // when absent), an activity is attached and the request's logon type is QUICK_PAY.
            if (ConfigHolder.get().getBoolean("quicktransfer.msite.check.needed", false) && ac != null && LogonPolicy.PolicyActions.extractRequestData(
                    ac.intent
                )?.logonType == LogonType.QUICK_PAY
            ) {
                check = true
            }


            if (!check) {
                val blockingInitiated: String? = ServiceStatus.getBlockingInitiated()

                val mbVersion: String? = ServiceStatus.getMsiteMBVersion()
                // && binds tighter than ||, so this blocks when the blocking value equals a
                // non-null MB version, or when it parses as true. Boolean.valueOf is
                // case-insensitive and gives false for null. Example: "TRUE" blocks whatever the
                // version is; "5.1" blocks only when mbVersion is also "5.1".
                if (mbVersion != null && mbVersion == blockingInitiated || java.lang.Boolean.valueOf(blockingInitiated)) {
                    hideKeyboard()
                    // show an alert with the blocking message when the site is disabled
                    val msg: String? = ServiceStatus.getBlockingMsg()
                    val ba = activity
                    // The blocking dialog needs a BaseActivity; with any other host the logon
                    // still stops, but without a message.
                    if (ba is BaseActivity) {
                        android.os.Handler(android.os.Looper.getMainLooper()).post(
                            app.reflect.SimpleDialogAction(
                                ba,
                                null,
                                null,
                                msg,
                            ),
                        )
                    }
                    // This returns from the posted lambda only, so nothing further runs for this
                    // attempt.
                    return@postDelayed
                }
            }

            // check network connection before logging on
            if (ac != null) {
                if (!NetworkCheck.isNetworkAvailable(ac)) {
                    showNoInternetError(ac)
                    return@postDelayed
                }
            }

            // A token supplied by the caller is used as is and no fetch happens.
            if (token != null) {
                logon(this, token)
                return@postDelayed
            }

            try {
                // The fetched string is turned into bytes with the platform default charset (UTF-8
                // on Android); a null result goes on as a null token.
                SsiApi.fetchKeyString { token2 -> logon(this, token2?.toByteArray()) }
            } catch (e: DeviceNotSecureException) {
                logon(this, null)

                Log.error(TAG, e)
            } catch (e: Exception) {
                logon(this, null)

                Log.error(TAG, e)
            }
        }, 10L)
    }

    protected open fun showForgotOptions() {
        hideKeyboard()
        MenuDialogPresenter.show(
            requireActivity().supportFragmentManager,
            R.string.forgot_title,
            listOfNotNull(
                ForgotActionSheetItem(
                    R.string.forgot_can_title,
                    EnvironmentConfig.getURL("kFForgottenCANURL"),
                    R.string.can,
                ),
                ForgotActionSheetItem(
                    R.string.forgot_security_and_password_title,
                    EnvironmentConfig.getURL("kFForgottenPwdURL"),
                    R.string.security_no_and_password,
                ),
                createQuickLogonItem(),
            ),
        )
    }

    /**
     * Returning null removes the quick-logon entry from the forgot menu, because the list is built
     * with listOfNotNull.
     */
    protected fun createQuickLogonItem(): QuickLogonItem? {
        val ba = activity
        // no quick logon settings entry while already setting up quick logon
        if (ba != null && LogonType.QUICK_LOGON_SETUP == LogonPolicy.PolicyActions.extractRequestData(ba.intent)?.logonType) {
            return null
        }

        return QuickLogonItem(R.string.quick_logon_settings_title, "setupQuickLogon")
    }

    protected fun setupButtons(view: View) {
        // Both buttons are looked up as optional, so a layout without them skips their setup.
        val logonBtn = view.findViewById<View?>(R.id.login_Button) as Button?
        if (logonBtn != null) {
            if (isLogonButtonVisible()) {
                // The label comes from the host's screenTag and is null when no host is attached.
                logonBtn.text = callback?.screenTag
                ViewUtils2.setClickListener(logonBtn, LogonClickListener(this))
            } else {
                logonBtn.visibility = View.GONE
            }
        }

        val forgotBtn = view.findViewById<android.widget.Button?>(R.id.forgot_btn)
        if (forgotBtn != null) {
            forgotBtn.setText(getHelpLabelRes())
            ViewUtils2.setClickListener(forgotBtn, ForgotClickListener(this))
        }
    }

    /**
     * final, so subclasses cannot change registration handling.
     */
    final override fun onRegister() {
        Log.info(TAG, "onRegister()")
    }

    final override fun onDeregister() {
        Log.info(TAG, "onDeregister()")
    }

    /**
     * Errors reported through this listener are only logged here.
     */
    override fun onError(error: SBGError) {
        Log.info(TAG, "onFailure()")
    }

    /**
     * Debounced so that quick repeated taps do not start several logon attempts.
     */
    class LogonClickListener internal constructor(
        private val fragment: AbstractLogonFragment
    ) : DebouncedClickListener() {
        override fun onDebouncedClick(v: View) {
            fragment.attemptLogon(null)
        }
    }

    class ForgotClickListener internal constructor(private val fragment: AbstractLogonFragment) :
        DebouncedClickListener() {
        override fun onDebouncedClick(v: View) {
            fragment.showForgotOptions()
        }
    }

    companion object {
        private val TAG = "AbstractLogonFragment"

        @JvmStatic
        protected fun focusAndShowKeyboard(view: View) {
            // Focus is requested at once, but showSoftInput is posted to a later main-looper pass,
            // so the keyboard is asked for after the focus change.
            view.requestFocus()
            val showKeyboard = Runnable {
                if (view != null) {
                    val imgr = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imgr.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
                }
            }
            val handler = Handler(Looper.getMainLooper())
            handler.post(showKeyboard)
        }

        @JvmStatic
        fun hideLoading(fragment: AbstractLogonFragment) {
            fragment.hideKeyboard()
        }

        @JvmStatic
        fun logon(fragment: AbstractLogonFragment, token: ByteArray?) {
            // The work runs on the IO dispatcher. getAdditionalData is evaluated before
            // authenticate, following argument order, and navigate receives both results, either
            // of which may be null.
            MainScope().launch(Dispatchers.IO) {
                try {
                    Log.info(TAG, "logging in")
                    fragment.callback?.navigate(
                        fragment.getAdditionalData(),
                        fragment.authenticate(token),
                    )
                } catch (e: CompassValidationException) {
                    // Validation failure: the dialog's title is the unable-to-logon string and its
                    // text is the exception message, posted to the main looper when the activity
                    // is a BaseActivity.
                    Log.warn(TAG, e)
                    hideLoading(fragment)
                    val errorTitle = fragment.getString(R.string.unable_to_logon)
                    val errorMessage = e.message
                    val ac = fragment.activity
                    if (ac is BaseActivity) {
                        android.os.Handler(android.os.Looper.getMainLooper()).post(
                            app.reflect.SimpleDialogAction(
                                ac,
                                null,
                                errorTitle,
                                errorMessage,
                            ),
                        )
                    }
                } catch (e: InterruptedException) {
                    Log.warn(TAG, e)
                    hideLoading(fragment)
                    val errorTitle = fragment.getString(R.string.unable_to_logon)
                    val errorMessage = e.message
                    val ac = fragment.activity
                    if (ac is BaseActivity) {
                        android.os.Handler(android.os.Looper.getMainLooper()).post(
                            app.reflect.SimpleDialogAction(
                                ac,
                                null,
                                errorTitle,
                                errorMessage,
                            ),
                        )
                    }
                }
            }
        }
    }

    /**
     * Subclasses turn the optional token into credentials; a null return is passed to navigate
     * unchanged.
     */
    @Throws(CompassValidationException::class)
    abstract fun authenticate(token: ByteArray?): BaseCredentials?
    protected open fun showNoInternetError(activity: Activity) {
        // By default this shows the generic no-internet error through showError; subclasses can
        // override it to report the error differently.
        showError(GenericError.NO_INTERNET_CONNECTION)
    }
}
