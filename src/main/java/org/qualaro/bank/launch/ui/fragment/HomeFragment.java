/*
 * Drives the landing home tab: a greeting and profile photo, a tile area, a grid of quick links, a
 * child quick-balance fragment and a notifications menu icon. onCreateView inflates the views and
 * builds the quick-link grid. onViewResume runs when the tab becomes visible; it refreshes the
 * logon button text, the notification icon, the tiles, greeting, photo and quick links, and it
 * swaps the quick-balance child only when registration has changed. onPriority and onComponent
 * recolour the broadcast area, and quick-link taps arrive through onQuickLinkClick, which starts a
 * logon or the locate-us screen and records an analytics action. Service objects are looked up
 * from CommonsRegistry on first use and cached in static holder fields.
 */
package org.qualaro.bank.launch.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrifen.banking.android.commons.util.NetworkCheck;
import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.session.stg.constant.ActionType;
import com.dorrifen.banking.session.stg.constant.LogonType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.reflect.AppLogger;
import app.reflect.BankTypeResolver;
import androidx.core.content.ContextCompat;
import app.reflect.ConfigReader;
import app.reflect.DebouncedClickListener;
import app.reflect.DeviceIdHolder;
import app.reflect.DeviceIdProvider;
import app.reflect.AtomicFlag;
import app.reflect.IdcFeature;
import app.reflect.LoggerHolder;
import app.reflect.LocateUsNavigator;
import app.reflect.LogonPolicy;
import app.reflect.ConfigHolder;
import app.reflect.NotificationsPolicy;
import app.reflect.PreferenceHolder;
import app.reflect.PreferenceStore;
import app.reflect.ProfilePhotoLoader;
import app.reflect.QuickBalancePolicy;
import app.reflect.QuickLinkCallback;
import app.reflect.QuickLinksAdapter;
import app.reflect.AtomicFlagHolder;
import app.reflect.TileComponentListener;
import app.reflect.TilePriorityListener;
import app.reflect.ViewUtils2;

import org.qualaro.bank.R;
import org.qualaro.bank.analytic.AnalyticKey;
import org.qualaro.bank.config.EnvironmentConfig;
import org.qualaro.bank.logon.model.GenericError;
import org.qualaro.bank.logon.model.LogonRequestData;
import org.qualaro.bank.preference.constants.DefaultSharedPrefConstants;
import org.qualaro.bank.profile.ProfileActivity;
import org.qualaro.bank.quickbalance.ui.fragment.BaseQBFragment;
import org.qualaro.bank.quickbalance.ui.fragment.QuickBalanceFragment;
import org.qualaro.bank.quickbalance.ui.fragment.QuickBalanceSetupFragment;
import org.qualaro.bank.tile.constant.TileComponentType;
import org.qualaro.bank.tile.constant.TilePriority;
import org.qualaro.bank.tile.model.QuickLinkItem;
import org.qualaro.bank.tile.view.TileView;

/**
 * Landing Page Home tab
 */
public class HomeFragment extends BaseTabFragment implements TilePriorityListener, TileComponentListener, QuickLinkCallback {

    private TextView usernameTextView;
    private AppCompatImageView profileImageView;
    /**
     * Returned by ProfilePhotoLoader.loadPhoto and passed back to it on the next call. It starts
     * at 0 before any load.
     */
    private long profileImageTimestamp;
    /**
     * Set only in onCreateOptionsMenu, so it is null until the menu exists and
     * updateNotificationIcon does nothing before then.
     */
    private MenuItem notificationsMenuItem;

    private TileView tileContainer;
    private RelativeLayout broadcastLayout;
    private View aemViewDivider;
    private Button logonButton;

    /**
     * Created in the constructor and shared by the profile image layout and the logon button; the
     * listener tells them apart by view id.
     */
    private DebouncedClickListener clickListener;

    private RecyclerView quickLinkRecyclerView;
    private QuickLinksAdapter quickLinkAdapter;
    /**
     * The same list object is handed to the adapter in onCreateView and is then cleared and
     * refilled in place on each resume.
     */
    private List<QuickLinkItem> quickLinkItems;
    /**
     * Column count for the quick-link grid, set by populateQuickLinks. Its default of 0 is never
     * used, because populateQuickLinks runs before the layout manager is built.
     */
    private int gridSpanCount;

    /**
     * Registration state seen by the last refreshQuickBalance. onViewResume compares it with the
     * current state to decide whether the child fragment must be swapped.
     */
    private boolean quickBalanceEnabled;

