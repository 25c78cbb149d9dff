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
import shared.AppDialogBuilder
import shared.ContactUsDeepLinkHandler
import shared.ContactUsIntentHelper
import shared.DeferredAction
import shared.EncryptedPreferenceStore
import shared.EncryptedPreferenceStoreHolder
import app.reflect.AppLogger
import app.reflect.Log2
import shared.LogonNavigator
import shared.NotificationIntentHelper
import shared.NotificationPermissionCallback
import shared.NotificationPermissionHelper
import shared.QuickAccessIntentHelper
import shared.RemoteConfig
import shared.RemoteConfigHolder
import shared.SimpleDialogButtonListener
import shared.TabSelectedListenerAdapter

class LaunchActivity : LaunchBaseActivity() {

    private var updateShown = false
    private var currentFragment: BaseTabFragment? = null
    private var toolbar: Toolbar? = null
    private var tabLayout: TabLayout? = null
    private var updatePrompted = false

    companion object {
        private const val TAB_POSITION_SAVED_INSTANCE_STATE = "tab_position"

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

        @JvmStatic
        fun executeDeferredAction(action: DeferredAction) {
            action.execute()
        }
    }

    fun requestNotificationPermission() {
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
            for (item in TabItem.values()) {
                val tabLabel = newTab().setIcon(item.tabIcon).setText(item.tabTitle)
                val setSelected = tabCount == 0
                val position = tabCount
                addTab(tabLabel, position, setSelected)
            }

            val listener = object : TabSelectedListenerAdapter() {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    showFragment(TabItem.values()[tab.position])
                }
            }

