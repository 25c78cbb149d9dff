/*
 * Builds a settings screen with one expandable row per selected account. Each row lets the user
 * choose whether the account shows its balance, its recent transactions and a min/max bar gauge,
 * and the screen then submits those choices. onCreateContent reads the account map and the ordered
 * key list from the launching intent, inflates a row per key and fills parallel view arrays
 * indexed by row position. The click listeners, validateInputs and toggleDetails later read those
 * arrays back. On Done, inputs are validated, connectivity is checked, and one QBAccountSettings
 * per row is passed to QuickBalancePolicy.savePreferences; when the intent flag quickZoneFlag is
 * "Y", no rows are built and savePreferences is called at once with a null list.
 */
package org.qualaro.bank.quickbalance.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.dorrifen.banking.android.commons.ui.snackbar.SnackbarMessage;
import com.dorrifen.banking.android.commons.util.NetworkCheck;
import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.sbg.quickbalance.model.QBAccount;
import com.dorrifen.banking.sbg.quickbalance.model.QBAccountSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import app.reflect.SnackbarHelper;
import app.reflect.QuickBalancePolicy;
import app.reflect.Utils;
import app.reflect.AppLogger;
import app.reflect.LoggerHolder;
import app.reflect.PreferenceStore;
import app.reflect.PreferenceHolder;
import kotlin.text.StringsKt;
import app.reflect.AppContextProvider;
import app.reflect.DebouncedClickListener;
import app.reflect.ViewUtils;
import androidx.core.view.WindowCompat;
import app.reflect.ViewUtils2;

import org.qualaro.bank.R;
import org.qualaro.bank.analytic.AnalyticKey;
import org.qualaro.bank.preference.constants.DefaultSharedPrefConstants;

/**
 * Every view array below is indexed by row position, which is the position of the key in the
 * "selectedList" extra, and each is sized to the account map's size, so index i in any array
 * refers to the same inflated row.
 */
