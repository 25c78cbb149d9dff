/*
 * Lets the user pick up to three Quick Balance accounts from a list passed in the launching
 * intent, then forwards the picks to QBAccountSettingsActivity. Three fields hold the selection
 * and must stay in step: selectedIndexes keeps account indexes in the order they were picked,
 * selectedAccounts maps each index to its account, and selectedCount counts them. Each selected
 * account's tag holds its zero-based position in that order, and -1 once it is deselected. Row
 * taps go through itemClickListener into toggleAccountSelection, which updates those fields,
 * enables the next button when anything is selected and redraws the list. onBalanceReceived
 * rebuilds the selection from received accounts, matching them by account number.
 */
package org.qualaro.bank.quickbalance.ui.activity;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrifen.banking.sbg.quickbalance.model.QBAccount;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.reflect.AccountSetupAdapter;
import app.reflect.BaseActivity;
import app.reflect.DebouncedClickListener;
import app.reflect.IntCallback;
import app.reflect.ViewUtils;
import app.reflect.ViewUtils2;
import androidx.recyclerview.widget.DefaultItemAnimator;
import app.reflect.SimpleDialogAction;
import androidx.core.view.WindowInsetsControllerCompat;

import org.qualaro.bank.R;

public final class QBSetUpAccountsActivity extends BaseQuickBalanceActivity {
    /**
     * Starts empty so the adapter can be built before the intent's list is read, and is replaced
     * at the end of onCreateContent.
     */
    private List<? extends QBAccount> accounts = (List) new ArrayList();
    private AccountSetupAdapter adapter;
    private Button nextButton;
    private String moneyMeterSetting;
    /**
     * Tracks selectedIndexes.size(), so toggleAccountSelection and the row listener can cap
     * selections at three.
     */
    private int selectedCount;
    /**
     * Account indexes in the order they were picked, so position i here is the tag given to the
     * matching account.
     */
    private final java.util.ArrayList<String> selectedIndexes = new java.util.ArrayList();
    /**
     * Uses the same keys as selectedIndexes, which lets tags be renumbered by walking the list and
     * looking each index up here.
     */
    private final java.util.HashMap<String, QBAccount> selectedAccounts = new java.util.HashMap();
    /**
     * Created in the constructor and handed to the adapter in onCreateContent.
     */
    private final IntCallback itemClickListener;

    static {
        new QBSetUpAccountsActivity.Companion();
    }

    @Override
    public final void onCreateContent(Bundle savedInstanceState) {
        this.setContentView(R.layout.quick_balance_setup_account);
        new WindowInsetsControllerCompat(this.getWindow(), this.getWindow().getDecorView()).setAppearanceLightStatusBars(false);
        this.setBottomInset(this.findViewById(R.id.root_layout));
        this.moneyMeterSetting = "MoneyMeterInitialSetting";
        // This is the value forwarded unchanged as the MoneyMeterSetting extra to the settings
        // screen, and it is null if the caller did not send one.
        this.moneyMeterSetting = this.getIntent().getStringExtra("MoneyMeterSetting");
        RecyclerView recyclerView = (RecyclerView) this.findViewById(R.id.mm_accounts_list);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        List<? extends QBAccount> currentAccounts = this.accounts;
        // The adapter is built on the still-empty list, and refreshAdapter attaches the real
        // accounts at the end of this method.
        AccountSetupAdapter accountAdapter = new AccountSetupAdapter((List) currentAccounts);
        this.adapter = accountAdapter;
        Intrinsics.checkNotNull(accountAdapter);
        // Row taps reach itemClickListener with the tapped position.
        accountAdapter.listener = this.itemClickListener;
        RecyclerView.Adapter recyclerAdapter = (RecyclerView.Adapter) this.adapter;
        recyclerView.setAdapter(recyclerAdapter);
        this.nextButton = (Button) this.findViewById(R.id.qb_next_Button);
        Button button = this.nextButton;
        if (button != null) {
            QBSetUpAccountsActivity activity = this;
            DebouncedClickListener listener = new DebouncedClickListener() {
                @Override
                public final void onDebouncedClick(View view) {
                    Intrinsics.checkNotNullParameter(view, "");
                    Collection selected = (Collection) QBSetUpAccountsActivity.getSelectedIndexes(activity);
                    // With nothing selected, an error dialog is posted to the main looper instead
                    // of moving on.
                    if (selected.isEmpty()) {
                        String title = activity.getString(R.string.error);
                        String message = activity.getString(R.string.select_account_error);
                        Runnable showError = (Runnable) (new SimpleDialogAction(activity, null, title, message));
                        (new Handler(Looper.getMainLooper())).post(showError);
                    } else {
                        Intent intent = new Intent(activity, QBAccountSettingsActivity.class);
                        intent.putExtra("MoneyMeterSetting", QBSetUpAccountsActivity.getMoneyMeterSetting(activity));
                        Bundle extras = new Bundle();
                        // The receiving screen gets the pick order and the index-to-account map
                        // under these two keys.
                        extras.putSerializable("selectedList", (Serializable) QBSetUpAccountsActivity.getSelectedIndexes(activity));
                        extras.putSerializable("selectedaccounts", (Serializable) QBSetUpAccountsActivity.getSelectedAccounts(activity));
                        intent.putExtras(extras);
                        activity.startActivity(intent);
                        // Finishing removes this screen from the back stack, so pressing back on
                        // the settings screen does not come back here.
                        activity.finish();
                    }

                }
            };
            ViewUtils2.setOnClickListener(button, (View.OnClickListener) listener);
        }

        // Next stays disabled until toggleAccountSelection records at least one pick.
        ViewUtils.setViewsEnabled(false, this.nextButton);
        // Expects the accounts as an ArrayList under RetrievedAccounts.
        Serializable serializable = this.getIntent().getSerializableExtra("RetrievedAccounts");
        List accounts = (List) ((java.util.ArrayList) serializable);
        this.runOnUiThread((Runnable) (() -> BaseActivity.showProgress(false, this, null)));
        this.accounts = accounts;
        // Points the adapter at the new list and redraws it.
        this.refreshAdapter();
    }

