/*
 * Builds a settings screen listing each selected Quick Balance account as an expandable row, then
 * reads the user's choices back out. newInstance packs the accounts, selected keys, saved
 * settings, quick-pay flag and an account number to auto-open into the arguments. onCreateView
 * unpacks them, copies any saved settings onto the matching accounts, and inflates one row per
 * selected key into accountLayout. Per-row widgets sit in parallel arrays indexed by the key's
 * position in selectedKeys. After onCreateView has built the rows, validateInputs checks the
 * min/max gauge fields of rows whose bar-graph switch is on, and buildSettings turns every row
 * into a QBAccountSettings.
 */
package org.qualaro.bank.quickbalance.ui.fragment;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.sbg.quickbalance.model.QBAccount;
import com.dorrifen.banking.sbg.quickbalance.model.QBAccountSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.reflect.AppContextProvider;
import app.reflect.AppLogger;
import app.reflect.Utils;
import app.reflect.AppVersionInfo;
import app.reflect.BaseClickListener;
import app.reflect.DecimalInputFilter;
import app.reflect.ListUtils3;
import app.reflect.LoggerHolder;
import app.reflect.PreferenceHolder;
import app.reflect.PreferenceStore;
import app.reflect.AnalyticsTracker;
import com.dorrifen.banking.android.commons.analytics.context.AndroidTrackableContext;
import com.dorrifen.banking.commons.analytics.trackable.LifecycleTrackable;
import app.reflect.ViewUtils;
import app.reflect.ViewUtils2;

import org.qualaro.bank.R;
import org.qualaro.bank.analytic.AnalyticKey;
import org.qualaro.bank.preference.constants.DefaultSharedPrefConstants;

/**
 * The host is expected to implement BooleanCallback, because showBalanceListener calls
 * listener.onResult without checking for null.
 */
public class QBAccountSettingsFragment extends BaseQBFragment {

    // Layouts
    private LinearLayout accountLayout;
    /**
     * Advanced section of each row; barGraphListener shows it while that row's bar-graph switch is
     * on and hides it otherwise.
     */
    private View[] advancedLayouts;
    /**
     * Expandable settings panel per row; toggleRow hides all other panels, so at most one is open
     * after any toggle.
     */
    private LinearLayout[] settingsLayouts;
    /**
     * Up arrow marks the open row and down arrow marks closed rows; each icon's tag is its row
     * index.
     */
    private ImageView[] arrowIcons = null;
    /**
     * Inflated row views; each tag holds the account's getAccountIndex value, which buildSettings
     * parses back as the setting's number.
     */
    View[] accountRows;

    // TextViews
    private TextView[] errorMessageViews = null;
    private TextView[] accountNameViews;
    private TextView[] balanceViews;
    private TextView[] balanceHeaderViews;
    private TextView[] bsbViews;
    /**
     * buildSettings recovers the account number from this view's displayed text, so the text
     * format set in onCreateView must keep the number after the first space.
     */
    private TextView[] accountNumberViews;

    // Edit texts
    private EditText[] minGaugeInputs;
    /**
     * Min and max gauge inputs; validateInputs requires both to be non-empty and min to be below
     * max.
     */
    private EditText[] maxGaugeInputs;

    // List of selected account keys
    List<String> selectedKeys = new ArrayList<>();

    // Map of selected accounts
    Map<String, QBAccount> accountsByKey = new HashMap<>();

    // Settings switches
    public SwitchCompat showBalanceSwitch;
    /**
     * Looked up and wired only when registration is done, so it can stay null.
     */
    private SwitchCompat quickTransferSwitch;
    /**
     * Kept per row so barGraphListener and validateInputs can tell which rows use the gauge.
     */
    private SwitchCompat[] barGraphSwitches = null;
    /**
     * Per-row show-balance switch whose state buildSettings stores.
     */
    private SwitchCompat[] showBalanceSwitches = null;

    /**
     * Set by onResume once at least one settings panel exists.
     */
    private boolean settingsLoaded = false;
    /**
     * Read from the "quickZoneFlag" argument; when it equals "Y", no account rows are built.
     */
    private String quickZoneFlag;
    /**
     * Starts from the "allowQuickPay" argument and then follows quickTransferSwitch.
     */
    public boolean allowQuickPay = true;
    private static String logTag = "QBSettingsActivity";