public final class QBAccountSettingsActivity extends BaseQuickBalanceActivity {
    SwitchCompat[] showBalanceToggles;
    private SwitchCompat[] barGraphToggles;
    private ImageView[] toggleViews;
    private LinearLayout[] detailsLayouts;
    private ImageView[] arrowViews;
    private TextView[] minMaxErrorViews;
    private EditText[] minBalanceInputs;
    private EditText[] maxBalanceInputs;
    private TextView[] accountNumberViews;
    private TextView[] accountNameViews;
    private TextView[] balanceViews;
    private TextView[] bsbViews;
    private LinearLayout accountLayout;
    private View[] advancedLayouts;
    private View[] accountViews;
    private boolean hasDetailsLayouts;
    /**
     * Keyed by the selection keys from the intent; each key is also stored as its row's tag and
     * parsed back as an int account id on submit, so keys must be numeric strings.
     */
    private Map<String, ? extends QBAccount> accounts = new HashMap<>();
    /**
     * Shared by all instances and built through the byte-taking constructor, because the
     * no-argument constructor is private.
     */
    private static KeyboardHelper helper = new KeyboardHelper((byte) 0);
    /**
     * Done handler: on a debounced click it hides the keyboard and goes no further unless every
     * gauge row validates. With no connection it shows a snackbar over the content view and
     * returns before anything is tracked or saved.
     */
    private final DebouncedClickListener doneClickListener = new DebouncedClickListener() {
        @Override
        public final void onDebouncedClick(View view) {
            QBAccountSettingsActivity activity = QBAccountSettingsActivity.this;
            ViewUtils.hideKeyboard(activity, activity.getCurrentFocus());
            if (activity.validateInputs()) {
                if (!NetworkCheck.isConnected(activity)) {
                    SnackbarMessage.Builder builder = new SnackbarMessage.Builder();
                    builder.messageResId = R.string.no_internet_connection;
                    SnackbarMessage message = new SnackbarMessage(builder, null);
                    SnackbarHelper.show(activity.findViewById(android.R.id.content), message);
                    return;
                }
                // Tracking happens only after validation and the connectivity check have both
                // passed.
                AnalyticKey.trackAction(AnalyticKey.LEGACY_MONEY_METER_REGISTER);
                List<QBAccountSettings> settingsList = new ArrayList<>();
                Map accountMap = QBAccountSettingsActivity.getAccounts(activity);
                int size = accountMap.size();
                // Row i yields one settings object, so the list order matches the on-screen row
                // order.
                for (int i = 0; i < size; i++) {
                    TextView accountNumberView = QBAccountSettingsActivity.getAccountNumberViews(activity)[i];
                    String accountText = accountNumberView.getText().toString();
                    // The account number follows the first space of the displayed text
                    String accountNumber = accountText.substring(StringsKt.indexOf(accountText, " ", 0, false) + 1);
                    View accountView = QBAccountSettingsActivity.getAccountViews(activity)[i];
                    // The row tag is the selection key set in onCreateContent; a key that is not
                    // an integer makes parseInt throw here.
                    int accountId = Integer.parseInt(accountView.getTag().toString());
                    boolean showGauge = QBAccountSettingsActivity.getBarGraphToggles(activity)[i].isChecked();
                    double maxBalance = 0.0;
                    double minBalance;
                    if (showGauge) {
                        String minText = QBAccountSettingsActivity.getMinBalanceInputs(activity)[i].getText().toString();
                        String maxText = QBAccountSettingsActivity.getMaxBalanceInputs(activity)[i].getText().toString();
                        minBalance = 0.0;
                        // Parsing runs in order, so if min parses but max does not, the parsed min
                        // is kept with max left at 0.0; if min fails, both stay 0.0, and the
                        // failure is only logged.
                        try {
                            minBalance = Double.parseDouble(minText);
                            maxBalance = Double.parseDouble(maxText);
                        } catch (Exception e) {
                            if (LoggerHolder.logger == null) {
                                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                            }
                            LoggerHolder.logger.error("QBAccountSettingsActivity", e);
                        }
                    } else {
                        // With the gauge off, both limits are sent as 0.0 whatever the fields
                        // hold.
                        minBalance = 0.0;
                        maxBalance = 0.0;
                    }
                    View rowView = QBAccountSettingsActivity.getAccountViews(activity)[i];
                    // The recent-transactions switch is looked up in the row again rather than
                    // kept in an array; a row without it counts as unchecked.
                    SwitchCompat recentToggle = (SwitchCompat) rowView.findViewById(R.id.include_recent_trns_TB);
                    boolean showActivities = recentToggle != null ? recentToggle.isChecked() : false;
                    boolean showBalance = activity.showBalanceToggles[i].isChecked();
                    settingsList.add(new QBAccountSettings(accountId, minBalance, maxBalance, showBalance, showActivities,
                            showGauge, accountNumber));
                }
                // The preference store is looked up once and cached in the shared static holder,
                // and later callers reuse it; the logger holder follows the same pattern.
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                // The quick-pay flag defaults to true when it was never stored, and the channel is
                // passed as the fixed string "MOBILE".
                QuickBalancePolicy.savePreferences(settingsList, PreferenceHolder.store.getBoolean(DefaultSharedPrefConstants.KEY_IS_ALLOW_QUICK_PAY, true),
                        "MOBILE", activity);
            }
        }
    };

    /**
     * Shows or hides the row's advanced gauge section. The switch tag must already hold the row
     * index, and advancedLayouts at that index must be assigned, before the switch is checked;
     * onCreateContent arranges both.
     */
    private final CompoundButton.OnCheckedChangeListener barGraphListener = (button, checked) -> {
        Object tag = button.getTag();
        int btnId = ((Integer) tag).intValue();
        if (checked) {
            advancedLayouts[btnId].setVisibility(View.VISIBLE);
        } else {
            advancedLayouts[btnId].setVisibility(View.GONE);
        }
    };