    @Override
    public final void onBalanceReceived(List<QBAccount> accounts) {
        Intrinsics.checkNotNullParameter(accounts, "");
        this.runOnUiThread((Runnable) (() -> BaseActivity.showProgress(false, this, null)));
        // Tags are reset before the collections are cleared, so no old position stays on accounts
        // that drop out of the selection.
        for (QBAccount picked : this.selectedAccounts.values()) {
            picked.setTag(-1);
        }
        this.selectedIndexes.clear();
        this.selectedAccounts.clear();
        this.selectedCount = 0;
        // For example, received accounts B then A become picks with tags 0 and 1, in received
        // order, up to three picks. A later match still gets its settings copied but is not
        // selected. If the same account number appears twice, the second toggle deselects it
        // again.
        Iterator<? extends QBAccount> accountIterator = accounts.iterator();
        while (accountIterator.hasNext()) {
            QBAccount account = accountIterator.next();
            QBAccount qbAccount;
            List<QBAccount> account1 = (List<QBAccount>) this.accounts;
            Intrinsics.checkNotNull(account1);
            Iterator<QBAccount> candidates = account1.iterator();

            // This is a linear search that stops at the first account with an equal number, or
            // leaves qbAccount null when none matches.
            do {
                if (!candidates.hasNext()) {
                    qbAccount = null;
                    break;
                }

                qbAccount = candidates.next();
            } while (!Intrinsics.areEqual(account.getAccountNumber(), qbAccount.getAccountNumber()));

            if (qbAccount != null) {
                this.toggleAccountSelection(qbAccount);
                qbAccount.setLowBalance(account.getLowBalance());
                qbAccount.setHighBalance(account.getHighBalance());
                qbAccount.setShowBalance(account.isShowBalance());
                qbAccount.setShowGauge(account.isShowGauge());
                qbAccount.setShowActivities(account.isShowActivities());
                // The account is only stored when the toggle actually selected it. When the limit
                // of three blocked the pick, only its settings are updated.
                if (this.selectedIndexes.contains(qbAccount.getAccountIndex())) {
                    this.selectedAccounts.put(qbAccount.getAccountIndex(), qbAccount);
                }
            }
        }

        this.refreshAdapter();
    }

    public QBSetUpAccountsActivity() {
        QBSetUpAccountsActivity activity = this;
        // Taps on unavailable accounts are ignored. For an available account, the announcement is
        // chosen before toggling: "deselected" if it is already picked, "selected" if fewer than
        // three are picked, and nothing at the limit, where the toggle also changes nothing.
        this.itemClickListener = new IntCallback() {
            public void onResult(int position) {
                // position indexes the same list the adapter shows, because refreshAdapter hands
                // the adapter this field.
                QBAccount account = (QBAccount) activity.accounts.get(position);
                String accountIndex = account.getAccountIndex();
                if (account.isAvailable()) {
                    String announcement;
                    if (activity.selectedIndexes.contains(accountIndex)) {
                        announcement = activity.getString(R.string.qb_accessibility_account_deselected);
                        Intrinsics.checkNotNullExpressionValue(announcement, "");
                        activity.announceAccessibility(announcement);
                    } else if (activity.selectedCount < 3) {
                        announcement = activity.getString(R.string.qb_accessibility_account_selected);
                        Intrinsics.checkNotNullExpressionValue(announcement, "");
                        activity.announceAccessibility(announcement);
                    }

                    activity.toggleAccountSelection(account);
                }
            }
        };
    }

