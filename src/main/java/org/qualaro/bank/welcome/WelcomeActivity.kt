/*
 * Runs the welcome screen of the banking app: it inflates the layout and wires debounced click
 * handlers for becoming a customer, online registration, optional debug options and logon. A
 * dynamic link lookup runs when the content is created and stores its link in deepLink, which the
 * logon handler reads later. Logon then either sends a contact-us link to LaunchActivity, passes
 * other links to handleDeepLink, or starts a fresh WELCOME logon. refreshLogonLabel requests
 * notification permission once and labels the logon button with the current environment name.
 * Companion helpers set the shared Segment value and choose between the product catalog and a web
 * page.
 */
package org.qualaro.bank.welcome

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.PermissionChecker

import com.dorrifen.banking.android.commons.util.NetworkCheck
import com.dorrifen.banking.android.notifications.geofence.TravelNotificationsHelper
import com.dorrifen.banking.commons.CommonsRegistry
import com.dorrifen.banking.session.stg.constant.LogonType

import app.reflect.ActivityUtils
import app.reflect.AppLogger
import app.reflect.CatalogManager
import app.reflect.DebouncedClickListener
import app.reflect.ContactUsIntentHelper
import app.reflect.DeviceEnvironment
import app.reflect.DynamicLinkClient
import app.reflect.LoggerHolder
import app.reflect.Refreshable
import app.reflect.LogonPolicy
import app.reflect.ViewUtils2
import app.reflect.WelcomePermissions

import org.telratro.morello.data.product.BaseItem
import org.telratro.morello.data.product.Segment
import org.telratro.morello.ui.ProductGroupsActivity
import org.qualaro.bank.R
import org.qualaro.bank.analytic.AnalyticKey
import org.qualaro.bank.config.EnvironmentConfig
import org.qualaro.bank.dev.EnvironmentSelectionActivity
import org.qualaro.bank.launch.ui.activity.LaunchActivity
import org.qualaro.bank.launch.ui.activity.LaunchBaseActivity
import org.qualaro.bank.logon.model.GenericError
import org.qualaro.bank.logon.model.LogonRequestData

class WelcomeActivity : LaunchBaseActivity() {