    /**
     * Captures this instance for the anonymous listener, so the host activity is resolved when the
     * click happens rather than at construction.
     */
    public HomeFragment() {
        final HomeFragment fragment = this;
         clickListener = new DebouncedClickListener() {

            @Override
            public final void onDebouncedClick(View view) {
                FragmentActivity hostActivity = fragment.getActivity();

                // The profile layout opens the profile screen, and the logon button starts an
                // onboarding-flow logon. Any other view id only logs a warning.
                if (view.getId() == R.id.rl_img_profile) {
                    fragment.startActivity(new Intent(hostActivity, ProfileActivity.class));
                } else if (view.getId() == R.id.btn_logon) {
                    LogonPolicy.launchLogon(hostActivity, new LogonRequestData.Builder().isOnBoardingFlow(true).logonBtnTextRes(R.string.logon_to_mobile_banking).build());
                } else {
                    // The logger is looked up from CommonsRegistry on first use and cached in the
                    // static holder. The config, device-id, preference and flag holders in this
                    // class follow the same lazy pattern.
                    if (LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    }
                    LoggerHolder.logger.warn("HomeFragment", "default switch case");
                }
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaches the matching quick-balance child as soon as the fragment is attached, and
        // records the registration state that later resumes compare against.
        refreshQuickBalance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);

        usernameTextView = rootView.findViewById(R.id.username_textview);
        profileImageView = rootView.findViewById(R.id.img_profile);
        tileContainer = rootView.findViewById(R.id.tile_container);
        broadcastLayout = rootView.findViewById(R.id.broadcast_layout_bg);
        aemViewDivider = rootView.findViewById(R.id.aem_view_divider);

        ViewUtils2.setOnClickListener(rootView.findViewById(R.id.rl_img_profile), clickListener);
        quickLinkRecyclerView = rootView.findViewById(R.id.quickLink_rv);

        quickLinkItems = new ArrayList<>();

        // Must run before the GridLayoutManager is built, because it is what sets gridSpanCount.
        populateQuickLinks();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), gridSpanCount);
        quickLinkRecyclerView.setLayoutManager(gridLayoutManager);
        quickLinkAdapter = new QuickLinksAdapter(quickLinkItems, this, requireActivity());
        quickLinkRecyclerView.setAdapter(quickLinkAdapter);

        logonButton = rootView.findViewById(R.id.btn_logon);
        ViewUtils2.setOnClickListener(logonButton, clickListener);

        // This fragment is passed for both listener arguments of the tile refresh.
        if (tileContainer != null) {
            tileContainer.refresh(this, this);
        }

