/*
 * Shows the home screen's quick-balance card: a collapsible list of account balances, a throttled
 * refresh button, a tooltip pointing at the first row and a last-updated status line. onCreateView
 * binds the views; onViewResume and the toggle decide whether to load and whether cached balances
 * may be used. loadBalances shows the spinner and asks QuickBalancePolicy for balances, and
 * results come back through accountsCallback, which fills the adapter, places or hides the tooltip
 * and ends the loading state. Errors either show a dialog or ask the parent HomeFragment to
 * refresh. The refresh button re-checks its own availability with a delayed runnable until a
 * refresh is due.
 */
package org.qualaro.bank.quickbalance.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrifen.banking.android.commons.util.NetworkCheck;
import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.model.SBGError;
import com.dorrifen.banking.sbg.quickbalance.model.QBAccount;
import com.dorrifen.banking.session.stg.constant.LogonType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.reflect.AppContextProvider;
import app.reflect.AppLogger;
import androidx.core.content.ContextCompat;
import app.reflect.DebouncedClickListener;
import app.reflect.FragmentUtils;
import app.reflect.BaseActivity;
import app.reflect.LoggerHolder;
import app.reflect.LoggingDialogClickListener;
import app.reflect.LogonPolicy;
import app.reflect.PreferenceHolder;
import app.reflect.PreferenceStore;
import app.reflect.QuickBalanceAdapter;
import app.reflect.QuickBalancePolicy;
import app.reflect.QuickBalanceView;
import app.reflect.SimpleDialogAction;
import app.reflect.SimpleQuickBalanceListener;
import app.reflect.ViewAnimations;
import app.reflect.ViewUtils2;

import org.qualaro.bank.R;
import org.qualaro.bank.analytic.AnalyticKey;
import org.qualaro.bank.launch.ui.fragment.HomeFragment;
import org.qualaro.bank.logon.model.CompassAuthError;
import org.qualaro.bank.logon.model.GenericError;
import org.qualaro.bank.logon.model.LogonRequestData;
import org.qualaro.bank.preference.constants.DefaultSharedPrefConstants;

public class QuickBalanceFragment extends BaseQBFragment implements CompoundButton.OnCheckedChangeListener {
    private static final String logTag = "QuickBalanceFragment";


    /**
     * The tooltip views are shown only when more than one account is listed; they are hidden on
     * resume, on close or when the preference turns the tooltip off.
     */
    private AppCompatImageView closeTooltipButton;
    AppCompatImageView tooltipPointer;

    private View tooltipLayout;
    private View quickBalanceContent;

    RecyclerView accountsList;
    private QuickBalanceAdapter accountsAdapter;

    private ToggleButton toggleButton;
    private FrameLayout refreshSection;
    private View refreshButton;
    private View spinner;
    private TextView lastUpdateTime;
    private View serviceUnavailableView;
    private TextView lastUpdatedWithError;


    /**
     * One debounced handler for the settings, refresh and tooltip-close views, dispatched by view
     * id. Settings starts a quick-balance logon, refresh reloads without cached content, and close
     * stores the tooltip as disabled before hiding it.
     */
    private DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public final void onDebouncedClick(View view) {
            if (view.getId() == R.id.setting) {
                LogonRequestData logonRequestData = new LogonRequestData.Builder()
                        .logonType(LogonType.QUICK_BALANCE)
                        .logonBtnTextRes(R.string.logon_to_setup_quick_balance)
                        .build();
                LogonPolicy.launchLogon(getActivity(), logonRequestData);
            } else if (view.getId() == R.id.refresh) {
                loadBalances(false);
            } else if (view.getId() == R.id.close_tooltip_button) {
                QuickBalancePolicy.setTooltipEnabled(false);
                hideTooltip();
            } else {
                String message = "Unhandled viewId:" + view.getId();
                if (LoggerHolder.logger == null) {
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                LoggerHolder.logger.warn(logTag, message);
            }
        }
    };