    /**
     * These static accessors give the anonymous Done listener access to the private arrays and
     * map.
     */
    public static final EditText[] getMaxBalanceInputs(QBAccountSettingsActivity activity) {
        return activity.maxBalanceInputs;
    }

    public static final EditText[] getMinBalanceInputs(QBAccountSettingsActivity activity) {
        return activity.minBalanceInputs;
    }

    public static final TextView[] getAccountNumberViews(QBAccountSettingsActivity activity) {
        return activity.accountNumberViews;
    }

    public static final Map getAccounts(QBAccountSettingsActivity activity) {
        return activity.accounts;
    }

    public static final SwitchCompat[] getBarGraphToggles(QBAccountSettingsActivity activity) {
        return activity.barGraphToggles;
    }

    public static final View[] getAccountViews(QBAccountSettingsActivity activity) {
        return activity.accountViews;
    }

    @Override
    public final void setupToolbar(boolean backEnabled) {
        // The argument is ignored, so the back button is always enabled.
        super.setupToolbar(true);
        this.setTitle(R.string.quick_balance_settings);
    }

    @Override
    public final void onCreateContent(Bundle savedInstanceState) {
        this.setContentView(R.layout.quick_balance_setup_customise);
        // Content is drawn edge to edge, so the root layout gets the bottom inset applied next.
        WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
        this.setBottomInset(this.findViewById(R.id.root_layout));
        String regFlagStr = this.getIntent().getStringExtra("quickZoneFlag");
        // "Y" skips building the rows entirely, so accountLayout and all view arrays stay null on
        // this path.
        if (regFlagStr != null && "Y".equals(regFlagStr)) {
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            QuickBalancePolicy.savePreferences(null, PreferenceHolder.store.getBoolean(DefaultSharedPrefConstants.KEY_IS_ALLOW_QUICK_PAY, true), "MOBILE",
                    this);
        } else {
            AnalyticKey.trackView(AnalyticKey.LEGACY_MONEY_METER);
            Button doneButton = (Button) this.findViewById(R.id.qb_registration_done_Button);
            // Keys in display order; each one is looked up in the accounts map, and account
            // methods are called on the result.
            List<String> selList = this.getIntent().getStringArrayListExtra("selectedList");
            // The map comes from a serializable extra through an unchecked cast, and its size sets
            // the length of every view array.
            this.accounts = (HashMap<String, QBAccount>) this.getIntent().getSerializableExtra("selectedaccounts");
            this.accountLayout = (LinearLayout) this.findViewById(R.id.mm_accountLayout);
            ViewUtils2.setOnClickListener(doneButton, (View.OnClickListener) this.doneClickListener);
            // Arrays are created only while still null and are sized by the map, while the loop
            // below runs over the key list.
            int size = this.accounts.size();
            if (this.showBalanceToggles == null) {
                this.showBalanceToggles = new SwitchCompat[size];
            }
            if (this.barGraphToggles == null) {
                this.barGraphToggles = new SwitchCompat[size];
            }
            if (this.toggleViews == null) {
                this.toggleViews = new ImageView[size];
            }
            if (this.detailsLayouts == null) {
                this.detailsLayouts = new LinearLayout[size];
            }
            if (this.arrowViews == null) {
                this.arrowViews = new ImageView[size];
            }
            if (this.minMaxErrorViews == null) {
                this.minMaxErrorViews = new TextView[size];
            }
            if (this.accountNameViews == null) {
                this.accountNameViews = new TextView[size];
            }
            if (this.balanceViews == null) {
                this.balanceViews = new TextView[size];
            }
            if (this.bsbViews == null) {
                this.bsbViews = new TextView[size];
            }
            if (this.accountNumberViews == null) {
                this.accountNumberViews = new TextView[size];
            }
            int selectedCount = selList.size();
            for (int i = 0; i < selectedCount; i++) {
                String selKey = selList.get(i);
                QBAccount account = this.accounts.get(selKey);
                if (this.accountViews == null) {
                    this.accountViews = new View[size];
                }
                // Inflated without a parent; the row is attached to accountLayout at the end of
                // this iteration.
                this.accountViews[i] = View.inflate(this, R.layout.nr_qb_gauge_select, null);
                View accountView = this.accountViews[i];
                if (accountView != null) {
                    accountView.setTag(selKey);
                }

                this.arrowViews[i] = accountView != null
                        ? (ImageView) accountView.findViewById(R.id.toggle_account_settings) : null;
                if (this.arrowViews[i] != null) {
                    this.arrowViews[i].setVisibility(View.VISIBLE);
                }
                if (this.arrowViews[i] != null) {
                    // The arrow carries the row index as well, so toggleDetails can swap its icon.
                    this.arrowViews[i].setTag(Integer.valueOf(i));
                }

                this.accountNameViews[i] = accountView != null
                        ? (TextView) accountView.findViewById(R.id.qb_setting_account_name_TV) : null;
                if (this.accountNameViews[i] != null) {
                    // The alias is parsed as HTML, so entities and simple markup in it are
                    // rendered rather than shown literally.
                    this.accountNameViews[i].setText(Html.fromHtml(account.getAccountAlias()));
                }

                this.balanceViews[i] = accountView != null
                        ? (TextView) accountView.findViewById(R.id.qb_settings_account_balance_TV) : null;
                String balance = ViewUtils.getDisplayBalance(account);
                if (Utils.isDecimal(balance)) {
                    if (this.balanceViews[i] != null) {
                        this.balanceViews[i].setText(Html.fromHtml(Utils.toPrefixedId(balance)));
                    }
                } else {
                    if (this.balanceViews[i] != null) {
                        this.balanceViews[i].setText(Html.fromHtml(Utils.toPrefixedId(balance)));
                    }
                }

                this.bsbViews[i] = accountView != null
                        ? (TextView) accountView.findViewById(R.id.qb_account_bsb_num_TV) : null;
                String bsb = account.getBsb();
                // A null or blank BSB hides its line instead of showing an empty template.
                if (bsb != null && !bsb.trim().isEmpty()) {
                    if (this.bsbViews[i] != null) {
                        this.bsbViews[i].setText(this.getString(R.string.qb_bsb_number_template, Html.fromHtml(bsb)));
                    }
                } else {
                    if (this.bsbViews[i] != null) {
                        this.bsbViews[i].setVisibility(View.GONE);
                    }
                }

                this.accountNumberViews[i] = accountView != null
                        ? (TextView) accountView.findViewById(R.id.qb_settings_account_num_TV) : null;
                String accountNumber = account.getAccountNumber();
                // The account number line follows the same rule; its displayed text is later split
                // at the first space by the Done handler.
                if (accountNumber != null && !accountNumber.trim().isEmpty()) {
                    if (this.accountNumberViews[i] != null) {
                        this.accountNumberViews[i].setText(this.getString(R.string.qb_acc_number_template,
                                Html.fromHtml(accountNumber)));
                    }
                } else {
                    if (this.accountNumberViews[i] != null) {
                        this.accountNumberViews[i].setVisibility(View.GONE);
                    }
                }

                // This switch is set from the account but, unlike the other switches, is not
                // stored in an array; the Done handler finds it again by id.
                View recentToggle = accountView != null ? accountView.findViewById(R.id.include_recent_trns_TB) : null;
                ((SwitchCompat) recentToggle).setChecked(account.isShowActivities());
                if (this.advancedLayouts == null) {
                    this.advancedLayouts = new View[size];
                }
                this.advancedLayouts[i] = accountView != null
                        ? accountView.findViewById(R.id.qb_advanced_settings_advanced_Layout) : null;

                boolean showBalance = account.isShowBalance();
                this.showBalanceToggles[i] = accountView != null
                        ? (SwitchCompat) accountView.findViewById(R.id.qb_show_balance_TB) : null;
                if (this.showBalanceToggles[i] != null) {
                    this.showBalanceToggles[i].setChecked(showBalance);
                }

                // The order below matters: listener first, then tag, then checked state.
                // setChecked fires the listener only when the state changes, and the listener
                // reads the tag as the row index, so an account with the gauge on opens its
                // advanced section during setup.
                this.barGraphToggles[i] = accountView != null
                        ? (SwitchCompat) accountView.findViewById(R.id.qb_show_bar_graph_TB) : null;
                if (this.barGraphToggles[i] != null) {
                    this.barGraphToggles[i].setOnCheckedChangeListener(this.barGraphListener);
                }
                if (this.barGraphToggles[i] != null) {
                    this.barGraphToggles[i].setTag(Integer.valueOf(i));
                }
                if (this.barGraphToggles[i] != null) {
                    this.barGraphToggles[i].setChecked(account.isShowGauge());
                }

                // This error text is shown or hidden per row by validateInputs.
                this.minMaxErrorViews[i] = accountView != null
                        ? (TextView) accountView.findViewById(R.id.qb_account_setting_min_max_error_msg_TV) : null;
                this.detailsLayouts[i] = accountView != null
                        ? (LinearLayout) accountView.findViewById(R.id.qb_account_settings_Layout) : null;

                if (this.minBalanceInputs == null) {
                    this.minBalanceInputs = new EditText[size];
                }
                this.minBalanceInputs[i] = accountView != null
                        ? (EditText) accountView.findViewById(R.id.nr_qb_gauge_min) : null;
                String lowBalance = account.getLowBalance();
                // The min field is prefilled only for accounts that already show the gauge and
                // whose low balance is a decimal string.
                if (account.isShowGauge() && Utils.isDecimal(lowBalance)) {
                    if (this.minBalanceInputs[i] != null) {
                        this.minBalanceInputs[i].setText(lowBalance);
                    }
                }
                if (this.minBalanceInputs[i] != null) {
                    this.minBalanceInputs[i].setFilters(new InputFilter[]{new AmountInputFilter()});
                }

                if (this.maxBalanceInputs == null) {
                    this.maxBalanceInputs = new EditText[size];
                }
                this.maxBalanceInputs[i] = accountView != null
                        ? (EditText) accountView.findViewById(R.id.nr_qb_gauge_max) : null;
                if (account.isShowGauge()) {
                    // The max field prefers a non-empty credit limit. Otherwise it uses the high
                    // balance only when that is a decimal of at least 0, so a high balance of "-5"
                    // leaves the field empty.
                    if (account.getCreditLimit() != null && account.getCreditLimit().length() != 0) {
                        if (this.maxBalanceInputs[i] != null) {
                            this.maxBalanceInputs[i].setText(account.getCreditLimit());
                        }
                    } else if (Utils.isDecimal(account.getHighBalance())) {
                        String highBalance = account.getHighBalance();
                        if (Double.parseDouble(highBalance) >= 0.0) {
                            if (this.maxBalanceInputs[i] != null) {
                                this.maxBalanceInputs[i].setText(account.getHighBalance());
                            }
                        }
                    }
                }
                if (this.maxBalanceInputs[i] != null) {
                    this.maxBalanceInputs[i].setFilters(new InputFilter[]{new AmountInputFilter()});
                }

                // The header carries the row index and opens or closes this row's details on a
                // debounced click.
                View detailsHeader = accountView != null ? accountView.findViewById(R.id.qb_acc_details_layout) : null;
                if (detailsHeader != null) {
                    detailsHeader.setTag(Integer.valueOf(i));
                }
                if (detailsHeader != null) {
                    ViewUtils2.setOnClickListener(detailsHeader, (View.OnClickListener) new DebouncedClickListener() {
                        @Override
                        public final void onDebouncedClick(View clickedView) {
                            QBAccountSettingsActivity.this.toggleDetails(clickedView, false);
                        }
                    });
                }

                // Rows after the first get full-width, wrap-content layout params, since -1 and -2
                // are MATCH_PARENT and WRAP_CONTENT.
                if (i != 0) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
                    if (accountView != null) {
                        accountView.setLayoutParams(params);
                    }
                }

                LinearLayout layout = this.accountLayout;
                if (layout != null) {
                    layout.addView(this.accountViews[i]);
                }
            }
        }
        // A failure while hiding the keyboard is logged rather than thrown, so setup still
        // completes.
        try {
            Object systemService = this.getSystemService("input_method");
            InputMethodManager manager = (InputMethodManager) systemService;
            View layout = this.accountLayout;
            manager.hideSoftInputFromWindow(layout.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
        } catch (Exception e) {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.error("QBAccountSettingsActivity", e);
        }
    }

