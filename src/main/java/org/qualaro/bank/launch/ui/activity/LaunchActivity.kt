/*
 * LaunchActivity hosts a tab bar whose tabs follow TabItem order, and each tab shows a fragment
 * that is reused by its tag. Every launch or new intent first passes a remote-config update check,
 * then is routed to a quick-access logon, notification opening, an overseas logon, tab selection
 * driven by preference flags, a contact-us link or general deep-link handling. When the dashboard
 * appears it may request the notification permission, refreshes travel notifications, consumes the
 * home-tab flag and records tracking. Remote config, preferences and the logger are looked up
 * lazily through CommonsRegistry and cached in shared holder objects.
 */
package org.qualaro.bank.launch.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.content.PermissionChecker
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.dorrifen.banking.android.commons.util.PicassoLoader
import com.dorrifen.banking.android.notifications.geofence.TravelNotificationsHelper
import com.dorrifen.banking.commons.CommonsRegistry
import com.dorrifen.banking.session.stg.constant.ActionType
import com.dorrifen.banking.session.stg.constant.LogonType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.qualaro.bank.R
import org.qualaro.bank.analytic.ViewTrackHelper
import org.qualaro.bank.meltatec.MeltaTec
import org.qualaro.bank.launch.ui.fragment.BaseTabFragment
import org.qualaro.bank.launch.ui.fragment.TabItem
import org.qualaro.bank.logon.model.LogonRequestData
import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants
import org.qualaro.bank.utils.AppInternalLinkage
import app.reflect.AppLogger
import app.reflect.BaseTabSelectedListener
import app.reflect.ConfigReader
import app.reflect.ContactUsDeepLinkHandler
import app.reflect.ContactUsIntentHelper
import app.reflect.DeferredAction
import app.reflect.LaunchPermissionHelper
import app.reflect.LoggerHolder
import app.reflect.LoggingDialogClickListener
import app.reflect.LogonPolicy
import app.reflect.ConfigHolder
import app.reflect.NativeDialogBuilder
import app.reflect.NotificationPermissionCallback
import app.reflect.NotificationIntentUtil
import app.reflect.PreferenceHolder
import app.reflect.PreferenceStore
import app.reflect.QuickAccessIntentHelper
import app.reflect.Refreshable

class LaunchActivity : LaunchBaseActivity() {

    /**
     * Set when the friendly update dialog is first shown, so later intents to this instance skip
     * the dialog and are handled directly.
     */
    private var updateShown = false
    /**
     * The fragment now visible in fragment_container; showFragment hides it before showing the
     * next one, and it is passed to view tracking.
     */
    private var currentFragment: BaseTabFragment? = null
    private var toolbar: Toolbar? = null
    private var tabLayout: TabLayout? = null
    /**
     * Ensures onDashboardShown requests the notification permission at most once per activity
     * instance.
     */
    private var updatePrompted = false

    companion object {
        private const val TAB_POSITION_SAVED_INSTANCE_STATE = "tab_position"

        /**
         * FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing LaunchActivity in the task
         * before the caller finishes; a null activity does nothing.
         */
        fun restart(activity: Activity?) {
            if (activity != null) {
                val launchIntent = Intent(activity, LaunchActivity::class.java)
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                activity.startActivity(launchIntent)
                activity.finish()
            }
        }

        @JvmStatic
        fun resetState() {
            // Intentionally empty.
        }

        /** The rationale step of the notification permission: asks again at once. */
        @JvmStatic
        fun runPendingTask(callback: Refreshable) {
            callback.refresh()
        }

        @JvmStatic
        fun executeDeferredAction(action: DeferredAction) {
            action.execute()
        }
    }

    fun requestNotificationPermission() {
        // Returns at once if POST_NOTIFICATIONS is already granted; otherwise it registers a
        // launcher whose result goes to NotificationPermissionCallback and launches the request.
        if (PermissionChecker.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PermissionChecker.PERMISSION_GRANTED
        ) {
            return
        } else {
            val launcher = registerForActivityResult(
                ActivityResultContracts.RequestPermission(), NotificationPermissionCallback()
            )
            launcher.launch(Manifest.permission.POST_NOTIFICATIONS, null)
        }
    }