        return rootView;
    }

    /**
     * Appends the links in display order. Transfer and pay is always added; cardless cash is added
     * when the kGetCashAvailabilitySwitch config value is true; digital card is added when IDC is
     * enabled and no card has been issued; branch and ATM is always added. It appends without
     * clearing, so callers must pass a fresh or cleared list.
     */
    private void populateQuickLinks() {
        quickLinkItems.add(new QuickLinkItem(getString(R.string.transfer_and_pay), R.drawable.ic_transfer_and_pay));

        if (ConfigHolder.listener == null) {
            ConfigHolder.listener = CommonsRegistry.INSTANCE.lookup(ConfigReader.class);
        }

        if (ConfigHolder.listener.getBoolean("kGetCashAvailabilitySwitch", false)) {
            quickLinkItems.add(new QuickLinkItem(getString(R.string.cardless_cash), R.drawable.ic_cardless_cash));
        }

        if (IdcFeature.Companion.isIdcEnabled()) {
            if (DeviceIdHolder.instance == null) {
                DeviceIdHolder.instance = CommonsRegistry.INSTANCE.lookup(DeviceIdProvider.class);
            }

            if (!DeviceIdHolder.instance.isCardIssued()) {
                quickLinkItems.add(new QuickLinkItem(getString(R.string.digital_card), R.drawable.ic_digital_card));
            }
        }
        quickLinkItems.add(new QuickLinkItem(getString(R.string.branch_and_atm), R.drawable.ic_location));

        // With 2 to 4 items, four links give 2 columns (two rows of two), three give 3 columns in
        // one row and two give 2 columns. So the span is never below 2.
        int quickLinkSize = quickLinkItems.size();
        gridSpanCount = quickLinkSize >= 4 ? 2 : quickLinkSize;
    }

    /**
     * Does nothing until both the menu item and a context exist. Otherwise it shows the badge icon
     * and its accessibility title when new notifications are flagged, and the neutral pair when
     * they are not.
     */
    private void updateNotificationIcon() {
        Context context = getContext();
        if (notificationsMenuItem != null && context != null) {
            if (hasNewNotifications()) {
                notificationsMenuItem.setIcon(ContextCompat.getDrawable(context, R.drawable.ic_notifications_badge));
                notificationsMenuItem.setTitle(R.string.accessibility_new_notifications);
            } else {
                notificationsMenuItem.setIcon(ContextCompat.getDrawable(context, R.drawable.ic_notifications_neutral));
                notificationsMenuItem.setTitle(R.string.accessibility_no_new_notifications);
            }
        }
    }

    /**
     * Reads the new-notification flag from the preference store, treating an unset flag as false.
     */
    private static boolean hasNewNotifications() {
        if (PreferenceHolder.store == null) {
            PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
        }
        return PreferenceHolder.store.getBoolean(DefaultSharedPrefConstants.KEY_NEW_NOTIFICATION_ARRIVED, false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.home_menu, menu);
        notificationsMenuItem = menu.findItem(R.id.action_notifications);
        // Called here and again in onViewResume, so the icon reflects the flag whichever of the
        // two runs later.
        updateNotificationIcon();

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The notifications item is always consumed here. If the activity is missing or there is
        // no network, the no-internet error is shown instead of the notifications screen.
        if (item.equals(notificationsMenuItem)) {
            FragmentActivity hostActivity = getActivity();
            if (hostActivity != null && NetworkCheck.isNetworkAvailable(hostActivity)) {
                NotificationsPolicy.INSTANCE.openNotificationsScreen(hostActivity);
            } else {
                showError(GenericError.NO_INTERNET_CONNECTION);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reached through BaseTabFragment.onVisibilityChanged when the tab becomes visible.
     */
    @Override
    public final void onViewResume() {
        String env_type = EnvironmentConfig.getCurrentEnvironment().name();
        // In PROD the button shows the plain logon text. Elsewhere the environment name is
        // appended, so an environment named UAT shows the logon text, a space, then UAT.
        if (env_type.equals("PROD")) {
            logonButton.setText(R.string.logon);
        } else {
            String currentEnv = getResources().getString(R.string.logon);
            logonButton.setText(currentEnv + " " + env_type);
        }

        updateNotificationIcon();

        if (isAdded() && tileContainer != null) {
            tileContainer.refresh(this, this);
        }
        if (usernameTextView != null) {
            usernameTextView.setText(LogonPolicy.getWelcomeMessage(getContext()));
        }
        // The returned timestamp replaces the stored one and is handed back on the next resume.
        profileImageTimestamp = ProfilePhotoLoader.loadPhoto(profileImageView, profileImageTimestamp);
        // The links are rebuilt and the span count re-applied because their number can change
        // between resumes, for example when the cardless-cash switch changes or a card is issued.
        if(quickLinkItems != null && !quickLinkItems.isEmpty()) {
            quickLinkItems.clear();
        }
        populateQuickLinks();
        ((GridLayoutManager) quickLinkRecyclerView.getLayoutManager()).setSpanCount(gridSpanCount);
        quickLinkAdapter.notifyDataSetChanged();
        // The child fragment is replaced only when registration changed since the last
        // refreshQuickBalance, not on every resume.
        if (quickBalanceEnabled != QuickBalancePolicy.isRegistered()) {
            refreshQuickBalance();
        }
    }

    /**
     * Records the current registration state, then replaces whatever is in
     * quick_balance_container: QuickBalanceFragment when registered, QuickBalanceSetupFragment
     * when not. executePendingTransactions applies the replace at once instead of leaving it
     * queued.
     */
    public final void refreshQuickBalance() {
        quickBalanceEnabled = QuickBalancePolicy.isRegistered();
        BaseQBFragment fragment = (BaseQBFragment)(quickBalanceEnabled
                ? Fragment.instantiate(getContext(), QuickBalanceFragment.class.getName())
                : Fragment.instantiate(getContext(), QuickBalanceSetupFragment.class.getName()));
        final FragmentManager fragmentManager = getChildFragmentManager();
        fragmentManager
                .beginTransaction()
                .replace(R.id.quick_balance_container, fragment)
                .commit();
        fragmentManager.executePendingTransactions();
    }

    /**
     * For the AEM broadcast message priority, the greeting takes the information colour, the
     * broadcast area takes the light information background and the divider is shown. Any other
     * priority restores the plain text colour and a transparent background, and hides the divider.
     * Returns early without an activity, because the colours are resolved against it.
     */
    @Override
    public final void onPriority(TilePriority priority) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        // Null entries are skipped below, so the code does not depend on the layout having the
        // divider.
        View[] vcs = new View[]{aemViewDivider};

        int usernameTextColor;
        int broadcastLayoutBackgroundColor;

        int dividerVisibility;

        if (TilePriority.AEM_BROADCAST_MESSAGE.equals(priority)) {
            usernameTextColor = R.color.gel_information;
            broadcastLayoutBackgroundColor = R.color.gel_information_light;

            dividerVisibility = View.VISIBLE;
        } else {
            usernameTextColor = R.color.gel_text;
            broadcastLayoutBackgroundColor = R.color.transparent;

            dividerVisibility = View.GONE;
        }

        usernameTextView.setTextColor(ContextCompat.getColor(activity, usernameTextColor));
        broadcastLayout.setBackgroundColor(ContextCompat.getColor(activity, broadcastLayoutBackgroundColor));

        for (View vc : vcs) {
            if (vc != null) {
                vc.setVisibility(dividerVisibility);
            }
        }
    }

    /**
     * Supplies one parameter, keyed by the placeholder ${knotificationstatus}. Its value is
     * "notification" or "no notification", taken from the same preference flag used for the menu
     * icon.
     */
    @Override
    public final Map<String, Object> getParams() {
        Map<String, Object> map = new HashMap<>();
        boolean hasNewNotifications = hasNewNotifications();
        map.put("${knotificationstatus}", hasNewNotifications ? "notification" : "no notification");
        return map;
    }

    /**
     * Works like onPriority but for the broadcast component type, and it changes only the
     * background and the divider; the greeting colour is left as it is.
     */
    @Override
    public final void onComponent(TileComponentType type) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        View[] vcs = new View[]{aemViewDivider};

        int color;
        int visibility;

        if (TileComponentType.BROADCAST.equals(type)) {
            color = R.color.gel_information_light;
            visibility = View.VISIBLE;
        } else {
            color = R.color.transparent;
            visibility = View.GONE;
        }

        broadcastLayout.setBackgroundColor(ContextCompat.getColor(activity, color));

        for (View vc : vcs) {
            if (vc != null) {
                vc.setVisibility(visibility);
            }
        }
    }

    /**
     * Items are identified by their display name, compared with the same string resources that
     * populateQuickLinks used to create them.
     */
    @Override
    public final void onQuickLinkClick(QuickLinkItem item) {
        FragmentActivity hostActivity = getActivity();
        String itemName = item.getName();

        if (itemName.equals(getString(R.string.transfer_and_pay))) {
            LogonPolicy.launchLogon(hostActivity, new LogonRequestData.Builder()
                    .logonBtnTextRes(R.string.logon_to_transfer_and_pay)
                    .actionType(ActionType.TRANSFER_AND_PAY).build());

        } else if (itemName.equals(getResources().getString(R.string.cardless_cash))) {
            LogonPolicy.launchLogon(hostActivity, new LogonRequestData.Builder()
                    .logonType(LogonType.GET_CASH)
                    .logonBtnTextRes(R.string.logon_to_cardless_cash)
                    .actionType(ActionType.GET_CASH)
                    .build());
        } else if (itemName.equals(getResources().getString(R.string.branch_and_atm))) {
            // Branch and ATM needs no logon. The resolver and flag holder are created if absent,
            // the flag is cleared with false, and the locate-us screen is started directly.
            if (BankTypeResolver.INSTANCE == null) {
                BankTypeResolver.INSTANCE = new BankTypeResolver();
            }
            if (AtomicFlagHolder.instance == null) {
                AtomicFlagHolder.instance = CommonsRegistry.INSTANCE.lookup(AtomicFlag.class);
            }
            AtomicFlagHolder.instance.clear(false);
            LocateUsNavigator navigator = new LocateUsNavigator();
            hostActivity.startActivity(LocateUsNavigator.createIntent(hostActivity, false));

        } else if (itemName.equals(getResources().getString(R.string.digital_card))) {
            LogonPolicy.launchLogon(hostActivity, new LogonRequestData.Builder()
                    .logonBtnTextRes(R.string.logon_to_digital_card)
                    .actionType(ActionType.DIGITAL_CARD).build());
        }

        // Every tap with a non-empty name is tracked under ${kaction}, including names that
        // matched none of the branches above.
        if (itemName != null && !itemName.isEmpty()) {
            Map<String, Object> contextData = new HashMap<>();
            contextData.put("${kaction}", itemName);
            AnalyticKey.trackAction(AnalyticKey.LANDING_HOME_ACTION, contextData);
        }
    }
}
