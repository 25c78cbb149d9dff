/*
 * Drives quick balance and quick transfer through QuickBalancePolicy and QuickTransferHelper, with
 * BankStubServer answering. Answers come from a service thread through the main looper into the
 * recording callbacks Screen and Transfer. Their fields stay null or false until an answer lands,
 * and await pumps the looper until one is set or 15 seconds pass. setUp clears the static holders
 * and seeds the session id before each test. Several tests start from setUpTwoAccounts, which
 * loads the accounts, saves settings for the first two (which registers the device) and reads
 * their balances; the rest drive the set-up, panel, picker and settings screens as fragments in a
 * QBIntroActivity host.
 */
package app.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrifen.banking.commons.concurrent.Concurrency;
import com.dorrifen.banking.commons.model.SBGError;
import com.dorrifen.banking.sbg.quickbalance.model.QBAccount;
import com.dorrifen.banking.sbg.quickbalance.model.QBAccountSettings;
import com.dorrifen.banking.sbg.quickbalance.model.QBActivitiesItem;
import com.dorrifen.banking.sbg.quicktransfer.model.QuickTransferResponse;
import com.dorrifen.banking.session.stg.constant.LogonType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.qualaro.bank.R;
import org.qualaro.bank.logon.model.CompassAuthError;
import org.qualaro.bank.logon.activity.LogonActivity;
import org.qualaro.bank.logon.activity.LogonActivityTest;
import org.qualaro.bank.logon.model.GenericError;
import org.qualaro.bank.preference.constants.DefaultSharedPrefConstants;
import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants;
import org.qualaro.bank.quickbalance.ui.activity.QBIntroActivity;
import org.qualaro.bank.quickbalance.ui.activity.QBRecentActivitiesActivity;
import org.qualaro.bank.quickbalance.ui.activity.QBSetUpAccountsActivity;
import org.qualaro.bank.quickbalance.ui.fragment.QBAccountSettingsFragment;
import org.qualaro.bank.quickbalance.ui.fragment.QBSelectAccountsFragment;
import org.qualaro.bank.quickbalance.ui.fragment.QuickBalanceFragment;
import org.qualaro.bank.quickbalance.ui.fragment.QuickBalanceSetupFragment;
import org.qualaro.bank.quicktransfer.ui.QuickTransferReceiptActivity;
import org.qualaro.stub.BankStubServer;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Quick balance and quick transfer through the policy and helper the screens call, on the
 * stand-in quick-balance service: a signed-on customer picks accounts, the device registers and
 * reads their balances and an account's recent transactions; the Home tab's panel and the
 * home-screen widget list the registered accounts; a transfer between two of them moves money, a
 * large one waits for the confirmation the service asked for, and one past the available balance
 * is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickBalanceJobsTest {

    /** What the policy tells a quick-balance screen. */
    static final class Screen implements QuickBalanceView {
        /**
         * Each list stays null until its callback runs, which is how the await conditions tell
         * that an answer has arrived.
         */
        List<QBAccount> accounts, balances, activities;
        /**
         * Set once by their callbacks and never reset here; a test that reuses a Screen clears
         * them itself.
         */
        boolean registered, unregistered;
        SBGError error;

        @Override
        public void onRecentActivitiesReceived(List<QBAccount> list) {
            activities = list;
        }

        @Override
        public void onUnregistered() {
            unregistered = true;
        }

        @Override
        public void onLogoff() {
        }

        @Override
        public void onProgress(int progress) {
        }

        @Override
        public void onAccountsReceived(List<QBAccount> list, boolean quickZone) {
            // The quickZone flag is ignored; only the list is kept.
            accounts = list;
        }

        @Override
        public void onRegistered() {
            registered = true;
        }

        @Override
        public void onBalanceReceived(List<QBAccount> list) {
            balances = list;
        }

        @Override
        public void onError(SBGError e) {
            error = e;
        }
    }

    /** What the transfer screen is told. */
    static final class Transfer implements QuickTransferCallback {
        /**
         * receipt is set for a completed transfer; warning holds a failure answer, which for a
         * large amount carries the override to send back.
         */
        QuickTransferResponse receipt, warning;
        SBGError error;

        @Override
        public void onTransferSuccess(QuickTransferResponse response) {
            receipt = response;
        }

        @Override
        public void onTransferFailure(QuickTransferResponse response) {
            warning = response;
        }

        @Override
        public void onError(SBGError e) {
            error = e;
        }
    }

    /** Runs the main looper until the answer that a service thread posts there has arrived. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Unlike the onboarding test's version, this runs only what is due now on the looper,
        // without moving its clock forward.
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            assertTrue("no answer in time", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static String text(android.app.Activity screen, int id) {
        // Throws ClassCastException if the id belongs to a view that is not a TextView.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Before
    public void setUp() {
        BankStubServer.start();
        // The holders keep what an earlier test in this JVM looked up; the app's start registered anew.
        LoggerHolder.logger = null;
        PreferenceHolder.store = null;
        DeviceIdHolder.provider = null;
        ConfigHolder.reader = null;
        ConfigHolder.listener = null;
        // Logon leaves the quick-balance session id for the set-up screens.
        PreferenceHolder.get().putString(SBGEncryptedPreferenceConstants.KEY_MM_SESSION_ID, "qb-session");
    }

    /** Sets up quick balance on the first two accounts, as the set-up screen does, and reads them. */
    private static List<QBAccount> setUpTwoAccounts(boolean allowQuickPay) throws InterruptedException {
        Screen screen = new Screen();
        // MOBILE:ONBOARDING is the channel this load is made under; other tests use MOBILE.
        QuickBalancePolicy.loadAccounts("MOBILE:ONBOARDING", screen);
        // Waits for either outcome, so a failure ends the wait quickly and shows up in the
        // assertion message instead of a timeout.
        await(() -> screen.accounts != null || screen.error != null);
        assertNotNull(String.valueOf(screen.error), screen.accounts);
        // The first account gets a gauge from 0 to 2000 and all three options on; the second gets
        // no gauge range and only the first option.
        List<QBAccountSettings> settings = Arrays.asList(
                new QBAccountSettings(Integer.parseInt(screen.accounts.get(0).getAccountIndex()), 0, 2000, true, true, true,
                        screen.accounts.get(0).getAccountNumber()),
                new QBAccountSettings(Integer.parseInt(screen.accounts.get(1).getAccountIndex()), 0, 0, true, false, false,
                        screen.accounts.get(1).getAccountNumber()));
        // allowQuickPay is passed through as given; only the transfer test sets it to true.
        QuickBalancePolicy.savePreferences(settings, allowQuickPay, "MOBILE", screen);
        await(() -> screen.registered || screen.error != null);
        // Checked through the policy rather than the callback, with the error text shown if
        // registration failed.
        assertTrue(String.valueOf(screen.error), QuickBalancePolicy.isRegistered());
        QuickBalancePolicy.getBalance("MOBILE:QZ_BALANCE", screen, true);
        await(() -> screen.balances != null || screen.error != null);
        assertNotNull(String.valueOf(screen.error), screen.balances);
        return screen.balances;
    }

    @Test
    public void setUpQuickBalanceAndReadTheChosenAccounts() throws Exception {
        List<QBAccount> balances = setUpTwoAccounts(false);
        assertEquals(2, balances.size());
        assertEquals("Everyday", balances.get(0).getAccountAlias());
        assertTrue(balances.get(0).isShowGauge());
        // The 2000 given as an int comes back as the string 2000.0.
        assertEquals("2000.0", balances.get(0).getHighBalance());
        assertEquals("Savings", balances.get(1).getAccountAlias());
        // Registering leaves a quick-balance token in the encrypted preferences.
        assertNotNull(PreferenceHolder.get().getString(SBGEncryptedPreferenceConstants.KEY_MM_TOKEN_SECURE));
        // The balance answer is kept for the panel to show between refreshes.
        assertTrue(PreferenceHolder.get().getString(SBGEncryptedPreferenceConstants.KEY_GET_BALANCE_RESULT_SECURE)
                .contains("Everyday"));

        // The recent-activities screen asks for one account's transactions: only an account set
        // to show them gets them.
        Screen screen = new Screen();
        // The answer holds one entry per registered account; the first has Coffee Shop among its
        // items, and the second has none.
        QuickBalancePolicy.loadActivities(0, screen);
        await(() -> screen.activities != null || screen.error != null);
        assertTrue(screen.activities.get(0).getActivitiesList().stream().anyMatch(a -> "Coffee Shop".equals(a.getDesc())));
        assertTrue(screen.activities.get(1).getActivitiesList() == null || screen.activities.get(1).getActivitiesList().isEmpty());

        // A gauge whose low mark is above its high mark is refused.
        screen.registered = false;
        // Cleared so the wait below reacts to this save's answer, not to the earlier one.
        screen.error = null;
        // Low mark 500 is above high mark 100.
        QuickBalancePolicy.savePreferences(Arrays.asList(new QBAccountSettings(0, 500, 100, true, true, true, "x")),
                false, "MOBILE", screen);
        await(() -> screen.registered || screen.error != null);
        // A refused save reports an error and never sets registered.
        assertFalse(screen.registered);
    }

    @Test
    public void quickTransferMovesMoneyAfterConfirmingALargeAmountAndRefusesPastTheBalance() throws Exception {
        // Quick pay is allowed here, since this test moves money between the two accounts.
        List<QBAccount> before = setUpTwoAccounts(true);
        // The balances are read as BigDecimal so the sums below are exact.
        BigDecimal from = new BigDecimal(before.get(0).getBalance());
        BigDecimal to = new BigDecimal(before.get(1).getBalance());

        Transfer small = new Transfer();
        // The arguments are the from index, the to index, the amount as text, no override, and the
        // callback.
        QuickTransferHelper.submitQuickTransfer(0, 1, "25.50", null, small);
        await(() -> small.receipt != null || small.warning != null || small.error != null);
        assertNotNull(small.receipt);
        // The receipt screen the transfer screen opens with the answer.
        QuickTransferReceiptActivity receipt = Robolectric.buildActivity(QuickTransferReceiptActivity.class,
                new Intent().putExtra("fromAccount", "Everyday").putExtra("toAccount", "Savings")
                        .putExtra("QuickTransferResponse", small.receipt)).setup().get();
        // The receipt screen shows the receipt number from the answer unchanged.
        assertEquals(small.receipt.getReceiptNumber(), text(receipt, R.id.receipt_number_TV));
        assertTrue(text(receipt, R.id.transferred_amount_TV).contains("25.50"));
        // The account name is shown with a leading space.
        assertEquals(" Savings", text(receipt, R.id.to_account_name_TV));

        Transfer large = new Transfer();
        // 1200 from savings to everyday comes back as a warning, not a receipt.
        QuickTransferHelper.submitQuickTransfer(1, 0, "1200", null, large);
        await(() -> large.receipt != null || large.warning != null || large.error != null);
        assertNotNull(large.warning);
        Transfer confirmed = new Transfer();
        // Sending the warning's override with the same transfer turns it into a receipt.
        QuickTransferHelper.submitQuickTransfer(1, 0, "1200", large.warning.getWarnOverride(), confirmed);
        await(() -> confirmed.receipt != null || confirmed.warning != null || confirmed.error != null);
        assertNotNull(confirmed.receipt);

        Transfer tooMuch = new Transfer();
        // 999999 is past the available balance and is refused with QB_INSUFFICIENT_FUNDS.
        QuickTransferHelper.submitQuickTransfer(0, 1, "999999", null, tooMuch);
        await(() -> tooMuch.receipt != null || tooMuch.warning != null || tooMuch.error != null);
        assertEquals(CompassAuthError.QB_INSUFFICIENT_FUNDS, tooMuch.error);

        Screen screen = new Screen();
        QuickBalancePolicy.getBalance("MOBILE:QZ_BALANCE", screen, true);
        await(() -> screen.balances != null || screen.error != null);
        // Everyday lost 25.50 and gained 1200, and savings the reverse; compareTo returning 0
        // ignores scale, so 100.5 and 100.50 count as equal.
        assertEquals(0, from.subtract(new BigDecimal("25.50")).add(new BigDecimal("1200"))
                .compareTo(new BigDecimal(screen.balances.get(0).getBalance())));
        assertEquals(0, to.add(new BigDecimal("25.50")).subtract(new BigDecimal("1200"))
                .compareTo(new BigDecimal(screen.balances.get(1).getBalance())));
    }

    @Test
    public void widgetListsTheRegisteredAccountsWithTheirBalances() throws Exception {
        // Savings' balance as the balance call returned it, to compare with the widget's row.
        String savings = setUpTwoAccounts(false).get(1).getBalance();
        MoneyMeterWidgetService service = Robolectric.setupService(MoneyMeterWidgetService.class);
        // The factory ignores the intent's content here; a bare intent is enough.
        RemoteViewsService.RemoteViewsFactory list = service.onGetViewFactory(new Intent());
        // The launcher asks for the list's data on a binder thread, which waits for the balances.
        Thread loader = new Thread(list::onDataSetChanged);
        loader.start();
        // await is used rather than join, so the main looper keeps being idled while the loader
        // waits.
        await(() -> !loader.isAlive());
        // One row for each registered account.
        assertEquals(2, list.getCount());
        Context context = service.getApplicationContext();
        // RemoteViews.apply inflates the row into a throwaway parent so its text views can be
        // read.
        View row = list.getViewAt(1).apply(context, new FrameLayout(context));
        assertEquals("Savings", ((TextView) row.findViewById(R.id.account_name)).getText().toString());
        String shown = ((TextView) row.findViewById(R.id.balance)).getText().toString();
        // Commas are stripped, so a grouped figure such as 1,234.56 still contains a raw balance
        // of 1234.56.
        assertTrue(shown + " for " + savings, shown.replace(",", "").contains(savings));
    }

    @Test
    public void homeTabPanelShowsTheRegisteredAccounts() throws Exception {
        // Everyday's balance as the balance call returned it, to compare with the panel's row.
        String everyday = setUpTwoAccounts(false).get(0).getBalance();
        // The Home tab puts the panel in its quick-balance container once quick balance is set up.
        QBIntroActivity host = Robolectric.buildActivity(QBIntroActivity.class).setup().get();
        // The panel is added to android.R.id.content of a host activity rather than to the Home
        // tab.
        QuickBalanceFragment panel = new QuickBalanceFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, panel).commitNow();
        // The customer opens the panel by its header.
        panel.getView().findViewById(R.id.qb_cards_header).performClick();
        RecyclerView list = panel.getView().findViewById(R.id.qb_accounts_list);
        // The rows appear only after the panel's balance request has been answered.
        await(() -> list.getChildCount() == 2);
        assertEquals("Everyday", ((TextView) list.getChildAt(0).findViewById(R.id.account_name)).getText().toString());
        String shown = ((TextView) list.getChildAt(0).findViewById(R.id.balance)).getText().toString();
        assertTrue(shown + " for " + everyday, shown.replace(",", "").contains(everyday));
    }

    @Test
    public void aHomePanelRowOpensTheRecentActivitiesOfItsOwnAccount() throws Exception {
        // The credit card (the bank's third account) set up first, the everyday account second.
        Screen screen = new Screen();
        // Loads all the bank's accounts; index 2 is the credit card and index 0 the everyday
        // account.
        QuickBalancePolicy.loadAccounts("MOBILE", screen);
        await(() -> screen.accounts != null || screen.error != null);
        // Saved in that order, so the panel's first row is the credit card.
        QuickBalancePolicy.savePreferences(Arrays.asList(
                new QBAccountSettings(2, 0, 0, true, true, false, screen.accounts.get(2).getAccountNumber()),
                new QBAccountSettings(0, 0, 0, true, true, false, screen.accounts.get(0).getAccountNumber())),
                false, "MOBILE", screen);
        await(() -> screen.registered || screen.error != null);
        QBIntroActivity host = Robolectric.buildActivity(QBIntroActivity.class).setup().get();
        QuickBalanceFragment panel = new QuickBalanceFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, panel).commitNow();
        panel.getView().findViewById(R.id.qb_cards_header).performClick();
        RecyclerView list = panel.getView().findViewById(R.id.qb_accounts_list);
        await(() -> list.getChildCount() == 2);
        // Tapping a row opens the recent-activities screen with that row's account as an extra.
        list.getChildAt(0).performClick();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(QBRecentActivitiesActivity.class.getName(), opened.getComponent().getClassName());
        // The screen stops at its hidden-string check; behind it, it asks for its account's activities.
        int row = Integer.parseInt(((QBAccount) opened.getSerializableExtra("QBAccount")).getAccountIndex());
        // The account index from the extra is 2; the answer is read at the same index, and it must
        // be the credit card, not the panel's row 0.
        QuickBalancePolicy.loadActivities(row, screen);
        await(() -> screen.activities != null || screen.error != null);
        assertEquals("Credit Card", screen.activities.get(row).getAccountAlias());
        List<QBActivitiesItem> card = screen.activities.get(row).getActivitiesList();
        assertTrue(String.valueOf(card), card != null && card.stream().anyMatch(a -> "Bookshop".equals(a.getDesc())));
    }

    @Test
    public void aFirstQuickBalanceLogonOpensTheSetUpScreenWithTheFetchedAccounts() throws Exception {
        // The logon screen goes through the app's own services and needs the fetched config.
        LogonActivityTest.useTheAppsServices();
        LogonActivityTest.fetchConfig();
        // A device that has not set up quick balance at the bank before.
        PreferenceHolder.get().putString(DefaultSharedPrefConstants.KEY_DEVICE_ID, UUID.randomUUID().toString());
        // The set-up card needs a host activity to start the logon from.
        QBIntroActivity host = Robolectric.buildActivity(QBIntroActivity.class).setup().get();
        QuickBalanceSetupFragment card = new QuickBalanceSetupFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, card).commitNow();
        // The card's button starts the quick-balance logon.
        card.getView().findViewById(R.id.setup_quick_balance).performClick();
        // Built from the intent the card started, so the logon gets its request data.
        LogonActivity logon = Robolectric.buildActivity(LogonActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // Lets the logon screen's posted start-up work run before the fields are filled.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) logon.findViewById(R.id.can_number_ET)).setText("12345678");
        ((EditText) logon.findViewById(R.id.security_number_ET)).setText("1234");
        ((EditText) logon.findViewById(R.id.internet_password_ET)).setText("secret12");
        // After the logon answer, the screen fetches the accounts and opens the set-up screen.
        logon.findViewById(R.id.login_Button).performClick();
        // A one-element array, because a lambda can only write into a captured effectively final
        // variable.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(logon).getNextStartedActivity()) != null);
        // The set-up screen stops at its hidden-string check (BaseQuickBalanceActivity.attachBaseContext).
        assertEquals(QBSetUpAccountsActivity.class.getName(), next[0].getComponent().getClassName());
        // The set-up screen is given all four accounts the bank returned.
        assertEquals(4, ((List<?>) next[0].getSerializableExtra("RetrievedAccounts")).size());
    }

    @Test
    public void turningQuickBalanceOffForgetsTheDeviceAtTheBank() throws Exception {
        setUpTwoAccounts(false);
        // The token is kept so it can be tried again once the device is forgotten.
        String token = PreferenceHolder.get().getString(SBGEncryptedPreferenceConstants.KEY_MM_TOKEN_SECURE);
        // The QB settings' turn-off, and what the screen does once the bank confirms it.
        Screen settings = new Screen();
        // deregister only reports the bank's answer; clearState is the separate local step the
        // screen takes afterwards.
        QuickBalancePolicy.deregister(settings);
        await(() -> settings.unregistered || settings.error != null);
        assertTrue(settings.unregistered);
        QuickBalancePolicy.clearState();
        assertFalse(QuickBalancePolicy.isRegistered());

        // The old token no longer opens balances: the screen is told quick balance has expired.
        PreferenceHolder.get().putString(SBGEncryptedPreferenceConstants.KEY_MM_TOKEN_SECURE, token);
        // A fresh Screen, so no answer from the settings calls can satisfy the wait.
        Screen panel = new Screen();
        QuickBalancePolicy.getBalance("MOBILE:QZ_BALANCE", panel, true);
        await(() -> panel.balances != null || panel.error != null);
        // The bank no longer accepts the old token and reports it as expired.
        assertEquals(GenericError.QB_TOKEN_EXPIRED, panel.error);
    }

    @Test
    public void aLogonWithAnotherCustomerNumberForgetsTheDeviceAtTheBank() throws Exception {
        setUpTwoAccounts(false);
        String token = PreferenceHolder.get().getString(SBGEncryptedPreferenceConstants.KEY_MM_TOKEN_SECURE);
        // The stored customer number, which the quick logon's number below does not match.
        PreferenceHolder.get().putString(SBGEncryptedPreferenceConstants.KEY_MM_CAN_SECURE, "12345678");
        // A quick logon of another customer on this device: the logon's check of the customer number.
        PreferenceHolder.get().putString(SBGEncryptedPreferenceConstants.KEY_CAN_TEMP, "87654321");
        // Run on its own thread and awaited, so the main looper keeps being idled while it runs.
        Thread check = new Thread(QuickBalancePolicy::verifyCan);
        check.start();
        await(() -> !check.isAlive());
        // A mismatched number clears the local quick-balance state straight away.
        assertFalse(QuickBalancePolicy.isRegistered());

        // The bank forgets the device: once the deregistration has arrived, the old token opens no balances.
        long end = System.currentTimeMillis() + 15000;
        // The deregistration may reach the bank after the check returns, so the balance request is
        // retried with the old token until it fails or 15 seconds pass.
        Screen panel;
        do {
            assertTrue("the bank still knows the device", System.currentTimeMillis() < end);
            // The old token is written back before every try, so each request is made with it.
            PreferenceHolder.get().putString(SBGEncryptedPreferenceConstants.KEY_MM_TOKEN_SECURE, token);
            Screen asked = panel = new Screen();
            QuickBalancePolicy.getBalance("MOBILE:QZ_BALANCE", asked, true);
            await(() -> asked.balances != null || asked.error != null);
        } while (panel.error == null);
        // The loop ends on the first error, and that error must be the expired token.
        assertEquals(GenericError.QB_TOKEN_EXPIRED, panel.error);
        // The deregistration's own answer may still be on its way: let it land before the next test.
        await(() -> ((ThreadPoolExecutor) Concurrency.INSTANCE.getParallelExecutorService()).getActiveCount() == 0);
    }

    /**
     * Reads a row's pick badge: its position in the tap order, or an empty string when it is not
     * picked.
     */
    private static String badge(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.nr_qb_setup_3_account_selection)).getText().toString();
    }

    /**
     * A tall screen, so all four rows are laid out and can be tapped.
     */
    @Test
    @Config(qualifiers = "h1600dp") // a screen tall enough to lay out all four rows
    public void setUpPicksAvailableAccountsInTheOrderTapped() throws Exception {
        Screen screen = new Screen();
        QuickBalancePolicy.loadAccounts("MOBILE", screen);
        await(() -> screen.accounts != null || screen.error != null);
        // The QB settings screen's account picker (the screen itself stops at its hidden-string check).
        QBSelectAccountsFragment picker = QBSelectAccountsFragment.newInstance(new HashMap<>(), new ArrayList<>(), "MOBILE");
        // The accounts are filled in before the fragment is attached, so the list has its four
        // rows when it lays out.
        picker.accounts.addAll(screen.accounts);
        QBIntroActivity host = Robolectric.buildActivity(QBIntroActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, picker).commitNow();
        RecyclerView list = picker.getView().findViewById(R.id.mm_accounts_list);
        await(() -> list.getChildCount() == 4);
        // Nothing is picked yet, so the first row has an empty badge.
        assertEquals("", badge(list, 0));
        // The home loan (row 3) is overdrawn, so unavailable: its tap is ignored.
        for (int row : new int[] {3, 2, 0, 1}) {
            // Taps in the order 3, 2, 0, 1; the tap on row 3 changes nothing.
            list.getChildAt(row).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // selectedIndexes keeps the tap order: account 2, then 0, then 1.
        assertEquals(Arrays.asList("2", "0", "1"), picker.selectedIndexes);
        // So account 2 shows 1, account 0 shows 2, account 1 shows 3, and the unavailable row
        // shows nothing.
        assertEquals(Arrays.asList("2", "3", "1", ""),
                Arrays.asList(badge(list, 0), badge(list, 1), badge(list, 2), badge(list, 3)));
        // Dropping one moves the later picks up.
        list.getChildAt(2).performClick();
        // Dropping account 2 moves account 0 up to 1 and account 1 up to 2.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("1", "2", "", ""),
                Arrays.asList(badge(list, 0), badge(list, 1), badge(list, 2), badge(list, 3)));
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void pickerOpenedWithThreePicksTakesNoFourth() throws Exception {
        Screen screen = new Screen();
        QuickBalancePolicy.loadAccounts("MOBILE", screen);
        await(() -> screen.accounts != null || screen.error != null);
        // Saved picks: the first two accounts and the home loan, since become unavailable.
        HashMap<String, QBAccount> picked = new HashMap<>();
        // The pick order as index strings, which also serve as the keys of picked.
        ArrayList<String> order = new ArrayList<>(Arrays.asList("0", "1", "3"));
        for (int i = 0; i < 3; i++) {
            QBAccount account = screen.accounts.get(Integer.parseInt(order.get(i)));
            // The tag records each account's place in the saved pick order.
            account.setTag(i);
            picked.put(order.get(i), account);
        }
        QBSelectAccountsFragment picker = QBSelectAccountsFragment.newInstance(picked, order, "MOBILE");
        picker.accounts.addAll(screen.accounts);
        QBIntroActivity host = Robolectric.buildActivity(QBIntroActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, picker).commitNow();
        RecyclerView list = picker.getView().findViewById(R.id.mm_accounts_list);
        await(() -> list.getChildCount() == 4);
        // Row 2 is not among the three picks; tapping it leaves the picks unchanged.
        list.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The saved picks stay in their order, the unavailable home loan among them.
        assertEquals(Arrays.asList("0", "1", "3"), picker.selectedIndexes);
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void accountSettingsCheckTheGaugeRangeAndRegisterIt() throws Exception {
        Screen screen = new Screen();
        QuickBalancePolicy.loadAccounts("MOBILE", screen);
        await(() -> screen.accounts != null || screen.error != null);
        HashMap<String, QBAccount> picked = new HashMap<>();
        picked.put("0", screen.accounts.get(0));
        picked.put("1", screen.accounts.get(1));
        // The QB settings' account-settings tab (the screen itself stops at its hidden-string check).
        QBAccountSettingsFragment settings = QBAccountSettingsFragment.newInstance(picked,
                new ArrayList<>(Arrays.asList("0", "1")), new ArrayList<>(), true, null);
        QBIntroActivity host = Robolectric.buildActivity(QBIntroActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, settings).commitNow();
        // The first child of the account layout is the first picked account's settings row.
        View everyday = ((android.view.ViewGroup) settings.getView().findViewById(R.id.mm_accountLayout)).getChildAt(0);
        ((android.widget.CompoundButton) everyday.findViewById(R.id.qb_show_bar_graph_TB)).setChecked(true);
        ((TextView) everyday.findViewById(R.id.nr_qb_gauge_min)).setText("500");
        ((TextView) everyday.findViewById(R.id.nr_qb_gauge_max)).setText("100");
        // A minimum of 500 above a maximum of 100 fails validation and shows the
        // mm_validationerror3 text under that row.
        assertFalse(settings.validateInputs());
        assertEquals(host.getString(R.string.mm_validationerror3),
                ((TextView) everyday.findViewById(R.id.qb_account_setting_min_max_error_msg_TV)).getText().toString());

        ((TextView) everyday.findViewById(R.id.nr_qb_gauge_max)).setText("2500");
        // With a maximum of 2500, the range is valid.
        assertTrue(settings.validateInputs());
        // Built from the rows, so only the first account, whose gauge toggle was switched on, has
        // a gauge.
        List<QBAccountSettings> chosen = settings.buildSettings();
        assertTrue(chosen.get(0).isShowGauge());
        assertFalse(chosen.get(1).isShowGauge());
        QuickBalancePolicy.savePreferences(chosen, true, "MOBILE", screen);
        await(() -> screen.registered || screen.error != null);
        // MOBILE:QZ_SETUP is the channel used here for reading the balances back.
        QuickBalancePolicy.getBalance("MOBILE:QZ_SETUP", screen, true);
        await(() -> screen.balances != null || screen.error != null);
        // The gauge range typed on the screen comes back as 500.0 and 2500.0.
        assertEquals("500.0", screen.balances.get(0).getLowBalance());
        assertEquals("2500.0", screen.balances.get(0).getHighBalance());
    }

    @Test
    public void homeTabSetUpCardStartsTheQuickBalanceLogonOrIsDismissedForGood() throws Exception {
        // Without quick balance set up, the Home tab shows the set-up card instead of the panel.
        QBIntroActivity host = Robolectric.buildActivity(QBIntroActivity.class).setup().get();
        // With no quick balance set up, this card is what the test puts in the host.
        QuickBalanceSetupFragment card = new QuickBalanceSetupFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, card).commitNow();
        // The card's set-up button starts the logon screen.
        card.getView().findViewById(R.id.setup_quick_balance).performClick();
        Intent logon = shadowOf(host).getNextStartedActivity();
        assertEquals(LogonActivity.class.getName(), logon.getComponent().getClassName());
        // The logon is started as a quick-balance logon, read from the intent's request data.
        assertEquals(LogonType.QUICK_BALANCE, LogonPolicy.PolicyActions.extractRequestData(logon).getLogonType());

        // Dismissed on a card of its own (one listener serves both buttons and drops a second tap
        // within a second).
        QuickBalanceSetupFragment dismissed = new QuickBalanceSetupFragment();
        // A new card, so the close tap is not dropped as a second tap within a second.
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, dismissed).commitNow();
        // The close icon opens a confirmation dialog instead of dismissing straight away.
        dismissed.getView().findViewById(R.id.ic_close_setup).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_positive).performClick();
        // Runs what the positive button posted before a fresh card is made.
        shadowOf(Looper.getMainLooper()).idle();
        QuickBalanceSetupFragment next = new QuickBalanceSetupFragment();
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, next).commitNow();
        // A card created after the dismissal hides its whole view, so the choice outlasts the
        // fragment that recorded it.
        assertEquals(View.GONE, next.getView().getVisibility());
    }
}