    override fun initContentView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_launch)
        tabLayout = findViewById(R.id.tabs_layout)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setBottomInset(findViewById(R.id.root_layout))

        tabLayout?.apply {
            // Each tab is appended at the end, and only the first (tabCount 0) is selected; with
            // three items they get positions 0, 1 and 2 and only 0 is selected.
            for (item in TabItem.values()) {
                val tabLabel = newTab().setIcon(item.tabIcon).setText(item.tabTitle)
                val setSelected = tabCount == 0
                val position = tabCount
                addTab(tabLabel, position, setSelected)
            }

            val listener = object : BaseTabSelectedListener() {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Tab position maps to TabItem ordinal because tabs were added in values()
                    // order; showTab depends on the same mapping.
                    showFragment(TabItem.values()[tab.position])
                }
            }

            // The listener is added after the tabs, so the initial selection of tab 0 fires no
            // callback and showDashboard shows the home fragment instead.
            addOnTabSelectedListener(listener)
        }
        // Handle deep linking
        checkForUpdate(intent)

        // Picasso cache cleanup runs on the IO dispatcher inside lifecycleScope, so it is
        // cancelled if the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            PicassoLoader.INSTANCE.deleteRedundantPicassoCacheDir(application)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Runs after super so base-class permission handling happens first.
        LaunchPermissionHelper.handlePermissionResult(this, requestCode, grantResults)
    }

    override fun handleNewIntent(intent: Intent?) {
        // New intents pass the same update check; because updateShown stays true, a second intent
        // is handled directly unless the version is killed.
        checkForUpdate(intent)
    }

    /**
     * Shows the friendly update prompt when it is enabled, otherwise handles the intent.
     * Nothing is handled while the app version is killed.
     */
    private fun checkForUpdate(intent: Intent?) {
        // force update
        if (remoteConfig().getBoolean("killAppVersion", false)) {

            // app version is killed, nothing to handle
        } else if ("enabled".equals(
                remoteConfig().getString("update.friendly"), ignoreCase = true
            ) && !updateShown
        ) {
            // friendly update
            updateShown = true
            // The listener keeps the intent so it can still be handled later through onCancelled.
            NativeDialogBuilder(this, FriendlyUpdateListener(this, intent))
                .setMessageRes(R.string.friendly_update_appMessage)
                .setPositiveTextRes(R.string.update_now)
                .setNegativeTextRes(R.string.later).build().show()

        } else {
            // Reached when the version isn't killed and the friendly prompt is disabled or was
            // already shown.
            handleLaunchIntent(intent)
        }
    }

    /**
     * A quick-access intent is handled only as a logon and skips every other branch; a
     * quick-access action that is neither quick balance nor contextual does nothing.
     */
    private fun handleLaunchIntent(intent: Intent?) {
        // Detect features we need to activate/show
        val uri: Uri?
        if (QuickAccessIntentHelper.getQuickAccessAction(intent) != null) {
            if (QuickAccessIntentHelper.isQuickBalanceRequest(intent)) {
                LogonPolicy.PolicyActions.startLogon(this, LogonRequestData.Builder().logonType(LogonType.QUICK_BALANCE)
                    .logonBtnTextRes(R.string.logon_to_setup_quick_balance).build(), false, -1)
                return
            } else if (QuickAccessIntentHelper.isContextualRequest(intent)) {
                LogonPolicy.PolicyActions.startLogon(this, LogonRequestData.Builder().logonType(LogonType.CONTEXTUAL)
                    .logonBtnTextRes(R.string.logon_to_mobile_banking).build(), false, -1)
            }
        } else {
            // Opening notifications doesn't return, so the overseas check and the tab flags are
            // still evaluated for the same intent.
            if (NotificationIntentUtil.hasNotificationId(intent)) {
                NotificationIntentUtil.openNotifications(this, intent)
            }
            if (NotificationIntentUtil.isGoingOverseasIntent(intent)) {
                LogonPolicy.PolicyActions.startLogon(this, LogonRequestData.Builder().actionType(ActionType.GOING_OVERSEAS)
                    .logonBtnTextRes(R.string.logon_to_mobile_banking).build(), false, -1)
                return
            }

            if (preferenceStore().getBoolean(
                    SBGEncryptedPreferenceConstants.KEY_IS_SHOW_PRODUCTS_TAB, false
                )
            ) {
                // Both flags are removed so each request acts once; the home flag is removed too,
                // so onDashboardShown won't switch back to the home tab.
                preferenceStore().remove(SBGEncryptedPreferenceConstants.KEY_IS_SHOW_HOME_TAB)
                preferenceStore().remove(SBGEncryptedPreferenceConstants.KEY_IS_SHOW_PRODUCTS_TAB)
                showTab(TabItem.PRODUCTS)
            }
            // If the products and connect flags are both set, the contact-us tab is selected last
            // and stays selected.
            if (preferenceStore().getBoolean(
                    SBGEncryptedPreferenceConstants.KEY_IS_SHOW_CONNECT_TAB, false
                )
            ) {
                preferenceStore().remove(SBGEncryptedPreferenceConstants.KEY_IS_SHOW_HOME_TAB)
                preferenceStore().remove(SBGEncryptedPreferenceConstants.KEY_IS_SHOW_CONNECT_TAB)
                showTab(TabItem.CONTACT_US)
            }
            if (ContactUsIntentHelper.isContactUsIntent(intent)) {
                // uri stays null when there is no intent.
                uri = if (intent != null) intent.data else null
                ContactUsDeepLinkHandler.handleUri(uri)
                preferenceStore().remove(SBGEncryptedPreferenceConstants.KEY_IS_SHOW_HOME_TAB)
                showTab(TabItem.CONTACT_US)
                return
            }
            // Reached only when no overseas or contact-us intent matched; a tab picked by a
            // preference flag still continues to deep-link handling.
            handleDeepLink(intent)
        }
    }

    private fun showTab(tabItem: TabItem?) {
        if (tabItem != null) {
            // Selecting the tab runs the listener and so showFragment; if the tab is already
            // selected, TabLayout reports a reselection instead and the fragment is not shown
            // again.
            tabLayout?.getTabAt(tabItem.ordinal)?.select()
        } else {
            logger()
                .warn("LaunchActivity", "Tab item null")
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // getInt returns 0 when the key is missing, so the first tab is selected; -1, saved when
        // no tab is selected, is skipped.
        val selectedTabPosition = savedInstanceState.getInt(TAB_POSITION_SAVED_INSTANCE_STATE)
        if (selectedTabPosition >= 0) {
            tabLayout?.getTabAt(selectedTabPosition)?.select()
        }
    }

    override fun showDashboard(authSetupStatus: Boolean) {
        // The base class always gets false, whatever authSetupStatus is.
        super.showDashboard(false)
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        // Home is shown directly, because the initial tab selection fired no listener.
        showFragment(TabItem.HOME)
    }

    private fun setupHomeToolbar() {
        toolbar?.setBackgroundResource(R.drawable.toolbar_bg)
        toolbar?.logo = null
        toolbar?.setTitle(R.string.app_name)
    }

    /**
     * Existing fragments are found by tag and shown again with their state kept, and missing ones
     * are created by the fragment factory from the class name and added under that tag; exceptions
     * are logged, not thrown.
     */
    private fun showFragment(tabItem: TabItem) {
        if (TabItem.HOME == tabItem) {
            setupHomeToolbar()
        } else {
            toolbar?.setBackgroundResource(R.drawable.toolbar_bg)
            toolbar?.logo = null
            toolbar?.setTitle(tabItem.tabTitle)
        }
        val fragmentManager = supportFragmentManager

        val fragmentTransaction = fragmentManager.beginTransaction()
        try {
            if (currentFragment != null) {
                fragmentTransaction.hide(currentFragment as Fragment)
            }

            // The enum name as tag lets later lookups find fragments added earlier, including ones
            // the fragment manager restores after recreation.
            val tag = tabItem.name
            currentFragment = fragmentManager.findFragmentByTag(tag) as BaseTabFragment?
            if (currentFragment != null) {
                fragmentTransaction.show(currentFragment as Fragment)
            } else {
                // With a null class loader nothing is created, currentFragment stays null and
                // nothing is added.
                val classLoader = tabItem.tabFragment.classLoader
                if (classLoader != null) {
                    currentFragment =
                        supportFragmentManager.getFragmentFactory()
                            .instantiate(
                                classLoader,
                                tabItem.tabFragment.name
                            ) as BaseTabFragment?
                }

                if (currentFragment != null) {
                    fragmentTransaction.add(R.id.fragment_container, currentFragment!!, tag)
                }
            }
            fragmentTransaction.commit()

            ViewTrackHelper.INSTANCE.track(currentFragment)
        } catch (exception: Exception) {
            logger()
                .warn("LaunchActivity", exception)
        }
    }

    /**
     * The first call stores the registry result in the shared ConfigHolder; if the lookup returns
     * null, the !! throws.
     */
    private fun remoteConfig(): ConfigReader {
        if (ConfigHolder.listener == null) {
            ConfigHolder.listener = CommonsRegistry.lookup(ConfigReader::class.java)
        }
        return ConfigHolder.listener!!
    }

    /**
     * Cached the same way in PreferenceHolder, shared by every caller.
     */
    private fun preferenceStore(): PreferenceStore {
        if (PreferenceHolder.store == null) {
            PreferenceHolder.store = CommonsRegistry.lookup(PreferenceStore::class.java)
        }
        return PreferenceHolder.store!!
    }

    /**
     * Cached the same way in LoggerHolder.
     */
    private fun logger(): AppLogger {
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.lookup(AppLogger::class.java)
        }
        return LoggerHolder.logger!!
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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

    override fun requiresMessageCenter(): Boolean {
        return true
    }

    override fun requiresChat(): Boolean {
        return true
    }

    override fun onDashboardShown() {
        super.onDashboardShown()
        // POST_NOTIFICATIONS is a runtime permission only from API 33.
        if (Build.VERSION.SDK_INT >= 33 && !updatePrompted) {
            updatePrompted = true
            LaunchPermissionHelper.requestNotificationPermission(this)
        }
        TravelNotificationsHelper.updateTravelNotificationsIfRequired(this as Context)
        // The home-tab flag is consumed once: removed, then the home tab is selected.
        if (preferenceStore().getBoolean(
                SBGEncryptedPreferenceConstants.KEY_IS_SHOW_HOME_TAB,
                false
            )
        ) {
            preferenceStore()
                .remove(SBGEncryptedPreferenceConstants.KEY_IS_SHOW_HOME_TAB)
            showTab(TabItem.HOME)
        }
        ViewTrackHelper.INSTANCE.track(currentFragment)

        // The context is reset before the landing-page context is set.
        MeltaTec.resetContext()
        MeltaTec.changeContext("APP_LANDING_PAGE")
    }

    override fun onSessionRestored() {
        // This should be a no-op.
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the selected position for onRestoreInstanceState; with no tabLayout nothing is
        // saved, and restore falls back to 0.
        tabLayout?.let { outState.putInt(TAB_POSITION_SAVED_INSTANCE_STATE, it.selectedTabPosition) }
        super.onSaveInstanceState(outState)
    }

    /**
     * onLoaded finishes the activity and opens the app's market page; onCancelled resumes normal
     * handling of the intent captured when the dialog was shown.
     */
    class FriendlyUpdateListener(
        private val activity: LaunchActivity,
        private val intent: Intent?
    ) :
        LoggingDialogClickListener() {
        override fun onLoaded() {
            activity.finish()
            AppInternalLinkage.openAppInMarket(activity, false)
        }

        override fun onCancelled() {
            activity.handleLaunchIntent(intent)
        }
    }
}