    /**
     * Copies the quick-transfer switch into allowQuickPay so the host can read the current choice.
     */
    private CompoundButton.OnCheckedChangeListener quickTransferListener = (v, checked) -> allowQuickPay = checked;
    /**
     * Reports the new state to the host. When off, it hides the account list and makes quick
     * transfer unclickable, dimmed to 0.3 alpha. When on, it shows the list and restores full
     * alpha.
     */
    private CompoundButton.OnCheckedChangeListener showBalanceListener = (view, v) -> {
        listener.onResult(v);
        quickTransferSwitch.setClickable(v);

        if (v) {
            accountLayout.setVisibility(View.VISIBLE);
            quickTransferSwitch.setAlpha(1.0f);
        } else {
            accountLayout.setVisibility(View.GONE);
            quickTransferSwitch.setAlpha(0.3f);
        }
    };

    /**
     * The switch's tag is its row index, set in onCreateView before setChecked can fire this
     * listener.
     */
    private CompoundButton.OnCheckedChangeListener barGraphListener = (v, visible) -> {
        int index = (Integer) v.getTag();
        if (visible)
            advancedLayouts[index].setVisibility(View.VISIBLE);
        else
            advancedLayouts[index].setVisibility(View.GONE);
    };

    /**
     * Packs the inputs into the argument Bundle as Serializable values. A HashMap is stored
     * directly, and any other Map is copied into one, because onCreateView casts the entry back to
     * HashMap. Both lists go in as ArrayLists.
     */
    public static QBAccountSettingsFragment newInstance(final Map<String, QBAccount> accountsByKey,
                                                        final List<String> selectedKeys, final List<QBAccountSettings> accountSettings,
                                                        final boolean allowQuickPay, final String qzAccountNumber) {
        final QBAccountSettingsFragment fragment = new QBAccountSettingsFragment();
        final Bundle bundle = new Bundle();
        bundle.putSerializable("selectedList", ListUtils3.toArrayList(selectedKeys));
        bundle.putSerializable("selectedaccounts",
                accountsByKey instanceof HashMap
                        ? (HashMap<String, QBAccount>) accountsByKey
                        : new HashMap<>(accountsByKey));
        bundle.putSerializable("SelectedLocalAccountSettings", ListUtils3.toArrayList(accountSettings));
        bundle.putBoolean("allowQuickPay", allowQuickPay);
        // Account number whose row onCreateView opens and scrolls to after the first layout pass.
        bundle.putString("kAccountNoToLinkToQZ_Settings", qzAccountNumber);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sends a START lifecycle event tagged with the activity's simple class name. A failure is
     * logged as a warning, so the resume still finishes.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!settingsLoaded) {
            if (settingsLayouts != null && settingsLayouts.length > 0) {
                settingsLoaded = true;
            }
        }