    /**
     * Written only by the asynchronous dynamic link success callback and read only when logon is
     * tapped, so a tap that arrives before the lookup finishes sees null.
     */
    private var deepLink: Uri? = null
    /**
     * Limits the permission request in refreshLogonLabel to once per activity instance. A
     * recreated activity starts with false again.
     */
    private var notificationPrompted = false

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_welcome_screen)
        setBottomInset(findViewById(R.id.root_layout))

        initViews(savedInstanceState)

        // Cleared before the lookup starts, so any value comes only from this lookup and a failed
        // lookup leaves it null.
        deepLink = null
        // Handling dynamic links
        DynamicLinkClient.getInstance().getDynamicLink(intent)
            .addOnSuccessListener(
                this
            ) { pendingDynamicLinkData ->
                if (pendingDynamicLinkData != null) {
                    // Null linkData and null deepLink text both end as null, so the logon handler
                    // treats them alike.
                    deepLink = if (pendingDynamicLinkData.linkData?.deepLink != null) {
                        Uri.parse(pendingDynamicLinkData.linkData.deepLink)
                    } else {
                        null
                    }
                    val TAG = getTag()
                    val strMsg1 = "Firebase Dynamic Link Success: Link - $deepLink"
                    // The logger is looked up from CommonsRegistry on first use and cached in
                    // LoggerHolder. Each branch repeats the check because any branch may be the
                    // first to log.
                    if (LoggerHolder.logger == null) LoggerHolder.logger =
                        CommonsRegistry.lookup(AppLogger::class.java)

                    LoggerHolder.logger!!.debug(TAG, strMsg1)

                    val TAG2 = getTag()
                    val strMsg2 = "Firebase Dynamic Link Success: Intent Data - " + intent.data
                    if (LoggerHolder.logger == null) LoggerHolder.logger =
                        CommonsRegistry.lookup(AppLogger::class.java)

                    LoggerHolder.logger!!.debug(TAG2, strMsg2)
                } else {
                    val TAG = getTag()
                    if (LoggerHolder.logger == null) LoggerHolder.logger =
                        CommonsRegistry.lookup(AppLogger::class.java)

                    LoggerHolder.logger!!.debug(TAG, "Firebase Dynamic Link - PendingDynamicLinkData = null")
                }
            }
            .addOnFailureListener(
                this
            ) { exception ->
                val TAG = getTag()
                // A failure only logs a warning. deepLink stays null, and logon falls back to the
                // intent's own data or a plain logon.
                val strMsg = "Firebase Dynamic link:onFailure: $exception"
                if (LoggerHolder.logger == null) LoggerHolder.logger =
                    CommonsRegistry.lookup(AppLogger::class.java)
                LoggerHolder.logger!!.warn(TAG, strMsg)
            }


        // setting Become a Customer listener
        ViewUtils2.setOnClickListener(findViewById<View>(R.id.become_a_customer_view), object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                val becomeACustomerText = this@WelcomeActivity.getString(R.string.become_a_customer)
                // The escaped dollar makes the map key the literal text ${kaction}, not a
                // template, and the button's visible string is the value.
                AnalyticKey.trackAction(
                    AnalyticKey.WELCOME_PAGE_ACTION,
                    hashMapOf<String, Any>(
                        "\${kaction}" to becomeACustomerText
                    )
                )
                openProductOrBecomeCustomer(this@WelcomeActivity)
            }
        })

        // setting Register Online listener
        ViewUtils2.setOnClickListener(findViewById<View>(R.id.register_button), object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                // Segment is shared static state that catalog code reads later, so it is set
                // before the click does anything else.
                Segment.setSegment("personal_v2")
                val buttonTitle = (v as Button).text.toString()
                AnalyticKey.trackAction(
                    AnalyticKey.WELCOME_PAGE_ACTION,
                    hashMapOf<String, Any>(
                        "\${kaction}" to buttonTitle
                    )
                )
                // If the device is offline, the URL is still looked up but not opened, and a
                // no-internet error is shown instead.
                val url = EnvironmentConfig.getURL("kRegistrationURL")
                if (NetworkCheck.isNetworkAvailable(this@WelcomeActivity)) {
                    ActivityUtils.openUrl(this@WelcomeActivity, url)
                } else {
                    this@WelcomeActivity.showError(GenericError.NO_INTERNET_CONNECTION, false)
                }
            }
        })

        // debug options are offered only while the first environment flag bit is clear
        val environment = DeviceEnvironment.peekInstance()
        // Masking with 1 gives 0 or 1, so only bit 0 matters. For example, flags 6 gives 6 and 1 =
        // 0, which shows the button, and flags 7 gives 1, which leaves it hidden.
        if ((environment.flags.toInt() and 1) <= 0) {
            val onClickListener = object : DebouncedClickListener() {
                override fun onDebouncedClick(v: View) {
                    openEnvironmentSelectionIfDebug(this@WelcomeActivity)
                }
            }

            // The non-null assertion throws if the layout has no debugOptionsButton.
            val debugButton = findViewById<View>(R.id.debugOptionsButton)!!
            debugButton.visibility = View.VISIBLE
            ViewUtils2.setOnClickListener(debugButton, onClickListener)

        }

        // Kept for refreshLogonLabel, which dereferences it with !!, so that method must not run
        // before this assignment.
        logonButton = findViewById(R.id.logon_button)

        ViewUtils2.setOnClickListener(findViewById<View>(R.id.logon_button), object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {

                Segment.setSegment("personal_v2")

                // This is the activity's own intent, not a copy, so writing deepLink into it keeps
                // that data for later taps.
                var intent = this@WelcomeActivity.intent
                // Existing intent data wins. A stored link fills the data only when the intent has
                // none and the link is not Uri.EMPTY.
                if (intent.data == null && deepLink != null && !Uri.EMPTY.equals(deepLink)) {
                    intent.data = deepLink
                }

                if (intent.data != null) {
                    if (ContactUsIntentHelper.isContactUsIntent(intent)) {
                        val TAG = getTag()
                        val strMsg = "Connect Deep Link - " + intent.data
                        if (LoggerHolder.logger == null) LoggerHolder.logger =
                            CommonsRegistry.lookup(AppLogger::class.java)
                        LoggerHolder.logger!!.debug(TAG, strMsg)

                        // A contact-us link is replayed to LaunchActivity as a VIEW intent with
                        // the same data and CLEAR_TOP, and this screen finishes.
                        var appLinkIntent =
                            Intent(this@WelcomeActivity, LaunchActivity::class.java)
                        appLinkIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        appLinkIntent.data = intent.data
                        appLinkIntent.action = "android.intent.action.VIEW"
                        startActivity(appLinkIntent)
                        finish()
                    } else {
                        // Any other link goes to the base class's handleDeepLink through the
                        // companion helper.
                        handleIntent(this@WelcomeActivity, intent)
                    }

                } else {

                    // Without link data, a logon of type WELCOME starts with the mobile banking
                    // button text, passing true and 211 unchanged to LogonPolicy.
                    LogonPolicy.PolicyActions.startLogon(this@WelcomeActivity, LogonRequestData.Builder().logonType(LogonType.WELCOME).logonBtnTextRes(R.string.logon_to_mobile_banking).build(), true, 211)
                }
            }
        })
    }

    private var logonButton: Button? = null

    /**
     * The superclass refresh runs first. Then the one-time permission prompt runs on API 33
     * (TIRAMISU) and above, then the label update.
     */
    override fun refreshLogonLabel() {
        super.refreshLogonLabel()

        // request notification permission once on Android 13 and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!notificationPrompted) {
                notificationPrompted = true
                WelcomePermissions.requestPermissions(this)
            }
        }

        // Only PROD gets the bare logon text. For an environment named TEST, the label becomes the
        // logon string, a space, then TEST.
        val environment = EnvironmentConfig.getCurrentEnvironment().name
        if (environment == "PROD") {
            logonButton!!.setText(R.string.logon)
        } else {
            val strToSet = "${getString(R.string.logon)} $environment"
            logonButton!!.text = strToSet
        }
        TravelNotificationsHelper.updateTravelNotificationsIfRequired(this)

    }

    // asks for the notification permission unless it is already granted
    fun requestNotificationPermission() {
        // Compares the permission state for this process's pid, uid and package with
        // PERMISSION_GRANTED. When it is not granted, a request is launched.
        if (PermissionChecker.checkPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS,
                Process.myPid(),
                Process.myUid(),
                packageName
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The result callback is empty, so this method ignores whether the user grants the
            // permission.
            val permissionLauncher =
                registerForActivityResult(ActivityResultContracts.RequestPermission()) { }
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS, null)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // After the base handling, the request code and grant results are forwarded to
        // WelcomePermissions.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        WelcomePermissions.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    /**
     * A long press of any key other than back keeps the default behaviour.
     */
    override fun onKeyLongPress(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyLongPress(keyCode, event)
        }

        val environment = DeviceEnvironment.peekInstance()
        if ((environment.flags.toInt() and 1) <= 0) {
            startActivity(Intent(this, EnvironmentSelectionActivity::class.java))
        }
        // A long press of back is always reported as handled, even when the flag bit hides
        // environment selection.
        return true
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {

        private val TAG = WelcomeActivity::class.java.getSimpleName()

        /**
         * Only calls refresh on the given task.
         */
        @JvmStatic
        fun runPendingTask(task: Refreshable) {
            task.refresh()
        }

        @JvmStatic
        fun noOp() {

        }


        /**
         * The flag is read again at click time, so the environment screen opens only while bit 0
         * is still clear.
         */
        private fun openEnvironmentSelectionIfDebug(activity: Activity) {
        val environment = DeviceEnvironment.peekInstance()
        if ((environment.flags.toInt() and 1) <= 0) {
            activity.startActivity(Intent(activity, EnvironmentSelectionActivity::class.java))
        }
    }

        /**
         * Gives companion code access to the activity's handleDeepLink.
         */
        private fun handleIntent(activity: WelcomeActivity, intent: Intent) {
        activity.handleDeepLink(intent)

    }

        /**
         * Sets the newpersonal_v2 segment, creates the CatalogManager singleton if needed and
         * loads default products when no roots are loaded, so that the lookups below run against a
         * filled catalog.
         */
        private fun openProductOrBecomeCustomer(activity: Activity) {
        val segmentForBecomeACustomer = "newpersonal_v2"
        Segment.setSegment(segmentForBecomeACustomer)

        if (CatalogManager.instance == null) {
            CatalogManager.instance = CatalogManager()
        }
        val catalogManager = CatalogManager.instance!!

        // load the catalog when nothing has been loaded yet
        val loadedItems = catalogManager.catalog.productsRoots
        if (loadedItems == null || loadedItems.isEmpty()) {
            catalogManager.catalog.loader.loadDefaultProducts()
        }

        // The page opens only when the index is found and in range. For example, index 2 with
        // three segment items opens ProductGroupsActivity with baseItemIndex 2 and that item's
        // title, while only two items falls through to the web page.
        val segmentItemIndex = catalogManager.catalog.indexOfItem(
            segmentForBecomeACustomer, "bankaccounts"
        )
        // This reads back the segment value set above, so the item list comes from the same
        // segment the index was looked up in.
        val segment = Segment.getSegment()
        val segmentBaseItems: List<BaseItem> = catalogManager.catalog.getSegmentItems(segment)

        // if there is a product page for personal accounts
        if (segmentItemIndex != -1 && segmentBaseItems.size > segmentItemIndex) {

            // display the productGroup
            val intent = Intent(activity, ProductGroupsActivity::class.java)
            intent.putExtra(
                "baseItemIndex",
                segmentItemIndex
            )
            intent.putExtra(
                "productGroup",
                segmentBaseItems.get(segmentItemIndex).title
            )
            activity.startActivity(intent)
            return
        }

        // display the web page for become a customer
        ActivityUtils.openUrl(
            activity, EnvironmentConfig.getURL("kBecomeACustomerURL")
        )
    }

        /**
         * Returns the class's simple name, which is used as the log tag.
         */
        private fun getTag() = TAG
    }
}