    // Checks the min/max gauge inputs of every account with the bar graph enabled, shows the error
    // message per account and focuses the first invalid field
    protected final boolean validateInputs() {
        // Rows are checked in order. valid stays true until the first error, so only the first
        // failing row is expanded and focused, while every failing row shows its own message.
        int size = this.accounts.size();
        boolean valid = true;
        for (int n = 0; n < size; n++) {
            if (this.barGraphToggles[n].isChecked()) {
                String minVal = this.minBalanceInputs[n].getText().toString();
                String maxVal = this.maxBalanceInputs[n].getText().toString();
                // Error precedence, with later checks overriding earlier ones: missing max
                // (error2) over missing min (error1), both empty (error5) over those, then min >=
                // max (error3) or a lone "." in either field (error4). For min "" and max "100",
                // error1 is set, parsing "" throws and is logged, and error1 stays; min "50" with
                // max "20" gives error3.
                int minLen = minVal.length();
                int maxLen = maxVal.length();
                boolean minInvalid;
                int errorMsgId;
                // The input filter lets a lone "." through, so it is rejected here along with
                // empty text.
                if (minLen != 0 && !".".equals(minVal)) {
                    this.minBalanceInputs[n].setBackgroundResource(R.drawable.input_box_border);
                    minInvalid = false;
                    errorMsgId = -1;
                } else {
                    this.minBalanceInputs[n].setBackgroundResource(R.drawable.input_box_error_border);
                    errorMsgId = R.string.mm_validationerror1;
                    minInvalid = true;
                }
                if (maxLen != 0 && !".".equals(maxVal)) {
                    this.maxBalanceInputs[n].setBackgroundResource(R.drawable.input_box_border);
                } else {
                    this.maxBalanceInputs[n].setBackgroundResource(R.drawable.input_box_error_border);
                    errorMsgId = R.string.mm_validationerror2;
                }
                if (minLen == 0 && maxLen == 0) {
                    errorMsgId = R.string.mm_validationerror5;
                }
                if (!".".equals(minVal) && !".".equals(maxVal)) {
                    try {
                        // Equal values fail too: min 100 with max 100 gives error3.
                        if (Double.parseDouble(minVal) >= Double.parseDouble(maxVal)) {
                            errorMsgId = R.string.mm_validationerror3;
                        }
                    } catch (NumberFormatException e) {
                        if (LoggerHolder.logger == null) {
                            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                        }
                        LoggerHolder.logger.error("QBAccountSettingsActivity", e);
                    }
                } else {
                    errorMsgId = R.string.mm_validationerror4;
                }

                if (errorMsgId != -1) {
                    this.minMaxErrorViews[n].setVisibility(View.VISIBLE);
                    this.minMaxErrorViews[n].setText(errorMsgId);
                    if (valid) {
                        View detailsHeader = this.accountViews[n].findViewById(R.id.qb_acc_details_layout);
                        this.toggleDetails(detailsHeader, true);
                        // Focus goes to the min field only when min was missing; for every other
                        // error, including min >= max, the max field gets focus.
                        if (minInvalid) {
                            this.minBalanceInputs[n].requestFocus();
                            KeyboardHelper.showKeyboard(this.minBalanceInputs[n]);
                        } else {
                            this.maxBalanceInputs[n].requestFocus();
                            KeyboardHelper.showKeyboard(this.maxBalanceInputs[n]);
                        }
                    }
                    valid = false;
                } else {
                    this.minMaxErrorViews[n].setVisibility(View.GONE);
                }
            }
        }
        return valid;
    }