        final androidx.fragment.app.FragmentActivity activity = getActivity();
        try {
            AnalyticsTracker.dispatch(LifecycleTrackable.START, new AndroidTrackableContext(activity.getClass().getSimpleName(), new HashMap<>()));
        } catch (Exception e) {
            // The logger is fetched from CommonsRegistry on first use and then reused through
            // LoggerHolder.
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.warn(AppVersionInfo.TAG, e);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        // Inflated with attachToRoot false, so the fragment machinery adds the view to the
        // container.
        final View view = (ViewGroup) inflater.inflate(R.layout.fragment_qb_account_settings, container, false);
        final Bundle bundle = getArguments();
        if (bundle != null) {
            quickZoneFlag = bundle.getString("quickZoneFlag");

            selectedKeys = (List<String>) bundle.getSerializable("selectedList");
            accountsByKey = (HashMap<String, QBAccount>) bundle.getSerializable("selectedaccounts");
            allowQuickPay = bundle.getBoolean("allowQuickPay");

            // Copies saved settings onto the selected accounts. For each selected key, it scans
            // the settings for the first one whose account number matches the account's, ignoring
            // case. Accounts with a null number or no match keep their own values.
            if (bundle.getSerializable("SelectedLocalAccountSettings") != null) {
                final ArrayList<QBAccountSettings> accountSettings = (ArrayList<QBAccountSettings>) bundle
                        .getSerializable("SelectedLocalAccountSettings");
                for (int i = 0; i < selectedKeys.size(); i++) {
                    final String key = selectedKeys.get(i);
                    final QBAccount account = accountsByKey.get(key);
                    if (account != null) {
                        for (int j = 0; j < accountSettings.size(); j++) {
                            final QBAccountSettings setting = accountSettings.get(j);
                            if (setting != null){
                                if(account.getAccountNumber() != null && account.getAccountNumber().equalsIgnoreCase(setting.getAccountNumber())) {

                                    account.setLowBalance(String.valueOf(setting.getLowBalance()));
                                    account.setHighBalance(String.valueOf(setting.getHighBalance()));
                                    account.setShowActivities(setting.isShowActivities());
                                    account.setShowGauge(setting.isShowGauge());
                                    account.setShowBalance(setting.isShowBalance());
                                    // Only the first matching setting is applied; later duplicates
                                    // for the same account number are ignored.
                                    break;
                                }
                            }

                        }
                    }

                }
            }

            // Any exception while building rows is logged and skips the rest of the block, leaving
            // the rows built so far; the view is still returned.
            try {
                // A null flag or any value other than "Y" builds the full account list.
                if (quickZoneFlag == null || !"Y".equals(quickZoneFlag)) {
                    final AnalyticKey analyticKey = AnalyticKey.LEGACY_MONEY_METER;
                    // Throws if the key is null.
                    Intrinsics.checkNotNull(analyticKey, "");
                    AnalyticKey.trackView(analyticKey);

                    if (PreferenceHolder.store == null) {
                        PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                    }
                    // The two global switches are wired only after registration; otherwise they
                    // stay null and their listeners are never attached.
                    if (PreferenceHolder.store.getBoolean(DefaultSharedPrefConstants.KEY_MM_IS_REGISTRATION_DONE, false)) {
                        showBalanceSwitch = (SwitchCompat) view.findViewById(R.id.qz_show_balance_TB);
                        // Checked before the listener is attached, so setup does not call the
                        // host's onResult.
                        showBalanceSwitch.setChecked(true);
                        showBalanceSwitch.setOnCheckedChangeListener(showBalanceListener);

                        quickTransferSwitch = (SwitchCompat) view.findViewById(R.id.qz_quick_transfer_TB);
                        // Also set before its listener, so allowQuickPay is not written during
                        // setup.
                        quickTransferSwitch.setChecked(allowQuickPay);
                        quickTransferSwitch.setOnCheckedChangeListener(quickTransferListener);
                    }

                    accountLayout = (LinearLayout) view.findViewById(R.id.mm_accountLayout);

                    // Show list of selected accounts
                    int length = accountsByKey.size();
                    // Arrays are created only when null and sized from the map, but filled by
                    // index into selectedKeys. So selectedKeys must not have more entries than the
                    // map, or row building fails with an index error.
                    if (showBalanceSwitches == null) {
                        showBalanceSwitches = new SwitchCompat[length];
                    }
                    if (barGraphSwitches == null) {
                        barGraphSwitches = new SwitchCompat[length];
                    }
                    if (settingsLayouts == null) {
                        settingsLayouts = new LinearLayout[length];
                    }
                    if (arrowIcons == null) {
                        arrowIcons = new ImageView[length];
                    }
                    if (errorMessageViews == null) {
                        errorMessageViews = new TextView[length];
                    }
                    if (accountNameViews == null) {
                        accountNameViews = new TextView[length];
                    }
                    if (balanceViews == null) {
                        balanceViews = new TextView[length];
                    }
                    if (balanceHeaderViews == null) {
                        balanceHeaderViews = new TextView[length];
                    }
                    if (bsbViews == null) {
                        bsbViews = new TextView[length];
                    }
                    if (accountNumberViews == null) {
                        accountNumberViews = new TextView[length];
                    }

                    // Builds row i for the i-th selected key. Every key must map to an account; a
                    // missing one ends the loop through the outer catch.
                    for (int i = 0; i < selectedKeys.size(); i++) {
                        final String accountId = selectedKeys.get(i);
                        final QBAccount account = accountsByKey.get(accountId);
                        if (accountRows == null) {
                            accountRows = new View[length];
                        }
                        // Inflated with no parent; addView below attaches it to accountLayout.
                        accountRows[i] = View.inflate(getActivity(), R.layout.nr_qb_gauge_select, null);
                        accountRows[i].setTag(account.getAccountIndex());
                        arrowIcons[i] = (ImageView) accountRows[i].findViewById(R.id.toggle_account_settings);
                        arrowIcons[i].setVisibility(View.VISIBLE);
                        // The arrow's tag marks its row index.
                        arrowIcons[i].setTag(i);
                        accountNameViews[i] = (TextView) accountRows[i].findViewById(R.id.qb_setting_account_name_TV);
                        // The alias is parsed as HTML before display.
                        accountNameViews[i].setText(Html.fromHtml(account.getAccountAlias()));
                        // Balance
                        balanceViews[i] = (TextView) accountRows[i].findViewById(R.id.qb_settings_account_balance_TV);
                        balanceHeaderViews[i] = (TextView) accountRows[i]
                                .findViewById(R.id.nr_qb_setup_3_account_balance_header_TV);
                        // The balance text follows one of three cases. A decimal display balance
                        // is shown prefixed, with its header. A non-decimal balance on an
                        // unavailable account shows the unavailable message without a header. A
                        // non-decimal balance on an available account is still shown prefixed,
                        // with its header.
                        final boolean available = account.isAvailable();
                        final String actualBalance = ViewUtils.getDisplayBalance(account);

                        if (Utils.isDecimal(actualBalance)) {
                            balanceViews[i].setText(Utils.toPrefixedId(actualBalance));
                            // The header may be missing from the row layout, hence the null
                            // checks.
                            if (balanceHeaderViews[i] != null) {
                                balanceHeaderViews[i].setVisibility(View.VISIBLE);
                            }
                        } else if (!available) {
                            // unavailable balances have no header
                            balanceViews[i].setText(R.string.qb_temporary_unavailable);
                            if (balanceHeaderViews[i] != null) {
                                balanceHeaderViews[i].setVisibility(View.GONE);
                            }
                        } else {
                            balanceViews[i].setText(Utils.toPrefixedId(actualBalance));
                            if (balanceHeaderViews[i] != null) {
                                balanceHeaderViews[i].setVisibility(View.VISIBLE);
                            }
                        }
                        // BSB Number
                        bsbViews[i] = (TextView) accountRows[i].findViewById(R.id.qb_account_bsb_num_TV);
                        String bsb = account.getBsb();
                        // A null or blank BSB hides its view instead of showing an empty template.
                        if (bsb != null && !bsb.trim().isEmpty()) {
                            bsbViews[i].setText(getString(R.string.qb_bsb_number_template, Html.fromHtml(bsb)));
                        } else {
                            bsbViews[i].setVisibility(View.GONE);
                        }
                        // Account number
                        accountNumberViews[i] = (TextView) accountRows[i].findViewById(R.id.qb_settings_account_num_TV);
                        String acntNumber = account.getAccountNumber();
                        // A null or blank account number hides the view and leaves its text empty,
                        // which buildSettings then reads as an empty account number.
                        if (acntNumber != null && !acntNumber.trim().isEmpty()) {
                            accountNumberViews[i].setText(getString(R.string.qb_acc_number_template, Html.fromHtml(acntNumber)));
                        } else {
                            accountNumberViews[i].setVisibility(View.GONE);
                        }

                        SwitchCompat quickBalanceIncludeRecentTrns = (SwitchCompat) accountRows[i]
                                .findViewById(R.id.include_recent_trns_TB);
                        // The recent-transactions switch is optional in the row layout;
                        // buildSettings treats its absence as off.
                        if (quickBalanceIncludeRecentTrns != null) {
                            quickBalanceIncludeRecentTrns.setChecked(account.isShowActivities());
                        }

                        if (advancedLayouts == null) {
                            advancedLayouts = new View[length];
                        }
                        advancedLayouts[i] = accountRows[i].findViewById(R.id.qb_advanced_settings_advanced_Layout);
                        showBalanceSwitches[i] = (SwitchCompat) accountRows[i].findViewById(R.id.qb_show_balance_TB);
                        showBalanceSwitches[i].setChecked(account.isShowBalance());
                        barGraphSwitches[i] = (SwitchCompat) accountRows[i].findViewById(R.id.qb_show_bar_graph_TB);
                        // The listener and tag are set before setChecked, so a state change fires
                        // barGraphListener with a valid index. If the saved state equals the
                        // switch's current state, no callback fires and the advanced section keeps
                        // its layout visibility.
                        barGraphSwitches[i].setOnCheckedChangeListener(barGraphListener);
                        barGraphSwitches[i].setTag(i);
                        barGraphSwitches[i].setChecked(account.isShowGauge());

                        errorMessageViews[i] = accountRows[i].findViewById(R.id.qb_account_setting_min_max_error_msg_TV);

                        settingsLayouts[i] = accountRows[i].findViewById(R.id.qb_account_settings_Layout);
                        // Minimum Gauge input
                        if (minGaugeInputs == null) {
                            minGaugeInputs = new EditText[length];
                        }
                        // The min field is prefilled only when the gauge is on and the stored low
                        // balance is decimal; otherwise it stays as inflated.
                        minGaugeInputs[i] = accountRows[i].findViewById(R.id.nr_qb_gauge_min);
                        String lowBalance = account.getLowBalance();
                        if (account.isShowGauge()) {
                            if (Utils.isDecimal(lowBalance)) {
                                minGaugeInputs[i].setText(lowBalance);
                            }
                        }
                        // Input is limited by DecimalInputFilter.
                        minGaugeInputs[i].setFilters(new InputFilter[] {new DecimalInputFilter(10)});
                        // Maximum Gauge input
                        if (maxGaugeInputs == null) {
                            maxGaugeInputs = new EditText[length];
                        }
                        maxGaugeInputs[i] = (EditText) accountRows[i].findViewById(R.id.nr_qb_gauge_max);
                        // With the gauge on, a non-empty credit limit wins. Otherwise a decimal,
                        // non-negative high balance is used. For example, no credit limit and a
                        // high balance of "-20" leave the field unfilled.
                        if (account.isShowGauge()) {
                            if (account.getCreditLimit() != null && account.getCreditLimit().length() != 0) {
                                maxGaugeInputs[i].setText(account.getCreditLimit());
                            } else if (Utils.isDecimal(account.getHighBalance()) &&
                                    Double.parseDouble(account.getHighBalance()) >= 0) {
                                maxGaugeInputs[i].setText(account.getHighBalance());
                            }
                        }
                        maxGaugeInputs[i].setFilters(new InputFilter[] {new DecimalInputFilter(10)});
                        // Toggle Layout if clicked:
                        final View rowView = accountRows[i].findViewById(R.id.qb_acc_details_layout);
                        rowView.setTag(i);
                        ViewUtils2.setClickListener(rowView, new BaseClickListener() {
                            @Override
                            public void onClick(View view) {
                                toggleRow(view, false);
                            }
                        });

                        // Rows after the first get explicit full-width, wrap-height params before
                        // being added.
                        if (i != 0) {
                            final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            accountRows[i].setLayoutParams(params);
                        }
                        accountLayout.addView(accountRows[i]);
                    }
                }

                // Hides the soft keyboard against accountLayout's window. This runs after the
                // row-building branch, inside the same try.
                final InputMethodManager inputManager = (InputMethodManager) getActivity()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(accountLayout.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
            } catch (Exception e) {
                if (LoggerHolder.logger == null) {
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                LoggerHolder.logger.warn(logTag, e);
            }
        }


        // Auto-opens the row for the requested account once the view has been laid out.
        final String linkToAccountNumber = getArguments().getString("kAccountNoToLinkToQZ_Settings");
        if (!TextUtils.isEmpty(linkToAccountNumber)) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed first so the work runs on only one layout pass.
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (selectedKeys != null) {
                        for (int i = 0, bound = selectedKeys.size(); i < bound; i++) {
                            String accountId = selectedKeys.get(i);
                            final QBAccount account = accountsByKey.get(accountId);
                            // Unlike the merge above, this match is exact and case-sensitive.
                            if (account != null && linkToAccountNumber.equals(account.getAccountNumber())) {
                                if (accountRows != null) {
                                    final View rowView = accountRows[i].findViewById(R.id.qb_acc_details_layout);
                                    toggleRow(rowView, false);
                                    // Clearing the argument stops a recreated view from opening
                                    // and scrolling again.
                                    getArguments().putString("kAccountNoToLinkToQZ_Settings", null);
                                    // The scroll is posted 100 ms later on the main thread, after
                                    // the row has been expanded.
                                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            scrollIntoView(rowView);
                                        }
                                    }, 100);
                                    // Only the first matching row is opened.
                                    return;
                                }
                            }
                        }
                    }
                }
            });
        }

        return view;
    }

    /**
     * Reads the row index from the view's tag and collapses every other row. With forceShow false
     * the row flips: clicking an open row closes it, and clicking a closed one opens it. With
     * forceShow true it always opens. Example: with row 1 open, clicking row 2 closes row 1 and
     * opens row 2.
     */
    private void toggleRow(View view, boolean forceShow) {
        final int rowIndex = (Integer) view.getTag();
        for (int i = 0; i < settingsLayouts.length; i++) {
            if (rowIndex != i) {
                settingsLayouts[i].setVisibility(View.GONE);
                arrowIcons[i].setImageResource(R.drawable.ic_arrow_down);
            }
        }

        if (!forceShow && settingsLayouts[rowIndex].getVisibility() == View.VISIBLE) {
            settingsLayouts[rowIndex].setVisibility(View.GONE);
            arrowIcons[rowIndex].setImageResource(R.drawable.ic_arrow_down);
        } else {
            settingsLayouts[rowIndex].setVisibility(View.VISIBLE);
            arrowIcons[rowIndex].setImageResource(R.drawable.ic_arrow_up);
        }

        // A forced open skips hiding the keyboard, so validateInputs can open a row and then show
        // the keyboard on it.
        if (!forceShow){
            hideKeyboard();
        }
    }

    /**
     * Checks only rows whose bar-graph switch is on, and returns false if any fails. The error is
     * chosen by the last rule that applies. An empty min sets error 1. An empty max sets error 2.
     * Both empty sets error 5. Either field being "." sets error 4. Otherwise, a parsed min of at
     * least max sets error 3. For example, min "100" and max "50" give error 3; min "" and max
     * "50" keep error 1, because parsing "" throws and is only logged.
     */
    public final boolean validateInputs() {
        boolean valid = true;
        final int length = accountsByKey.size();
        // Inputs that were never built, or whose count differs from the map size, make the whole
        // check fail.
        if (maxGaugeInputs != null && length == maxGaugeInputs.length) {
            for (int i = 0; i < length; i++) {
                if (barGraphSwitches[i] != null && barGraphSwitches[i].isChecked()) {
                    boolean needFocus = false;
                    String min = minGaugeInputs[i].getText().toString();
                    String max = maxGaugeInputs[i].getText().toString();
                    int errorResId = -1;
                    // A lone "." counts as empty for the field border.
                    if (min.length() != 0 && !".".equals(min)) {
                        minGaugeInputs[i].setBackgroundResource(R.drawable.input_box_border);
                    } else {
                        // Focus goes to the min field only when min is empty or "."; otherwise it
                        // goes to max, which also covers the min-not-below-max case.
                        needFocus = true;
                        minGaugeInputs[i].setBackgroundResource(R.drawable.input_box_error_border);
                        errorResId = R.string.mm_validationerror1;
                    }
                    if (max.length() != 0 && !".".equals(max)) {
                        maxGaugeInputs[i].setBackgroundResource(R.drawable.input_box_border);
                    } else {
                        maxGaugeInputs[i].setBackgroundResource(R.drawable.input_box_error_border);
                        errorResId = R.string.mm_validationerror2;
                    }
                    if (min.length() == 0 && max.length() == 0) {
                        errorResId = R.string.mm_validationerror5;
                    }
                    if (".".equals(min) || ".".equals(max)) {
                        errorResId = R.string.mm_validationerror4;
                    } else {
                        try {
                            if (Double.parseDouble(min) >= Double.parseDouble(max)) {
                                errorResId = R.string.mm_validationerror3;
                            }
                        } catch (NumberFormatException e) {
                            if (LoggerHolder.logger == null) {
                                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                            }
                            LoggerHolder.logger.error(logTag, e);
                        }
                    }
                    if (errorResId != -1) {
                        errorMessageViews[i].setVisibility(View.VISIBLE);
                        errorMessageViews[i].setText(errorResId);
                        // Only the first invalid row is opened and focused, because valid is still
                        // true only for that row.
                        if (valid) {
                            // re-open the first invalid account
                            toggleRow(accountRows[i].findViewById(R.id.qb_acc_details_layout), true);

                            View focusView = needFocus ? minGaugeInputs[i] : maxGaugeInputs[i];
                            if (focusView != null) {
                                try {
                                    focusView.requestFocus();
                                    InputMethodManager imm = (InputMethodManager)
                                            AppContextProvider.get().getSystemService(Context.INPUT_METHOD_SERVICE);
                                    // SHOW_FORCED raises the keyboard even though the focus came
                                    // from code rather than a tap.
                                    imm.showSoftInput(focusView,InputMethodManager.SHOW_FORCED);
                                } catch (Exception e) {
                                    if (LoggerHolder.logger == null) {
                                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                                    }
                                    LoggerHolder.logger.warn(logTag, e);
                                }
                            }
                        }
                        valid = false;
                    } else {
                        // A row that now passes clears any earlier message.
                        errorMessageViews[i].setVisibility(View.GONE);
                    }
                }
            }
        } else {
            valid = false;
        }

        return valid;
    }

    /**
     * Sends a STOP lifecycle event with no context; failures are logged only.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            AnalyticsTracker.dispatch(LifecycleTrackable.STOP, null);
        } catch (Exception e) {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.warn(AppVersionInfo.TAG, e);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        hideLoading();
    }

    /**
     * Builds one setting per row, in row order. Low and high are 0 when the gauge is off. A parse
     * failure is logged and keeps whatever was parsed before it. For example, min "10" with an
     * empty max stores low 10 and high 0. Call validateInputs first if those values must be valid.
     */
    public final ArrayList<QBAccountSettings> buildSettings() {
        final ArrayList<QBAccountSettings> accountSettings = new ArrayList<>();

        for (int i = 0; i < accountNumberViews.length; i++) {
            final String acntText = accountNumberViews[i].getText().toString();
            // For example, "No. 12345678" becomes "12345678". When the view was hidden, the text
            // is empty, indexOf gives -1, and the result is "".
            final String accountNumber = acntText.substring(acntText.indexOf(" ") + 1); // Remove the label before the account number
            // The row tag must hold integer text, as set from getAccountIndex in onCreateView.
            int nr= Integer.parseInt(accountRows[i].getTag().toString());
            double low = 0.0d, high = 0.0d;
            final boolean showGauge = barGraphSwitches[i].isChecked();
            if (showGauge) {
                final String lowString = minGaugeInputs[i].getText().toString();
                final String highString = maxGaugeInputs[i].getText().toString();
                try {
                    low = Double.parseDouble(lowString);
                    high = Double.parseDouble(highString);
                } catch (Exception e) {
                    if (LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    }
                    LoggerHolder.logger.error(logTag, e);
                }
            }

            final SwitchCompat included = (SwitchCompat) accountRows[i].findViewById(R.id.include_recent_trns_TB);
            // A row layout without this switch records recent transactions as off.
            boolean isIncluded = included == null ? false : included.isChecked();

            final QBAccountSettings setting = new QBAccountSettings(nr, low, high, showBalanceSwitches[i]
                    .isChecked(), isIncluded, showGauge, accountNumber);
            accountSettings.add(setting);
        }

        return accountSettings;
    }

    /**
     * Asks the view and then its direct parent to bring the view's drawing area on screen. The
     * parent must be a View, and a null view is ignored.
     */
    static void scrollIntoView(View view) {
        if (view != null) {
            final Rect rect = new Rect();
            view.getDrawingRect(rect);
            view.requestRectangleOnScreen(rect);

            // makes sure the expanded view scrolls into view
            ((View) view.getParent()).requestRectangleOnScreen(rect);
        }
    }
}
