/*
 * Runs the contact flow for reaching the bank by phone or live chat. It works out the caller's
 * region from a saved value, location updates or a region picker. It then loads call menu
 * categories and shows the categories, services and call-finished fragments one at a time in a
 * single container with a back stack. Choosing an item asks ConnectPolicy for a call; the returned
 * phone number, a region pause string and a token are joined into dialNumber and dialled. When
 * native chat is enabled and a session id is present, chat intents and active or unread state
 * drive the chat button. Fields such as callRegion, categories, selectedItem and dialNumber carry
 * state between these steps, and the static methods expose private fields and steps to code that
 * holds an activity reference.
 */
package org.qualaro.bank.felix.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorrifen.banking.android.chat.ChatConstants;
import com.dorrifen.banking.android.chat.base.domain.ChatMessage;
import com.dorrifen.banking.android.chat.livechat.domain.LiveChatMessage;
import com.dorrifen.banking.android.commons.util.AlertDialogUtil;
import com.dorrifen.banking.android.commons.util.NetworkCheck;
import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.model.SBGError;
import com.dorrifen.banking.commons.transaction.WBGError;
import com.dorrifen.banking.services.event.ServiceEvent;
import com.dorrifen.banking.session.base.SessionException;
import com.dorrifen.banking.sgb.connect.services.model.PlaceCallResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.text.StringsKt;

import app.reflect.AppLogger;
import app.reflect.BaseActivity;
import app.reflect.CallIntentsLoader;
import app.reflect.CallIntentsLoaderImpl;
import app.reflect.CategoryCallResultTask;
import app.reflect.CategoryClickListener;
import app.reflect.CategoryDialogClickListener;
import app.reflect.CategoryLoadTask;
import app.reflect.CategoryRefreshTask;
import app.reflect.ChatActivityBridge;
import app.reflect.ChatHistoryStore;
import app.reflect.CompassSession;
import app.reflect.ConfigReader;
import app.reflect.ConnectCategoriesCallback;
import app.reflect.ConnectPermissions;
import app.reflect.ConnectServicesView;
import app.reflect.AccessibilityAnnouncer;
import app.reflect.ConfigHolder;
import app.reflect.ConnectPolicy;
import app.reflect.BrowserDeeplinkUtil;
import app.reflect.LiveChatManager;
import app.reflect.LoggerHolder;
import app.reflect.AnnouncerHolder;
import app.reflect.PreferenceHolder;
import app.reflect.PreferenceStore;
import app.reflect.Refreshable;
import app.reflect.ResultCallback2;
import app.reflect.ResultListener;
import app.reflect.ScreenRefresher;
import app.reflect.ServiceHoursChecker;
import app.reflect.SessionManager;
import app.reflect.ViewUtils2;
import androidx.core.view.WindowCompat;

import org.qualaro.bank.R;
import org.qualaro.bank.analytic.AnalyticKey;
import org.qualaro.bank.felix.enums.CallRegion;
import org.qualaro.bank.felix.enums.CallTokenError;
import org.qualaro.bank.felix.enums.ConnectServiceAction;
import org.qualaro.bank.felix.fragment.AbstractConnectFragment;
import org.qualaro.bank.felix.fragment.ConnectCallFinishedFragment;
import org.qualaro.bank.felix.fragment.ConnectCategoriesFragment;
import org.qualaro.bank.felix.fragment.ConnectServicesFragment;
import org.qualaro.bank.felix.model.CallIntentMenuCategoryDMO;
import org.qualaro.bank.felix.model.CallIntentMenuItemDMO;
import org.qualaro.bank.felix.model.ConnectSelfServeItem;
import org.qualaro.bank.launch.ui.activity.LaunchActivity;
import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants;
import org.qualaro.bank.utils.AppInternalLinkage;

/**
 * Acts both as the view that the connect fragments report to and as a ScreenRefresher; every
 * override here is final.
 */
public final class ConnectCategoriesActivity extends BaseActivity implements ConnectServicesView, ScreenRefresher {

    /**
     * Container that holds every fragment shown by showFragment; if the layout has no such view,
     * showFragment does nothing.
     */
    private FrameLayout stepsContainer;
    /**
     * Chat button whose icon, visibility and accessibility text are set by applyChatIcon; initView
     * keeps its bottom margin above the system bars.
     */
    private FloatingActionButton chatFab;
    private static final String TAG = "ConnectCategoriesActivity";
    private Toolbar toolbar;
    /**
     * Set by showCategory and read only by getAnalyticsParams, which adds its heading as
     * ${kCategory}.
     */
    private CallIntentMenuCategoryDMO selectedCategory;
    /**
     * Created in initView, so loadCategories must not run before initView.
     */
    private CallIntentsLoader categoryLoader;

    /**
     * Built by onPlaceCallResponse as phone number, region pause string and token, then dialled by
     * placeCall.
     */
    private String dialNumber;
    /**
     * Replaced on every performAction call; placeCallForSelectedItem and showOutOfHours read it
     * and need it non-null.
     */
    private CallIntentMenuItemDMO selectedItem;
    /**
     * Set by placeCall and consumed once by onCallFinished, which then swaps in the call-finished
     * screen.
     */
    private boolean callInProgress;
    /**
     * Set by finishAfterCall for dashboard launches in place of finishing; restartIfPending
     * consumes it.
     */
    private boolean launchPending;
    /**
     * Set by setShowOnResume; when no call is in progress, onCallFinished clears it and asks for
     * call permission again.
     */
    private boolean showOnResume;
    /**
     * Read from the is_from_dashboard extra. It chooses ConnectPolicy.track or cancelCall on exit,
     * and a deferred restart or an immediate finish after a call.
     */
    boolean fromDashboard;
    /**
     * Last token given to showCallDialog; the token-expired chat intent reuses it to restart the
     * chat.
     */
    private String chatCode;
    /**
     * Set by refresh so that the next finishAfterCall does not finish; finishAfterCall clears it
     * every time.
     */
    private boolean skipResume;
    /**
     * Cached category list; once set, loadCategories shows it again without loading.
     */
    private List<CallIntentMenuCategoryDMO> categories;
    /**
     * Null or UNKNOWN means the region is not yet known; business sets it.
     */
    private CallRegion callRegion;
    /**
     * Counts UNKNOWN results passed to business: the first two request location permission again,
     * the third resets it to 0 and posts the region picker.
     */
    private int backPressCount;
    /**
     * Last path segment of a connect intent deep link. When set, a resolved region places a call
     * by this code in place of showing categories, and showProgress finishes the activity.
     */
    private String linkId;