    // Collapses the details of every other account, then toggles the clicked one (or opens it when forced)
    private final void toggleDetails(View view, boolean forceOpen) {
        // The tag is the row index set in onCreateContent, so only views tagged with an Integer
        // can be passed here.
        Object tag = view.getTag();
        int clickedPos = ((Integer) tag).intValue();
        int count = this.detailsLayouts.length;
        // Every other row is collapsed with a down arrow, so after this call at most one row is
        // open.
        for (int i = 0; i < count; i++) {
            if (clickedPos != i) {
                this.detailsLayouts[i].setVisibility(View.GONE);
                this.arrowViews[i].setImageResource(R.drawable.ic_arrow_down);
            }
        }

        // Forced opening, used by validateInputs, always leaves the row open; a user click on an
        // already open row closes it instead.
        if (!forceOpen && this.detailsLayouts[clickedPos].getVisibility() == View.VISIBLE) {
            this.detailsLayouts[clickedPos].setVisibility(View.GONE);
            this.arrowViews[clickedPos].setImageResource(R.drawable.ic_arrow_down);
        } else {
            this.detailsLayouts[clickedPos].setVisibility(View.VISIBLE);
            this.arrowViews[clickedPos].setImageResource(R.drawable.ic_arrow_up);
        }

        // Only user clicks report activity through notifyUserActivity; opening driven by
        // validation does not.
        if (!forceOpen) {
            this.notifyUserActivity();
        }
    }