    /**
     * Tapping anywhere on the header clicks the toggle, which runs onCheckedChanged as if the
     * toggle itself had been tapped.
     */
    private DebouncedClickListener headerClickListener = new DebouncedClickListener() {
        @Override
        public final void onDebouncedClick(View v) {
            if (toggleButton != null) {
                toggleButton.performClick();
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quick_balance, container, false);

        toggleButton = (ToggleButton) view.findViewById(R.id.qb_toggle_btn);
        // This fragment handles check changes, so expanding or collapsing the card goes through
        // onCheckedChanged.
        toggleButton.setOnCheckedChangeListener(this);
        ViewUtils2.setOnClickListener(view.findViewById(R.id.qb_cards_header), headerClickListener);
        tooltipLayout = view.findViewById(R.id.qb_tooltip_layout);
        closeTooltipButton = (AppCompatImageView) view.findViewById(R.id.close_tooltip_button);
        tooltipPointer = (AppCompatImageView) view.findViewById(R.id.qb_tooltip_pointer);
        quickBalanceContent = view.findViewById(R.id.quick_balance_content);

        //Setup recycler view
        accountsList = (RecyclerView) view.findViewById(R.id.qb_accounts_list);
        accountsList.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        accountsList.setLayoutManager(layoutManager);
        accountsList.setItemAnimator(new DefaultItemAnimator());
        accountsList.setNestedScrollingEnabled(false);
        // Reuses the adapter if this fragment instance already has one, so balances loaded earlier
        // survive a view rebuild.
        accountsAdapter = accountsAdapter != null ? accountsAdapter : new QuickBalanceAdapter(getActivity());
        accountsList.setAdapter(accountsAdapter);

        //Divider
        DividerItemDecoration divider = new DividerItemDecoration(accountsList.getContext(), layoutManager.getOrientation());
        Drawable dividerDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.list_divider_2px);
        divider.setDrawable(dividerDrawable);
        accountsList.addItemDecoration(divider);

        refreshSection = (FrameLayout) view.findViewById(R.id.refresh_section);
        refreshButton = view.findViewById(R.id.refresh);
        ViewUtils2.setOnClickListener(refreshButton, clickListener);
        spinner = view.findViewById(R.id.spinner);
        lastUpdateTime = (TextView) view.findViewById(R.id.last_update_time);
        serviceUnavailableView = view.findViewById(R.id.service_unavailable_v);
        // This text sits inside the service-unavailable panel, so it shows only while that panel
        // is visible.
        lastUpdatedWithError = (TextView) serviceUnavailableView.findViewById(R.id.qb_last_updated_with_error);
        ViewUtils2.setOnClickListener(view.findViewById(R.id.setting), clickListener);

        return view;
    }