    /**
     * Notified when the categories for the current {@link CallRegion} have been loaded.
     */
    private final ConnectCategoriesCallback categoriesListener =
            new ConnectCategoriesCallback() {

                @Override
                public final void onCategoriesReady(List<CallIntentMenuCategoryDMO> categories) {
                    // The logger is looked up from CommonsRegistry on first use and kept in a
                    // static holder; the same lazy lookup guards every logger, config, preference
                    // and announcer access in this class.
                    if (LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    }
                    LoggerHolder.logger.info(TAG, "onCategoriesReady");
                    // The list is cached and shown only when the back stack is empty; if a
                    // fragment is already showing, the result is dropped and the loading indicator
                    // is left as it is.
                    if (getCurrentFragment(ConnectCategoriesActivity.this) == null) {
                        setCategories(ConnectCategoriesActivity.this, categories);
                        showCategories(ConnectCategoriesActivity.this, categories);
                        BaseActivity activity = ConnectCategoriesActivity.this;
                        activity.runOnUiThread(() -> BaseActivity.setLoading(false, activity, null));
                    }
                }
            };

    /**
     * Registered with LiveChatManager by startChatListening and removed by showProgress,
     * onCallFinished and detachChat.
     */
    private final ChatActivityBridge.IntentListener intentListener = new ChatActivityBridge.IntentListener() {
        @Override
        public final void onViewActivityIntent(Intent intent) {
            if (intent == null || intent.getAction() == null) {
                return;
            }
            String action = intent.getAction();
            // Switching on the hash code and then checking equals in each case keeps a string with
            // a colliding hash from running the wrong branch.
            switch (action.hashCode()) {
                case -1442742447:
                    if (action.equals("LP_ON_STRUCTURED_CONTENT_LINK_CLICKED")) {
                        String str;
                        // The link extra is passed to handleStructuredContentLink, which either
                        // opens it as a browser deep link or tracks its ActionType and finishes.
                        str = intent.getStringExtra("LP_LINK_URI_EXTRA");
                        if (StringsKt.contains(str, "", false) || StringsKt.contains(str, "app/native/browser", false)) {
                            ConnectCategoriesActivity.handleStructuredContentLink(ConnectCategoriesActivity.this, str);
                        }
                    }
                    break;
                case -790971095:
                    if (action.equals("LP_ON_CONVERSATION_RESOLVED_INTENT_ACTION")) {
                        ConnectCategoriesActivity.updateChatIcon(ConnectCategoriesActivity.this, ChatConstants.ChatIconState.CHAT_INACTIVE_STATE);
                    }
                    break;
                case -229919295:
                    // When the chat session expires, a CategoryRefreshTask runs on the UI thread.
                    if (action.equals("lp_session_expired")) {
                        ConnectCategoriesActivity connectCategoriesActivity = ConnectCategoriesActivity.this;
                        connectCategoriesActivity.runOnUiThread(new CategoryRefreshTask(connectCategoriesActivity));
                    }
                    break;
                case 226373380:
                    // A started conversation and a closed chat fragment both lead to a fresh check
                    // of whether chat is active, which sets the button.
                    if (action.equals("LP_ON_CONVERSATION_STARTED_INTENT_ACTION")) {
                        ConnectCategoriesActivity.requestChatState(ConnectCategoriesActivity.this);
                    }
                    break;
                case 736799326:
                    if (action.equals("LP_ON_CONVERSATION_FRAGMENT_CLOSED_INTENT_ACTION")) {
                        ConnectCategoriesActivity.requestChatState(ConnectCategoriesActivity.this);
                    }
                    break;
                case 895551126:
                    // The chat screen opens only when the activity is at least RESUMED; the unread
                    // icon is applied either way.
                    if (action.equals("ACTION_LP_UPDATE_NUM_UNREAD_MESSAGES_ACTION")) {
                        ConnectCategoriesActivity.showChatIfResumed(ConnectCategoriesActivity.this);
                        ConnectCategoriesActivity.updateChatIcon(ConnectCategoriesActivity.this, ChatConstants.ChatIconState.CHAT_ACTIVE_UNREAD_MESSAGES_STATE);
                    }
                    break;
                case 1945356116:
                    if (action.equals("LP_ON_TOKEN_EXPIRED_INTENT_ACTION")) {
                        // With no token stored yet, the current fragment's screen name is used as
                        // the chat code before the chat is restarted as a private conversation.
                        if (getChatCode(ConnectCategoriesActivity.this) == null) {
                            Fragment fragment = getCurrentFragment(ConnectCategoriesActivity.this);
                            ConnectCategoriesActivity.setChatCode(ConnectCategoriesActivity.this, ((AbstractConnectFragment) fragment).getScreenName());
                        }
                        ConnectCategoriesActivity.this.showCallDialog(getChatCode(ConnectCategoriesActivity.this), true);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Raw callback, so the result is cast. Active chat shows the active icon and asks for the
     * unread count, which may raise it to the unread icon; inactive chat posts a CategoryLoadTask
     * to the main looper after 250 ms.
     */
    private final ResultCallback2<Boolean, Exception> chatActiveListener = new ResultCallback2() {

        @Override
        public final void onSuccess(Object result) {
            boolean isChatActive = (Boolean) result;
            if (isChatActive) {
                ConnectCategoriesActivity.updateChatIcon(ConnectCategoriesActivity.this, ChatConstants.ChatIconState.CHAT_ACTIVE_STATE);
                LiveChatManager.requestUnreadCount(getUnreadCountListener(ConnectCategoriesActivity.this));
            } else {
                new Handler(Looper.getMainLooper()).postDelayed(new CategoryLoadTask(ConnectCategoriesActivity.this), 250L);
            }
        }

        @Override
        public final void onFailure(Throwable failure) {
            Exception e = (Exception) failure;
            String str = "Exception on chatActiveStateListener: " + e.getMessage();
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.error(TAG, str, e);
        }
    };

    /**
     * Only a count above zero changes the icon; zero leaves the active icon as it is.
     */
    private final ResultCallback2<Integer, Exception> unreadCountListener = new ResultCallback2() {
        @Override
        public final void onSuccess(Object result) {
            if (((Number) result).intValue() > 0) {
                ConnectCategoriesActivity.updateChatIcon(ConnectCategoriesActivity.this, ChatConstants.ChatIconState.CHAT_ACTIVE_UNREAD_MESSAGES_STATE);
            }
        }

        @Override
        public final void onFailure(Throwable failure) {
            Exception e = (Exception) failure;
            String str = "Exception on chatUnreadMessagesCounter: " + e.getMessage();
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.error(TAG, str, e);
        }
    };

    @Override
    public final void initView(Bundle bundle) {
        setContentView(R.layout.activity_base_view);
        ViewGroup contentHolder = (RelativeLayout) findViewById(R.id.activity_content);
        contentHolder.addView(getLayoutInflater().inflate(R.layout.activity_felix_connect, contentHolder, false));
        // With the window not fitting system windows, content runs under the bars, so
        // setBottomInset and the button's inset listener below must add the space back.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        setBottomInset(contentHolder);
        stepsContainer = findViewById(R.id.connect_steps_container);

        chatFab = findViewById(R.id.chat_icon_fab);
        if (chatFab != null) {
            FloatingActionButton fab = chatFab;
            // Bottom margin becomes the system-bar bottom inset plus 16 dp in pixels; with density
            // 2.75 and a 48 px inset, that is 48 + 44 = 92 px. Bottom is replaced rather than
            // added to, so repeated inset passes do not pile up.
            ViewCompat.setOnApplyWindowInsetsListener(fab, (view, compat) -> {
                Insets insets = compat.getInsets(WindowInsetsCompat.Type.systemBars());
                ViewGroup.LayoutParams localLayoutParams = fab.getLayoutParams();
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) localLayoutParams;
                int left = lp.leftMargin;
                int top = lp.topMargin;
                int right = lp.rightMargin;
                int newBottomAddition = (int) (Resources.getSystem().getDisplayMetrics().density * 16.0f);
                lp.setMargins(left, top, right, insets.bottom + newBottomAddition);
                return compat;
            });
            ViewUtils2.setClickListener(fab, new CategoryClickListener(this));
        }

        // Created here so that loadCategories, reached later through region resolution, has a
        // loader.
        categoryLoader = new CallIntentsLoaderImpl();

        // The permission result comes back through onRequestPermissionsResult, which hands it to
        // ConnectPermissions.
        ConnectPermissions.requestLocationPermission(this);

        Intent localIntent = getIntent();
        if (localIntent != null) {
            fromDashboard = localIntent.getBooleanExtra("is_from_dashboard", false);

            Uri localUri = localIntent.getData();
            // Only paths under /app/native/connect/intent set linkId; for
            // /app/native/connect/intent/abc123 it becomes "abc123".
            if (localUri != null && localUri.getPath() != null && StringsKt.startsWith(localUri.getPath(), "/app/native/connect/intent", false)) {
                String str2 = Uri.parse(String.valueOf(localIntent.getData())).getLastPathSegment();
                this.linkId = str2;
            }
        }
        // Starts a CompassSession and seeds its id bytes from the stored connect session id,
        // encoded with CompassSession.CHARSET; finish ends this session.
        CompassSession session = (CompassSession) SessionManager.createSession(CompassSession.class);
        if (PreferenceHolder.store == null) {
            PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
        }
        session.sessionIdBytes = PreferenceHolder.store.getString(SBGEncryptedPreferenceConstants.KEY_CONNECT_SESSION_ID, "").getBytes(CompassSession.CHARSET);
    }

    @Override
    public final String getSessionId() {
        try {
            return getIntent().getStringExtra("lp_session_id");
        } catch (Exception e) {
            String debugMessage = "Exception while getting LP session id from intent. " + e;
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.debug(TAG, debugMessage);
        }
        return null;
    }

    @Override
    public final void showCallDialog(String token, boolean isPrivateConversation) {
        this.chatCode = token;

        String sessionId = getSessionId();

        String jsonString = String.format("{\"code\": \"%1$s\", \"treatment\": \"ChatNewMessage\", \"token\": \"%2$s\"}", token, sessionId);
        ChatMessage chatMessage = LiveChatManager.parseMessage(jsonString);

        LiveChatManager.pendingMessage = chatMessage;
        LiveChatManager.startChat(this, chatMessage, isPrivateConversation);
        if (chatMessage instanceof LiveChatMessage) {
            ChatHistoryStore.store((LiveChatMessage) chatMessage);
        }
    }

    @Override
    public final void setupToolbar(boolean disableBackNav) {
        super.setupToolbar(true);

        Toolbar localToolbar = findViewById(R.id.toolbar);
        attachToolbar(localToolbar);

        localToolbar.setBackgroundResource(R.drawable.toolbar_bg);
        localToolbar.setLogo(null);

        localToolbar.setTitle(R.string.qc_connect);

        this.toolbar = localToolbar;
    }

    @Override
    public final void showError(String paramString) {
        Toolbar localBnSToolbar = this.toolbar;
        localBnSToolbar.setTitle(paramString);
    }

    @Override
    public final void showCategory(CallIntentMenuCategoryDMO categoryDMO) {
        if (categoryDMO != null) {
            this.selectedCategory = categoryDMO;
            ConnectServicesFragment fragment = new ConnectServicesFragment();
            ConnectServicesFragment.setCategory(fragment, categoryDMO);
            showFragment(fragment);
        }
    }

    @Override
    public final void performAction(ConnectServiceAction connectServiceAction, CallIntentMenuItemDMO callIntentMenuCategoryDMO, int position) {
        this.selectedItem = callIntentMenuCategoryDMO;
        if (connectServiceAction == null) {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.warn(TAG, "switch default case");
            return;
        }

        switch (connectServiceAction) {
            case CALL_US:
                placeCallForSelectedItem();
                return;
            case MOBILE_BANKING:
                String compatAppContent;
                if (callIntentMenuCategoryDMO != null) {
                    ConnectSelfServeItem connectSelfServeItem = (ConnectSelfServeItem) callIntentMenuCategoryDMO.getSelfServeItems().get(position);
                    compatAppContent = connectSelfServeItem.getCompassAppUrl();
                    String host = "";
                    if (compatAppContent != null) {
                        if (!compatAppContent.trim().isEmpty() && compatAppContent.startsWith("compassapp://")) {
                            host = compatAppContent.split("compassapp://")[1];
                        }
                    }
                    Uri localURI = Uri.parse(compatAppContent);
                    Map<String, String> paramsMap = new HashMap<>();
                    for (String name : localURI.getQueryParameterNames()) paramsMap.put(name, localURI.getQueryParameter(name));
                    ConnectPolicy.trackWithSessionId(this, host, paramsMap);
                    finish();
                }
                return;
            case EXTERNAL:
                if (callIntentMenuCategoryDMO != null) {
                    // The self-serve URL goes to AppInternalLinkage, and the activity stays open.
                    AppInternalLinkage.handleUrl(this, ((ConnectSelfServeItem) callIntentMenuCategoryDMO.getSelfServeItems().get(position)).getCompassAppUrl());
                }
                return;
            default:
                if (LoggerHolder.logger == null) {
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                LoggerHolder.logger.warn(TAG, "switch default case");
                return;
        }
    }

    @Override
    public final void showContent() {
        ConnectPolicy.track(this);
        AnalyticKey.trackAction(AnalyticKey.LEGACY_CONNECT_GO_TO_BANKING);
        finish();
    }

    @Override
    public final void showProgress() {
        if (linkId != null) {
            finish();
            return;
        }
        setupToolbar(true);
        fragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        LiveChatManager.removeIntentListener(intentListener);
        loadCategories();
        AnalyticKey.trackAction(AnalyticKey.LEGACY_CONNECT_GO_BACK_TO_CONNECT);
    }

    @Override
    public final void onCallFinished() {
        if (callInProgress) {
            callInProgress = false;
            fragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            LiveChatManager.removeIntentListener(intentListener);
            showFragment(new ConnectCallFinishedFragment());
            runOnUiThread(() -> applyChatIcon(ChatConstants.ChatIconState.CHAT_INACTIVE_STATE, this));
            notifyUserActivity();
        } else if (showOnResume) {
            showOnResume = false;
            ConnectPermissions.requestCallPermission(this);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        onViewBackPressed();
        return true;
    }

    @Override
    public final void restartIfPending() {
        if (launchPending) {
            LaunchActivity.Companion.restart(this);
            launchPending = false;
        }
    }

    @Override
    public final void finishAfterCall() {
        if (currentFragment() instanceof ConnectCallFinishedFragment && !skipResume && !isFinishing()) {
            if (fromDashboard) {
                launchPending = true;
            } else {
                finish();
            }
        }
        skipResume = false;
    }

    @Override
    public final void detachChat() {
        super.detachChat();
        LiveChatManager.removeIntentListener(intentListener);
    }

    @Override
    public final void performChat() {
        Fragment currentFragment = currentFragment();
        if (currentFragment instanceof AbstractConnectFragment) {
            String connectSessionId = ((AbstractConnectFragment) currentFragment).getScreenName();
            this.showCallDialog(connectSessionId, false);
        }
    }

    private void displayCategories(List<CallIntentMenuCategoryDMO> categories) {
        // The instanceof check is true for any non-null list, so only a null list skips the
        // fragment; chat listening is started in both cases.
        List<CallIntentMenuCategoryDMO> castCategories = null;
        if (categories instanceof List<?>) {
            castCategories = categories;
        }
        if (castCategories != null) {
            ConnectCategoriesFragment fragment = new ConnectCategoriesFragment();
            ConnectCategoriesFragment.setCategories(fragment, castCategories);
            showFragment(fragment);
        }
        startChatListening();
    }

    private void startChatListening() {
        // Runs only when the chat.native flag is on (default false) and a session id is present;
        // the listener is added before the active-state check so intents that follow are caught.
        if (ConfigHolder.listener == null) {
            ConfigHolder.listener = CommonsRegistry.INSTANCE.lookup(ConfigReader.class);
        }

        // Check if enabled
        if (ConfigHolder.listener.getBoolean("chat.native", false)) {
            if (!TextUtils.isEmpty(getSessionId())) {
                LiveChatManager.addIntentListener(intentListener);
                listenForActiveChat();
            }
        }
    }

    private void loadCategories() {
        // A cached list is shown at once. Otherwise the loading text appears and the loader calls
        // categoriesListener when done.
        if (this.categories != null) {
            List<CallIntentMenuCategoryDMO> categoryList = this.categories;
            this.displayCategories(categoryList);
        } else {
            this.runOnUiThread(() -> BaseActivity.setLoading(true, this, "Loading options"));
            CallIntentsLoader callIntentsLoader = this.categoryLoader;
            callIntentsLoader.loadIntentsWith(this, this.callRegion, this.categoriesListener);
        }
    }

    private void showFragment(Fragment fragment) {
        // Replaces the container's fragment and pushes a back-stack entry, both named after the
        // class, e.g. "class org.qualaro.bank.felix.fragment.ConnectServicesFragment", so
        // currentFragment can find it again by tag.
        FrameLayout stepsContainerLocal = this.stepsContainer;
        if (stepsContainerLocal == null) {
            return;
        }
        FragmentTransaction transaction = fragmentManager().beginTransaction();
        String tag = fragment.getClass().toString();
        transaction.replace(stepsContainerLocal.getId(), fragment, tag);
        String backStackName = fragment.getClass().toString();
        // Adds the transaction to the back stack under the fragment's class name
        transaction.addToBackStack(backStackName);
        transaction.commit();
    }

    private Fragment currentFragment() {
        // Looks up the fragment whose tag matches the top back-stack entry's name, which holds
        // only for fragments added through showFragment; an empty stack gives null.
        if (fragmentManager().getBackStackEntryCount() > 0) {
            FragmentManager manager = fragmentManager();
            FragmentManager.BackStackEntry backStackEntry = manager.getBackStackEntryAt(fragmentManager().getBackStackEntryCount() - 1);
            String fragmentName = backStackEntry.getName();
            return fragmentManager().findFragmentByTag(fragmentName);
        }
        return null;
    }

    public final void resolveRegion() {
        // A known region goes straight to the deep-link call or the category list. Otherwise
        // location providers are checked: with both off the method returns with nothing shown,
        // with GPS off the region picker is posted, and with GPS on location updates begin.
        if (callRegion != null && CallRegion.UNKNOWN != callRegion) {
            if (linkId != null) {
                placeCallForLink();
                return;
            }
            loadCategories();
            return;
        }
        Object systemService = getSystemService(LOCATION_SERVICE);
        LocationManager localLocationManager = (LocationManager) systemService;
        boolean isGpsProviderEnabled = localLocationManager.isProviderEnabled("gps");
        boolean isNetworkProviderEnabled = localLocationManager.isProviderEnabled("network");
        if (!isGpsProviderEnabled && !isNetworkProviderEnabled) {
            return;
        }
        if (!localLocationManager.isProviderEnabled("gps")) {
            Runnable regionPickerRunnable = new RegionPickerDialog(this);
            (new Handler(Looper.getMainLooper())).post(regionPickerRunnable);
        } else {
            this.runOnUiThread(() -> BaseActivity.setLoading(true, this, "Checking location"));
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.info(TAG, "startLocationUpdates");
            // Updates are requested only when fine or coarse location is granted; with neither,
            // nothing is requested here.
            if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                // High-accuracy request with an interval of 3,600,000 ms, one hour; results reach
                // LocationUpdateCallback on the main looper, and the callback is also given the
                // client.
                LocationRequest.Builder requestBuilder = new LocationRequest.Builder(LocationRequest.PRIORITY_HIGH_ACCURACY, 3600000L);
                LocationRequest localLocationRequest = requestBuilder.build();
                FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
                fusedLocationProviderClient.requestLocationUpdates(localLocationRequest, new LocationUpdateCallback(this, fusedLocationProviderClient), Looper.getMainLooper());
            }
        }
    }

    private void placeCallForLink() {
        // Offline, it shows a no-connection dialog and stops. Otherwise ConnectPolicy places a
        // call by linkId and region; a result is handled on the main thread by
        // CategoryCallResultTask, and an error tracks or cancels the call depending on
        // fromDashboard before finishing.
        if (!NetworkCheck.isConnected(this)) {
            showMessageDialog(R.string.qc_connect, getString(R.string.no_internet_connection), R.string.ok_dialog_btn,
                    R.string.empty_string, new ConnectFinishCallback(true, this,
                    false));
            return;
        }

        this.runOnUiThread(() -> BaseActivity.setLoading(true, this, null));

        String str = this.linkId;
        CallRegion callReg = this.callRegion;

        ConnectCategoriesActivity lister = this;
        ResultListener<PlaceCallResponse> resultListener = new ResultListener<PlaceCallResponse>() {

            @Override
            public final void onResult(ServiceEvent<PlaceCallResponse> event) {
                Runnable dialTask = new CategoryCallResultTask(lister, event);
                (new Handler(Looper.getMainLooper())).post(dialTask);
            }

            @Override
            public final void onError() {
                if (lister.fromDashboard) {
                    ConnectPolicy.track((BaseActivity) lister);
                } else {
                    ConnectPolicy.cancelCall();
                }
                lister.finish();
            }
        };
        ConnectPolicy.placeCallByCode(str, callReg, resultListener);
    }

    private void placeCallForSelectedItem() {
        // Business hours are checked before connectivity, so an out-of-hours item shows its
        // message even offline.
        String openingHours = selectedItem.getBusinessHours();
        if (!ServiceHoursChecker.isAvailableNow(openingHours)) {
            showOutOfHours();
            return;
        }
        if (!NetworkCheck.isConnected(this)) {
            showMessageDialog(R.string.qc_connect, getString(R.string.no_internet_connection), R.string.ok_dialog_btn,
                    R.string.empty_string, new ConnectFinishCallback(true, this,
                    false));
            return;
        }
        this.runOnUiThread(() -> BaseActivity.setLoading(true, this, null));

        ConnectCategoriesActivity lister = this;
        ResultListener<PlaceCallResponse> resultListener = new ResultListener<PlaceCallResponse>() {

            @Override
            public final void onResult(ServiceEvent<PlaceCallResponse> event) {
                // The response is handled on the main thread by PlaceCallResultRunnable; onError
                // exits just as placeCallForLink does.
                Runnable dialTask = new PlaceCallResultRunnable(lister, event);
                (new Handler(Looper.getMainLooper())).post(dialTask);
            }

            @Override
            public final void onError() {
                if (lister.fromDashboard) {
                    ConnectPolicy.track((BaseActivity) lister);
                } else {
                    ConnectPolicy.cancelCall();
                }
                lister.finish();
            }
        };
        ConnectPolicy.placeCall(selectedItem, callRegion, resultListener);
    }

    private void showOutOfHours() {
        // Shows the selected item's out-of-hours text with a single OK button and records the
        // out-of-hours view with the current analytics parameters.
        showMessageDialog(R.string.qc_connect, selectedItem.getOutOfHoursMessage(), R.string.ok_dialog_btn,
                R.string.empty_string, new ConnectFinishCallback(true, this,
                false));
        AnalyticKey.trackView(AnalyticKey.CONNECT_OUT_OF_HOURS, getAnalyticsParams());
    }

    /**
     * callInProgress is set before dialling so that onCallFinished later shows the finished
     * screen. The dial itself goes through the CALL internal link with the full dialNumber as its
     * number query parameter.
     */
    public final void placeCall() {
        // Only the phone number is logged, not the call token appended to it
        String connectCallNumber = String.format("Dial Number: %s", PhoneNumberUtils.extractNetworkPortion(this.dialNumber));
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.info(TAG, connectCallNumber);

        callInProgress = true;

        Map<String, Object> connectCallParams = getAnalyticsParams();

        String extractionResultMessage = dialNumber;
        if (extractionResultMessage != null && !extractionResultMessage.isEmpty()) {
            // Analytics get ${numberToCall} only for a non-empty dial number, and then only its
            // network portion.
            connectCallParams.put("${numberToCall}", PhoneNumberUtils.extractNetworkPortion(dialNumber));
        }
        AnalyticKey.trackAction(AnalyticKey.CONNECT_CALL_US_ACTION, connectCallParams);

        StringBuilder builder = new StringBuilder(AppInternalLinkage.Linkage.CALL.getLink());
        AppInternalLinkage.appendQueryParam(builder, "number", this.dialNumber);
        AppInternalLinkage.handleUrl(this, builder.toString());
    }

    public final Map<String, Object> getAnalyticsParams() {
        // Builds a new map on each call, so callers such as placeCall can add to it; ${kService}
        // is always "personal", and category and title are added only when non-empty.
        Map<String, Object> keyParams = new HashMap<>();
        String callLocationValue = (CallRegion.OVERSEAS == callRegion) ? "" : "";
        keyParams.put("${kLocation}", callLocationValue);
        keyParams.put("${kService}", "personal");

        CallIntentMenuCategoryDMO selectedCategory = this.selectedCategory;
        if (selectedCategory != null) {
            String heading = selectedCategory.getHeading();
            boolean isEmpty = (heading == null || heading.isEmpty());
            if (!isEmpty) {
                keyParams.put("${kCategory}", heading);
            }
        }
        CallIntentMenuItemDMO selectedItem = this.selectedItem;
        if (selectedItem != null) {
            String label = selectedItem.getItemLabel();
            if (label != null && !label.isEmpty()) {
                keyParams.put("${kTitle}", label);
            }
        }
        return keyParams;
    }

    @Override
    public final void hideProgress() {
        // Turns off the base activity's progress display.
        BaseActivity.showProgress(false, this, null);
    }

    /**
     * These lifecycle overrides only delegate to BaseActivity.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // ConnectPermissions gets the grant results after the base class has handled them.
        ConnectPermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public final boolean onViewBackPressed() {
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.info(TAG, "onViewBackPressed");
        Fragment categoryFragment = currentFragment();
        if (categoryFragment instanceof ConnectCallFinishedFragment) {
            showProgress();
        } else if (categoryFragment instanceof ConnectServicesFragment) {
            if (stepsContainer != null) {
                if (categoryFragment instanceof ConnectCallFinishedFragment) {
                    listenForActiveChat();
                }
                FragmentTransaction transaction = fragmentManager().beginTransaction();
                transaction.remove(categoryFragment);
                transaction.commit();
                // Flag 0 pops only the top entry, the services one just removed; displayCategories
                // then pushes a new categories fragment.
                fragmentManager().popBackStack(null, 0);
            }
            List<CallIntentMenuCategoryDMO> localList = this.categories;
            if (localList != null) {
                this.displayCategories(localList);
            }
        } else {
            if (fromDashboard) {
                ConnectPolicy.track(this);
            } else {
                ConnectPolicy.cancelCall();
            }
            finish();
        }
        return true;
    }

    @Override
    public final void onError(SBGError error) {
    }

    @Override
    public final boolean isConnectFlow() {
        return true;
    }

    @Override
    public final void finish() {
        super.finish();
        if (PreferenceHolder.store == null) {
            PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
        }
        PreferenceHolder.store.putBoolean(SBGEncryptedPreferenceConstants.KEY_IS_SHOW_HOME_TAB, true);
        // SessionManager's getSession and endSession declare no SessionException: the catch that
        // stood here could never run, and javac refuses it.
        SessionManager.endSession(SessionManager.getSession(CompassSession.class));
    }

    @Override
    public final void refresh() {
        skipResume = true;
    }

    private void listenForActiveChat() {
        // Same gate as startChatListening, but it only queries chat state into chatActiveListener
        // without adding the intent listener.
        if (ConfigHolder.listener == null) {
            ConfigHolder.listener = CommonsRegistry.INSTANCE.lookup(ConfigReader.class);
        }
        if (ConfigHolder.listener.getBoolean("chat.native", false)) {
            String str = getSessionId();
            boolean isEmptySessionId = TextUtils.isEmpty(str);
            if (!isEmptySessionId) {
                LiveChatManager.checkChatActive(chatActiveListener);
            }
        }
    }

    /**
     * Active and unread states each map to an icon and a description; any other state, inactive
     * included, hides the button and tells the current connect fragment it is visible again. The
     * shown states set the icon, hide the fragment's own entry and announce a new message to
     * accessibility services.
     */
    public static void applyChatIcon(ChatConstants.ChatIconState paramChatIconState, ConnectCategoriesActivity connectCategoriesActivity) {
        int iconRes;
        int descriptionRes;
        if (paramChatIconState == ChatConstants.ChatIconState.CHAT_ACTIVE_STATE) {
            iconRes = R.drawable.ic_chat_state_active;
            descriptionRes = R.string.lp_accessibility_resume_chat_button;
        } else if (paramChatIconState == ChatConstants.ChatIconState.CHAT_ACTIVE_UNREAD_MESSAGES_STATE) {
            iconRes = R.drawable.ic_chat_state_unread_messages;
            descriptionRes = R.string.lp_accessibility_new_messages_resume_chat;
        } else {
            descriptionRes = 0;
            iconRes = -1;
        }
        if (iconRes == -1) {
            FloatingActionButton floatingActionButton = connectCategoriesActivity.chatFab;
            floatingActionButton.hide();
            Fragment categoryFragment = connectCategoriesActivity.currentFragment();
            if (categoryFragment instanceof AbstractConnectFragment) {
                ((AbstractConnectFragment) categoryFragment).onVisibilityChanged(true);
            }
            return;
        }
        FloatingActionButton chatFab = connectCategoriesActivity.chatFab;
        if (chatFab != null) {
            chatFab.show();
            chatFab.setImageDrawable(ContextCompat.getDrawable(connectCategoriesActivity, iconRes));
            Fragment categoryFragment = connectCategoriesActivity.currentFragment();
            if (categoryFragment instanceof AbstractConnectFragment) {
                ((AbstractConnectFragment) categoryFragment).onVisibilityChanged(false);
            }
            chatFab.setContentDescription(connectCategoriesActivity.getString(descriptionRes));
            FloatingActionButton chatFab2 = connectCategoriesActivity.chatFab;
            String newUnreadMessagesAnnouncement = connectCategoriesActivity.getString(R.string.lp_accessibility_announce_new_message);
            if (AnnouncerHolder.announcer == null) {
                AnnouncerHolder.announcer = CommonsRegistry.INSTANCE.lookup(AccessibilityAnnouncer.class);
            }
            AnnouncerHolder.announcer.announce(chatFab2, newUnreadMessagesAnnouncement);
            chatFab.sendAccessibilityEvent(4);
        }
    }

    /**
     * Both this and reloadView only call refresh; on this activity that sets skipResume.
     */
    public static void refreshView(Refreshable refreshable) {
        refreshable.refresh();
    }

    public static void reloadView(Refreshable refreshable) {
        refreshable.refresh();
    }

    /**
     * Gives code holding an activity reference read access to the deep-link code.
     */
    public static final String getLinkId(ConnectCategoriesActivity connectCategoriesActivity) {
        return connectCategoriesActivity.linkId;
    }

    public static final String getChatCode(ConnectCategoriesActivity connectCategoriesActivity) {
        return connectCategoriesActivity.chatCode;
    }

    public static void restartApp(ConnectCategoriesActivity connectCategoriesActivity) {
        LaunchActivity.Companion.restart(connectCategoriesActivity);
    }

    public static final void handleStructuredContentLink(ConnectCategoriesActivity connectCategoriesActivity, String paramString) {
        if (!TextUtils.isEmpty(paramString)) {
            String actionType = null;
            Uri linkUri = null;
            try {
                linkUri = Uri.parse(paramString);
                if (BrowserDeeplinkUtil.handler.canHandle(linkUri)) {
                    LiveChatManager.close(connectCategoriesActivity);
                    Intent intent = new Intent().setData(linkUri);
                    BrowserDeeplinkUtil.handler.handleDeepLink(connectCategoriesActivity, intent);
                } else {
                    actionType = linkUri.getQueryParameter("ActionType");
                }
            } catch (Exception e) {
                if (LoggerHolder.logger == null) {
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                LoggerHolder.logger.error(TAG, "Error while handling LP structured content", e);
            }
            if (!TextUtils.isEmpty(actionType)) {
                LiveChatManager.close(connectCategoriesActivity);
                if (linkUri != null) {
                    Map<String, String> params = new HashMap<>();
                    for (String name : linkUri.getQueryParameterNames()) params.put(name, linkUri.getQueryParameter(name));
                    ConnectPolicy.trackWithSessionId((BaseActivity) connectCategoriesActivity, actionType, params);
                }
                connectCategoriesActivity.finish();
            }
        }
    }

    public static final void requestChatState(ConnectCategoriesActivity connectCategoriesActivity) {
        connectCategoriesActivity.listenForActiveChat();
    }

    /**
     * A non-null location starts a RegionLookupTask; a null one falls back to the region picker on
     * the main thread.
     */
    public static final void onLocationResolved(final ConnectCategoriesActivity connectCategoriesActivity, final Location location) {
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.info(TAG, "Resolving location");
        if (location != null) {
            RegionLookupTask t = new RegionLookupTask(connectCategoriesActivity, location);
            t.execute(new Void[0]);
        } else {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.info(TAG, "mGoogleApiClient -> location is NULL");
            Runnable regionPickerRunnable = new RegionPickerDialog(connectCategoriesActivity);
            (new Handler(Looper.getMainLooper())).post(regionPickerRunnable);
        }
    }

    /**
     * The removal task is checked at once without waiting, so a task still pending is logged as
     * unsuccessful; an IllegalStateException is logged at debug and not rethrown.
     */
    public static final void stopLocationUpdates(FusedLocationProviderClient locationProvider, LocationCallback locationCallback) {
        try {
            Task<Void> task = locationProvider.removeLocationUpdates(locationCallback);
            boolean isSuccessful = task.isSuccessful();
            if (!isSuccessful) {
                if (LoggerHolder.logger == null) {
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                LoggerHolder.logger.debug(TAG, "Stop Location update unsuccessful!");
            } else {
                if (LoggerHolder.logger == null) {
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                LoggerHolder.logger.debug(TAG, "Stop Location update successful! ");
            }
        } catch (IllegalStateException ignored) {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.debug(TAG, " Exception while removeLocationUpdates on Main thread");
        }
    }

    /**
     * Top back-stack fragment, or null; categoriesListener uses null to decide whether to show
     * loaded categories.
     */
    public static final Fragment getCurrentFragment(ConnectCategoriesActivity connectCategoriesActivity) {
        return connectCategoriesActivity.currentFragment();
    }

    /**
     * Raw list accepted; displayCategories shows it and starts chat listening.
     */
    public static final void showCategories(ConnectCategoriesActivity connectCategoriesActivity, List list) {
        connectCategoriesActivity.displayCategories(list);
    }

    /**
     * Fills the cache that loadCategories and the back handler reuse.
     */
    public static final void setCategories(ConnectCategoriesActivity connectCategoriesActivity, List list) {
        connectCategoriesActivity.categories = list;
    }

    /**
     * Opens the chat screen only when the activity is at least RESUMED, so a background activity
     * does not open it.
     */
    public static final void showChatIfResumed(ConnectCategoriesActivity connectCategoriesActivity) {
        if (connectCategoriesActivity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            LiveChatManager.open(connectCategoriesActivity);
        }
    }

    public static final void setChatCode(ConnectCategoriesActivity connectCategoriesActivity, String paramString) {
        connectCategoriesActivity.chatCode = paramString;
    }

    /**
     * Same as performChat: public chat coded by the current connect fragment's screen name, or
     * nothing for other fragments.
     */
    public static void openChatFromFragment(ConnectCategoriesActivity connectCategoriesActivity) {
        Fragment fragment = connectCategoriesActivity.currentFragment();
        if (fragment instanceof AbstractConnectFragment) {
            AbstractConnectFragment abstractConnectFragment = (AbstractConnectFragment) fragment;
            String sessionId = abstractConnectFragment.getScreenName();
            connectCategoriesActivity.showCallDialog(sessionId, false);
        }
    }

    /**
     * Tells the current connect fragment it is visible; other fragments are left alone.
     */
    public static final void showChatEntry(ConnectCategoriesActivity connectCategoriesActivity) {
        Fragment fragment = connectCategoriesActivity.currentFragment();
        if (fragment instanceof AbstractConnectFragment) {
            ((AbstractConnectFragment) fragment).onVisibilityChanged(true);
        }
    }

    /**
     * Clears loading first. A null response exits as on error. With errors, only the first is
     * used: its code picks a session-expired dialog, an OK dialog, or keep-trying and log-out
     * choices. With status OPEN in any case, the number is built and call permission requested;
     * any other status, null included, shows out-of-hours.
     */
    public static final void onPlaceCallResponse(ConnectCategoriesActivity connectCategoriesActivity, PlaceCallResponse placeCallResponse) {
        connectCategoriesActivity.runOnUiThread(() -> BaseActivity.setLoading(false, connectCategoriesActivity, null));
        if (placeCallResponse != null) {
            List<WBGError> errors = placeCallResponse.getErrors();
            boolean isCollectionEmpty = errors == null || errors.isEmpty();
            if (!isCollectionEmpty) {
                WBGError error;
                CallTokenError callTokenError;

                error = errors.get(0);
                callTokenError = CallTokenError.getByName(error.getCode());

                if (callTokenError == CallTokenError.E70000010) {
                    connectCategoriesActivity.showErrorDialog(R.string.session_expired_message, new ConnectLogonCallback(connectCategoriesActivity));
                } else if (callTokenError == CallTokenError.E70000005) {
                    connectCategoriesActivity.showMessageDialog(R.string.qc_connect, error.getMessage(), R.string.ok_dialog_btn, R.string.empty_string, new ConnectFinishCallback(true, connectCategoriesActivity, true));
                } else {
                    connectCategoriesActivity.showMessageDialog(R.string.qc_connect, error.getMessage(), R.string.keep_trying, R.string.qc_connect_logout, new ConnectFinishCallback(false, connectCategoriesActivity, true));
                }
                return;
            }

            String contactCentreStatus = placeCallResponse.getContactCentreStatus();
            boolean openEqualsStatus = "OPEN".equalsIgnoreCase(contactCentreStatus);
            String token;
            String connectCallPauseResId;
            if (openEqualsStatus) {
                String phoneNumber = placeCallResponse.getPhoneNumber();
                token = placeCallResponse.getToken();
                StringBuilder builder = new StringBuilder();
                builder.append(phoneNumber);
                // DOMESTIC uses the kFelixAuPause config string and any other region
                // kFelixOsPause. With phone "555", a pause string "," and token "42", dialNumber
                // is "555,42".
                if (CallRegion.DOMESTIC == connectCategoriesActivity.callRegion)
                    connectCallPauseResId = "kFelixAuPause";
                else
                    connectCallPauseResId = "kFelixOsPause";
                if (ConfigHolder.listener == null)
                    ConfigHolder.listener = CommonsRegistry.INSTANCE.lookup(ConfigReader.class);
                String connectCallPause = ConfigHolder.listener.getString(connectCallPauseResId);
                builder.append(connectCallPause);
                builder.append(token);
                connectCategoriesActivity.dialNumber = builder.toString();
                // Dialling waits on the permission request; placeCall later reads the dialNumber
                // set just before.
                ConnectPermissions.requestCallPermission(connectCategoriesActivity);
                return;
            }
            connectCategoriesActivity.showOutOfHours();
            return;
        }

        if (connectCategoriesActivity.fromDashboard) {
            ConnectPolicy.track((BaseActivity) connectCategoriesActivity);
        } else {
            ConnectPolicy.cancelCall();
        }
        connectCategoriesActivity.finish();
    }

    public static final ResultCallback2 getUnreadCountListener(ConnectCategoriesActivity connectCategoriesActivity) {
        return connectCategoriesActivity.unreadCountListener;
    }

    /**
     * Lets outside code place a call for selectedItem, which must already be set.
     */
    public static final void placeCallForItem(ConnectCategoriesActivity connectCategoriesActivity) {
        connectCategoriesActivity.placeCallForSelectedItem();
    }

    /**
     * Stores the region. Any value but UNKNOWN, null included, goes on to the deep-link call or to
     * clearing loading and loading categories; UNKNOWN goes through the backPressCount retry
     * counter.
     */
    public static final void business(ConnectCategoriesActivity connectCategoriesActivity, CallRegion region) {
        ConnectCategoriesActivity context = connectCategoriesActivity;
        connectCategoriesActivity.callRegion = region;
        if (region != CallRegion.UNKNOWN) {
            if (connectCategoriesActivity.linkId != null) {
                connectCategoriesActivity.placeCallForLink();
            } else {
                context.runOnUiThread(() -> BaseActivity.setLoading(false, context, null));
                connectCategoriesActivity.loadCategories();
            }
        } else {
            connectCategoriesActivity.backPressCount++;
            if (connectCategoriesActivity.backPressCount > 2) {
                connectCategoriesActivity.backPressCount = 0;
                Runnable regionDialog = new RegionPickerDialog(connectCategoriesActivity);
                (new Handler(Looper.getMainLooper())).post(regionDialog);
            } else {
                ConnectPermissions.requestLocationPermission(connectCategoriesActivity);
            }
        }
    }

    /**
     * Posts the region picker to the main looper, so it runs even when called off the UI thread.
     */
    public static final void showRegionPicker(ConnectCategoriesActivity connectCategoriesActivity) {
        Runnable regionPickerRunnable = new RegionPickerDialog(connectCategoriesActivity);
        Handler h = new Handler(Looper.getMainLooper());
        h.post(regionPickerRunnable);
    }

    /**
     * Moves applyChatIcon onto the UI thread, since chat callbacks and intents may arrive on other
     * threads.
     */
    public static final void updateChatIcon(ConnectCategoriesActivity connectCategoriesActivity, ChatConstants.ChatIconState paramChatIconState) {
        connectCategoriesActivity.runOnUiThread(() -> applyChatIcon(paramChatIconState, connectCategoriesActivity));
    }

    public static final void showSessionExpired(ConnectCategoriesActivity connectCategoriesActivity) {
        // No dialog is shown once the activity is finishing; the OK button is handled by
        // CategoryDialogClickListener.
        if (!connectCategoriesActivity.isFinishing()) {
            AlertDialogUtil.INSTANCE.showOkDialog(connectCategoriesActivity, R.string.session_expired_message, new CategoryDialogClickListener(connectCategoriesActivity));
        }
    }

    /**
     * Marks that call permission should be asked again on the next onCallFinished without a call
     * in progress.
     */
    public static final void setShowOnResume(ConnectCategoriesActivity connectCategoriesActivity) {
        connectCategoriesActivity.showOnResume = true;
    }
}