    @Override
    public final void onScreenResumed() {
        // Latches to true once the details array exists and is non-empty, and nothing in this
        // class resets it.
        if (!this.hasDetailsLayouts) {
            LinearLayout[] layouts = this.detailsLayouts;
            if (layouts != null && layouts.length > 0) {
                this.hasDetailsLayouts = true;
            }
        }
    }

    public static final class KeyboardHelper {
        private KeyboardHelper() {
        }

        /**
         * Requests focus again and forces the soft keyboard through the application context's
         * input method service; any failure is logged instead of thrown.
         */
        static void showKeyboard(View view) {
            try {
                view.requestFocus();
                Object systemService = AppContextProvider.getContext().getSystemService("input_method");
                ((InputMethodManager) systemService).showSoftInput(view, InputMethodManager.SHOW_FORCED);
            } catch (Exception e) {
                if (LoggerHolder.logger == null) {
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                LoggerHolder.logger.error("QBAccountSettingsActivity", e);
            }
        }

        public KeyboardHelper(byte marker) {
            this();
        }
    }

    // Accepts an edit only if the resulting text is an amount of up to 10 digits with up to 2 decimals
    final class AmountInputFilter implements InputFilter {
        /**
         * Compiled once per filter instance; each min and max field gets its own instance.
         */
        private Pattern pattern;

        public AmountInputFilter() {
            // The alternation has three branches: 1 to 10 digits with an optional "." and up to 2
            // decimals, the empty string, or a lone ".". So "", ".", "12." and "12.34" match,
            // while ".5" and "12.345" do not.
            Pattern amountPattern = Pattern.compile("[0-9]{1,10}+((\\.[0-9]{0,2})?)||(\\.)?");
            this.pattern = amountPattern;
        }

        /**
         * Builds the text as it would read after the edit, with dest's dstart..dend range replaced
         * by the whole source, and tests the full result. Returning "" drops the edit, while null
         * keeps it as typed. For dest "12.3" with "4" typed at position 4, "12.34" is kept; a
         * further "5" gives "12.345" and is dropped. Deleting the last character of "12.34" gives
         * "12.3" and is kept.
         */
        @Override
        public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String text = dest.toString();
            String prefix = text.substring(0, dstart);
            String inpTxt = source != "" ? source.toString() : "";
            String suffix = text.substring(dend);
            text = prefix + inpTxt + suffix;

            if (!this.pattern.matcher(text).matches()) {
                return "";
            }
            return null;
        }
    }
}