            addOnTabSelectedListener(listener)
        }
        // Handle deep linking
        checkForUpdate(intent)

        lifecycleScope.launch(Dispatchers.IO) {
            PicassoLoader.deleteRedundantPicassoCacheDir(application)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        NotificationPermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    override fun handleNewIntent(intent: Intent?) {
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
            AppDialogBuilder(this, FriendlyUpdateListener(this, intent))
                .setMessage(R.string.friendly_update_appMessage)
                .setPositiveButton(R.string.update_now)
                .setNegativeButton(R.string.later).build().show()

        } else {
            handleDeepLink(intent)
        }
    }

    private fun handleDeepLink(intent: Intent?) {
        // Detect features we need to activate/show
        val uri: Uri?
        if (QuickAccessIntentHelper.getQuickAccessAction(intent) != null) {
            if (QuickAccessIntentHelper.isQuickBalanceRequest(intent)) {
                LogonNavigator.startLogon(this, LogonRequestData.Builder().logonType(LogonType.QUICK_BALANCE)
                    .logonBtnTextRes(R.string.logon_to_setup_quick_balance).build(), false, -1)
                return
            } else if (QuickAccessIntentHelper.isContextualRequest(intent)) {
                LogonNavigator.startLogon(this, LogonRequestData.Builder().logonType(LogonType.CONTEXTUAL)
                    .logonBtnTextRes(R.string.logon_to_mobile_banking).build(), false, -1)
            }
        } else {
            if (NotificationIntentHelper.isNotificationIntent(intent)) {
                NotificationIntentHelper.handleNotificationIntent(this, intent)
            }
            if (NotificationIntentHelper.isGoingOverseasIntent(intent)) {
                LogonNavigator.startLogon(this, LogonRequestData.Builder().actionType(ActionType.GOING_OVERSEAS)
                    .logonBtnTextRes(R.string.logon_to_mobile_banking).build(), false, -1)
                return
            }

            if (preferenceStore().getBoolean(
                    SBGEncryptedPreferenceConstants.KEY_IS_SHOW_PRODUCTS_TAB, false
                )
            ) {
                preferenceStore().remove(SBGEncryptedPreferenceConstants.KEY_IS_SHOW_HOME_TAB)
                preferenceStore().remove(SBGEncryptedPreferenceConstants.KEY_IS_SHOW_PRODUCTS_TAB)
                showTab(TabItem.PRODUCTS)
            }
            if (preferenceStore().getBoolean(
                    SBGEncryptedPreferenceConstants.KEY_IS_SHOW_CONNECT_TAB, false
                )
            ) {
                preferenceStore().remove(SBGEncryptedPreferenceConstants.KEY_IS_SHOW_HOME_TAB)
                preferenceStore().remove(SBGEncryptedPreferenceConstants.KEY_IS_SHOW_CONNECT_TAB)
                showTab(TabItem.CONTACT_US)
            }
            if (ContactUsIntentHelper.isContactUsIntent(intent)) {
                uri = if (intent != null) intent.data else null
                ContactUsDeepLinkHandler.handleUri(uri)
                preferenceStore().remove(SBGEncryptedPreferenceConstants.KEY_IS_SHOW_HOME_TAB)
                showTab(TabItem.CONTACT_US)
                return
            }
            handleIntent(intent)
        }
    }

    private fun showTab(tabItem: TabItem?) {
        if (tabItem != null) {
            tabLayout?.getTabAt(tabItem.ordinal)?.select()
        } else {
            logger()
                .warn("LaunchActivity", "Tab item null")
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        val selectedTabPosition = savedInstanceState.getInt(TAB_POSITION_SAVED_INSTANCE_STATE)
        if (selectedTabPosition >= 0) {
            tabLayout?.getTabAt(selectedTabPosition)?.select()
        }
    }

    override fun showDashboard(authSetupStatus: Boolean) {
        super.showDashboard(false)
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        showFragment(TabItem.HOME)
    }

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

            val tag = tabItem.name
            currentFragment = fragmentManager.findFragmentByTag(tag) as BaseTabFragment?
            if (currentFragment != null) {
                fragmentTransaction.show(currentFragment as Fragment)
            } else {
                val classLoader = tabItem.tabFragment.name::class.java.classLoader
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

            ViewTrackHelper.track(currentFragment)
        } catch (exception: Exception) {
            logger()
                .warn("LaunchActivity", exception)
        }
    }

    private fun remoteConfig(): RemoteConfig {
        if (RemoteConfigHolder.instance == null) {
            RemoteConfigHolder.instance = CommonsRegistry.lookup(RemoteConfig::class.java)
        }
        return RemoteConfigHolder.instance!!
    }

    private fun preferenceStore(): EncryptedPreferenceStore {
        if (EncryptedPreferenceStoreHolder.instance == null) {
            EncryptedPreferenceStoreHolder.instance = CommonsRegistry.lookup(EncryptedPreferenceStore::class.java)
        }
        return EncryptedPreferenceStoreHolder.instance!!
    }

    private fun logger(): AppLogger {
        if (Log2.logger == null) {
            Log2.logger = CommonsRegistry.lookup(AppLogger::class.java)
        }
        return Log2.logger!!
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
        if (Build.VERSION.SDK_INT >= 33 && !updatePrompted) {
            updatePrompted = true
            NotificationPermissionHelper.requestPermission(this)
        }
        TravelNotificationsHelper.updateTravelNotificationsIfRequired(this as Context)
        if (preferenceStore().getBoolean(
                SBGEncryptedPreferenceConstants.KEY_IS_SHOW_HOME_TAB,
                false
            )
        ) {
            preferenceStore()
                .remove(SBGEncryptedPreferenceConstants.KEY_IS_SHOW_HOME_TAB)
            showTab(TabItem.HOME)
        }
        ViewTrackHelper.track(currentFragment)

        MeltaTec.resetContext()
        MeltaTec.changeContext("APP_LANDING_PAGE")
    }

    override fun onSessionRestored() {
        // This should be a no-op.
    }

    override fun onSaveInstanceState(outState: Bundle) {
        tabLayout?.let { outState.putInt(TAB_POSITION_SAVED_INSTANCE_STATE, it.selectedTabPosition) }
        super.onSaveInstanceState(outState)
    }

    class FriendlyUpdateListener(
        private val activity: LaunchActivity,
        private val intent: Intent?
    ) :
        SimpleDialogButtonListener() {
        override fun onPositiveClick() {
            activity.finish()
            AppInternalLinkage.openAppUpdate(activity, false)
        }

        override fun onNegativeClick() {
            activity.handleDeepLink(intent)
        }
    }
}