    @Override
    public final void configureToolbar(boolean enabled) {
        // Always passes true, ignoring enabled.
        super.configureToolbar(true);
        this.setTitle(R.string.quick_balance_settings);
    }

    /**
     * Speaks the message by sending a window-state-changed event, and does nothing when
     * accessibility is turned off.
     */
    private final void announceAccessibility(String message) {
        // "accessibility" is the name of the AccessibilityManager system service, which is why the
        // cast below holds.
        Object systemService = this.getSystemService("accessibility");
        AccessibilityManager accessibilityManager = (AccessibilityManager) systemService;
        if (accessibilityManager.isEnabled()) {
            AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
            event.setContentDescription(message);
            event.setClassName("QBSetUpAccountsActivity");
            event.setPackageName("org.qualaro.bank.ui.activity.activity");
            event.setEventTime(System.currentTimeMillis());
            event.setEnabled(true);
            accessibilityManager.sendAccessibilityEvent(event);
        }
    }

    /**
     * Deselects an account that is already picked, and otherwise selects it only while fewer than
     * three are picked. In every case the next button ends up enabled exactly when something is
     * selected, and the whole list is redrawn so the row tags update.
     */
    private final void toggleAccountSelection(QBAccount account) {
        String accountIndex = account.getAccountIndex();
        if (this.selectedIndexes.contains(accountIndex)) {
            this.selectedIndexes.remove(accountIndex);
            QBAccount removedAccount = this.selectedAccounts.get(accountIndex);
            // Throws if an index in selectedIndexes has no entry in the map, so the two
            // collections must stay in step.
            Intrinsics.checkNotNull(removedAccount);
            removedAccount.setTag(-1);
            this.selectedAccounts.remove(accountIndex);
            --this.selectedCount;
            // For example, with picks A, B and C tagged 0, 1 and 2, deselecting B leaves [A, C],
            // which are retagged 0 and 1.
            if (this.selectedCount > 0) {
                int size = this.selectedAccounts.size();

                // Renumber the remaining selections in selection order
                for (int position = 0; position < size; ++position) {
                    QBAccount selectedAccount = this.selectedAccounts.get(this.selectedIndexes.get(position));
                    Intrinsics.checkNotNull(selectedAccount);
                    selectedAccount.setTag(position);
                }
            }
        } else if (this.selectedCount < 3) {
            this.selectedIndexes.add(accountIndex);
            // The map's size before the insert is the new position, so the third pick gets tag 2.
            account.setTag(this.selectedAccounts.size());
            this.selectedAccounts.put(accountIndex, account);
            ++this.selectedCount;
        }

        boolean hasSelection;
        if (!this.selectedIndexes.isEmpty()) {
            hasSelection = true;
        } else {
            hasSelection = false;
        }

        ViewUtils.setViewsEnabled(hasSelection, this.nextButton);
        AccountSetupAdapter accountAdapter = this.adapter;
        Intrinsics.checkNotNull(accountAdapter);
        accountAdapter.notifyDataSetChanged();
    }

    /**
     * Does nothing before the adapter exists. Otherwise it points the adapter at the current
     * accounts and redraws every row.
     */
    private final void refreshAdapter() {
        AccountSetupAdapter accountAdapter = this.adapter;
        if (accountAdapter != null) {
            accountAdapter = this.adapter;
            Intrinsics.checkNotNull(accountAdapter);
            accountAdapter.accounts = (List<QBAccount>) this.accounts;
            accountAdapter.notifyDataSetChanged();
        }

    }

    /**
     * These static accessors return the live collections themselves, so the next-button listener
     * reads the current selection.
     */
    public static final java.util.HashMap getSelectedAccounts(QBSetUpAccountsActivity activity) {
        return activity.selectedAccounts;
    }

    public static final java.util.ArrayList getSelectedIndexes(QBSetUpAccountsActivity activity) {
        return activity.selectedIndexes;
    }

    public static final String getMoneyMeterSetting(QBSetUpAccountsActivity activity) {
        return activity.moneyMeterSetting;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte defaultConstructorMarker) {
            this();
        }
    }
}