    @Override
    public final void onViewResume() {
        if (!QuickBalancePolicy.isBusy() && QuickBalancePolicy.isEnabled()) {
            if (toggleButton.isChecked()) {
                loadBalances(true);
            }
            QuickBalancePolicy.setEnabled(false);
        } else {
          loadBalances(false);
        }
        updateRefreshButton();
		
        // Looks up the PreferenceStore from the registry on first use and caches it in
        // PreferenceHolder; the tooltip preference defaults to true (shown) when it has never been
        // stored.
        if (!(PreferenceHolder.store == null ?
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class) :
                PreferenceHolder.store).getBoolean(DefaultSharedPrefConstants.KEY_QUICK_BALANCE_TOOLTIP, true)) {
            hideTooltip();
        }
    }

    /**
     * Any pending re-check is removed first so at most one is ever queued. When no refresh is due,
     * the button is dimmed to half alpha, made unclickable and re-checked after
     * getTimeUntilRefresh milliseconds; for example, with 30000 remaining it becomes active again
     * about 30 seconds later.
     */
    private void updateRefreshButton() {
        Activity activity = getActivity();
        if (isAdded() && activity != null) {
            boolean canRefresh = QuickBalancePolicy.isRefreshDue();

            if (refreshButton != null) {
                refreshButton.removeCallbacks(enableRefreshRunnable);

                // The refresh button stays disabled until the next refresh is due,
                // then this check runs again to re-enable it.
                if (canRefresh) {
                    refreshButton.setClickable(true);
                    refreshButton.setAlpha(1);
                } else {
                    refreshButton.setClickable(false);
                    refreshButton.setAlpha(0.5f);
                }

                if (!canRefresh) {
                    refreshButton.postDelayed(enableRefreshRunnable, QuickBalancePolicy.getTimeUntilRefresh());
                }
            }

            // Tells accessibility users whether refresh is currently available.
            if (refreshSection != null) {
                String contentDescriptionText = canRefresh ? getString(R.string.qb_accessibility_refresh_button_active) : getString(R.string.qb_accessibility_refresh_button_inactive);
                refreshSection.setContentDescription(contentDescriptionText);
            }
        } else {
            // When the fragment is detached nothing is rescheduled, so the delayed re-check cycle
            // ends here.
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.warn(FragmentUtils.TAG, "fragment is not attached or activity is null");
        }
    }
	
    /**
     * Posted on the refresh button by updateRefreshButton to run the availability check again once
     * the wait has passed.
     */
    private Runnable enableRefreshRunnable = new Runnable() {
        @Override
        public void run() {
            updateRefreshButton();
        }
    };

    /**
     * The spinner is shown before the network check. When offline, the error is shown and the
     * policy is told the load failed through the same callback, and the method returns before
     * updateRefreshButton runs.
     */
    private void loadBalances(boolean allowCachedContent) {
        updateLoadingState(true);
        Context context = getContext();
        if (!NetworkCheck.isConnected(context)) {
            showError(GenericError.NO_INTERNET_CONNECTION);
            QuickBalancePolicy.notifyBalanceResult(accountsCallback, false);
            return;
        }

        // allowCachedContent lets the policy answer from previously fetched balances instead of
        // making a new request.
        QuickBalancePolicy.getBalance("MOBILE:QZ_BALANCE", accountsCallback, allowCachedContent);
        updateRefreshButton();
    }

    private QuickBalanceView accountsCallback = new SimpleQuickBalanceListener() {

        @Override
        public void onBalanceReceived(List<QBAccount> accounts) {
            // The adapter takes the new list even when it is null or empty, so stale rows are
            // cleared.
            accountsAdapter.accounts = accounts;
            accountsAdapter.notifyDataSetChanged();

            // The tooltip needs at least two rows; with zero or one account, or with the tooltip
            // preference off, it is hidden.
            if (!(accounts == null) && !accounts.isEmpty()) {
                if (accounts.size() > 1) {
                    if (tooltipLayout != null && closeTooltipButton != null) {
                        if (!(PreferenceHolder.store == null ?
                                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class) :
                                PreferenceHolder.store).getBoolean(DefaultSharedPrefConstants.KEY_QUICK_BALANCE_TOOLTIP, true)) {
                            hideTooltip();
                        } else {
                            if (tooltipLayout != null) {
                                tooltipLayout.setVisibility(View.VISIBLE);
                            }
                            // Point the tooltip at the middle of the first row once it is laid out
                            accountsList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    View child = accountsList.getChildAt(0);
                                    if (child != null) {
                                        int childHeight = child.getHeight();
                                        if (childHeight > 0) {
                                            int pointerTop = childHeight / 2;
                                            RelativeLayout.LayoutParams tooltipParams = (RelativeLayout.LayoutParams) tooltipPointer.getLayoutParams();
                                            tooltipParams.topMargin = pointerTop;
                                            tooltipPointer.setLayoutParams(tooltipParams);
                                            if (tooltipPointer != null) {
                                                tooltipPointer.setVisibility(View.VISIBLE);
                                            }
                                            accountsList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                        }
                                    }
                                }
                            });

                            // The close button is wired only when the tooltip is actually shown.
                            ViewUtils2.setOnClickListener(closeTooltipButton, clickListener);
                        }
                    }
                } else {
                    hideTooltip();
                }
            } else {
                hideTooltip();
            }

            // Restores the refresh button and updates the last-updated text.
            updateLoadingState(false);
        }

        @Override
        public void onError(SBGError error) {
            Context context = getContext();
            Activity activity = getActivity();
            if (context != null && activity != null && !activity.isFinishing()) {
                // A GenericError supplies a string resource and a CompassAuthError its own
                // message; any other error type leaves the message null.
                String message = null;
                if(error instanceof GenericError){
                    message = getString(((GenericError) error).getMsgResId());
                } else if(error instanceof CompassAuthError){
                    message = ((CompassAuthError) error).getMessage();
                }
                if (message != null && !message.isEmpty()) {
                    // When a message exists, it is shown as a dialog posted to the main thread,
                    // and only a host that is a BaseActivity can show it. The parent HomeFragment
                    // refreshes from the dialog callback, and the return skips the immediate
                    // refresh below.
                    LoggingDialogClickListener actionCallback = new LoggingDialogClickListener() {
                        @Override
                        public void onLoaded() {
                            Fragment fragment = getParentFragment();
                            if (fragment instanceof HomeFragment) {
                                ((HomeFragment) fragment).refreshQuickBalance();
                            }
                        }
                    };
                    Activity hostActivity = getActivity();
                    if (hostActivity instanceof BaseActivity) {
                        Runnable showDialog = new SimpleDialogAction((BaseActivity) hostActivity, actionCallback, null, message);
                        new Handler(Looper.getMainLooper()).post(showDialog);
                    }
                    return;
                }
                // Errors without a message skip the dialog and ask the parent HomeFragment to
                // refresh quick balance right away.
                Fragment fragment = getParentFragment();
                if (fragment instanceof HomeFragment) {
                    ((HomeFragment) fragment).refreshQuickBalance();
                }
            }
        }
    };

    private void hideTooltip(){
        if (tooltipLayout != null) {
            tooltipLayout.setVisibility(View.GONE);
        }
        if (tooltipPointer != null) {
            tooltipPointer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        String action;

        String quickBalance = " " + getString(R.string.quick_balance);
        if (isChecked) {
            loadBalances(QuickBalancePolicy.isEnabled() || QuickBalancePolicy.isBusy());
            QuickBalancePolicy.setBusy(false);
            ViewAnimations.expand(quickBalanceContent);
            action = getString(R.string.show);
        } else {
            ViewAnimations.collapse(quickBalanceContent);
            action = getString(R.string.hide);
        }

        Map<String, Object> valueMap = new HashMap<>();
        valueMap.put("${kaction}", action + quickBalance);
        AnalyticKey.trackAction(AnalyticKey.LANDING_HOME_ACTION, valueMap);
    }



    /**
     * Swaps the refresh button and spinner. When loading finishes, the stored last-update result
     * chooses between the plain timestamp line and the service-unavailable panel; with no stored
     * result the default is false, so the panel shows. Both show the same formatted timestamp
     * text.
     */
    private void updateLoadingState(boolean loading) {


        if(loading){
            if (refreshButton != null) {
                refreshButton.setVisibility(View.GONE);
            }
            if (spinner != null) {
                spinner.setVisibility(View.VISIBLE);
            }
        } else {
            if (refreshButton != null) {
                refreshButton.setVisibility(View.VISIBLE);
            }
            if (spinner != null) {
                spinner.setVisibility(View.GONE);
            }

            boolean isLastUpdateSuccess = (PreferenceHolder.store == null ?
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class) :
                    PreferenceHolder.store).getBoolean(DefaultSharedPrefConstants.KEY_QB_IS_LAST_UPDATE_SUCCESS, false);
            String lastUpdateText = AppContextProvider.getContext().getString(R.string.qb_last_updated, QuickBalancePolicy.getLastUpdateTimestamp());
            if (isLastUpdateSuccess) {
                lastUpdateTime.setText(lastUpdateText);
                if (lastUpdateTime != null) {
                    lastUpdateTime.setVisibility(View.VISIBLE);
                }
                if (serviceUnavailableView != null) {
                    serviceUnavailableView.setVisibility(View.GONE);
                }
            } else {
                lastUpdatedWithError.setText(lastUpdateText);
                if (serviceUnavailableView != null) {
                    serviceUnavailableView.setVisibility(View.VISIBLE);
                }
                if (lastUpdateTime != null) {
                    lastUpdateTime.setVisibility(View.GONE);
                }
            }
        }
    }
}
