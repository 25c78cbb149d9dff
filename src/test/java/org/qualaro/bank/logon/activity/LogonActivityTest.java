/*
 * Drives LogonActivity under Robolectric against the server started by BankStubServer.
 * setUpQuickLogon runs before every test: it clears the cached holder services, waits for the
 * remote config, logs on with full credentials, registers the device for the security number, and
 * stores the option and token that LogonActivity reads. Each test then builds LogonActivity with a
 * MOBILE_BANKING LogonRequestData and types a PIN or opens the help menu. The app answers on other
 * threads and through the main looper, so results are polled with waitFor; messageDialog is one
 * such polled value. QuickLogonSettingsActivityTest reuses these static helpers.
 */
package org.qualaro.bank.logon.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrifen.banking.android.logon.compass.registration.model.LogonRegistrationResponse;
import com.dorrifen.banking.session.stg.constant.CredentialType;
import com.dorrifen.banking.session.stg.constant.LogonType;
import com.dorrifen.banking.session.stg.constant.RegistrationType;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.qualaro.bank.R;
import org.qualaro.bank.logon.model.LogonRequestData;
import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants;
import org.qualaro.bank.web.ui.activity.MobileBankingV3Activity;
import org.qualaro.stub.BankStubServer;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.reflect.ConfigHolder;
import app.reflect.ConfigRemoteStatus;
import app.reflect.DeviceIdHolder;
import app.reflect.LoggerHolder;
import app.reflect.LogonPolicy;
import app.reflect.LogonRegistrationRepositoryImpl;
import app.reflect.LogonTestSupport;
import app.reflect.PreferenceHolder;
import app.reflect.RegistrationQueryBuilder;
import app.reflect.WbgBottomSheet;

/** The logon screen as the app starts it: a quick logon with the security number. */
@RunWith(RobolectricTestRunner.class)
public class LogonActivityTest {

    @Before
    public void setUp() throws Exception {
        // Each test therefore starts from a freshly registered device and token; the returned
        // token is not needed here.
        setUpQuickLogon();
    }

    /**
     * The bank's remote config and a quick logon with the security number that the customer set
     * up on this device earlier; returns its token.
     */
    static String setUpQuickLogon() throws Exception {
        // The holders are cleared before fetchConfig, so the config comes through the services
        // this Application registers, and fetchConfig waits for UPDATED before any logon is tried.
        BankStubServer.start();
        useTheAppsServices();
        fetchConfig();
        // The same three full-credential values are typed by hand on the full logon screen in
        // QuickLogonSettingsActivityTest.
        LogonTestSupport.logOn("12345678", "1234", "secret12");
        // The query asks to register the security number for a mobile device; getContent is cast
        // to LogonRegistrationResponse, whose token is stored and returned below.
        String query = RegistrationQueryBuilder.buildQueryString(CredentialType.SECURITY_NUMBER, RegistrationType.MOBILE, false);
        LogonRegistrationResponse registration = (LogonRegistrationResponse) new LogonRegistrationRepositoryImpl().register(query).getContent();
        // Both keys are written so that a later LogonActivity opens in quick-logon form, which the
        // tests rely on when they look up pin_editor right after setup.
        PreferenceHolder.get().putString(SBGEncryptedPreferenceConstants.KEY_SLKEY_SIMPLIFIED_LOGON_OPTION, CredentialType.SECURITY_NUMBER.toString());
        PreferenceHolder.get().putString(SBGEncryptedPreferenceConstants.KEY_SLKEY_SIMPLIFIED_LOGON_TOKEN, registration.getToken());
        return registration.getToken();
    }

    @Test
    public void aWrongSecurityNumberIsRefusedAndTheRightOneOpensMobileBanking() throws Exception {
        // The request travels as an extra keyed by the LogonRequestData class name.
        Intent intent = new Intent().putExtra(LogonRequestData.class.getName(),
                new LogonRequestData.Builder().logonType(LogonType.MOBILE_BANKING).build());
        LogonActivity logon = Robolectric.buildActivity(LogonActivity.class, intent).setup().get();
        // Idling once runs the work the screen posted to the main looper during setup, before its
        // views are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        EditText pin = logon.findViewById(R.id.pin_editor);

        // No button is pressed: setting the text alone submits the PIN, and the refusal arrives
        // asynchronously, hence waitFor.
        pin.setText("9999");
        Dialog refusal = waitFor(LogonActivityTest::messageDialog);
        assertEquals(logon.getString(R.string.unable_to_logon), ((TextView) refusal.findViewById(R.id.dialog_title)).getText().toString());
        assertEquals("The logon details you entered are incorrect.", ((TextView) refusal.findViewById(R.id.dialog_msg)).getText().toString());
        assertEquals("", pin.getText().toString());
        // Dismissing the refusal hands control back to the cleared PIN field for the retry.
        refusal.findViewById(R.id.dialog_btn_positive).performClick();

        pin.setText("1234");
        Intent next = waitFor(() -> shadowOf(logon).getNextStartedActivity());
        assertEquals(MobileBankingV3Activity.class.getName(), next.getComponent().getClassName());
        // A successful logon passes the web screen a url that carries a SessionID parameter.
        assertTrue(next.getStringExtra("url").contains("SessionID="));
        // The value is discarded; the call only checks that the screen finishes itself, failing
        // with an AssertionError after 10 s if it does not.
        waitFor(() -> logon.isFinishing() ? logon : null);
    }

    @Test
    public void aTokenTheBankNoLongerKnowsEndsQuickLogonAndAsksForFullCredentials() throws Exception {
        // Replaces the registered token with one the server never issued, so the correct PIN 1234
        // fails because of the token, not the PIN.
        PreferenceHolder.get().putString(SBGEncryptedPreferenceConstants.KEY_SLKEY_SIMPLIFIED_LOGON_TOKEN, "deregistered-elsewhere");
        Intent intent = new Intent().putExtra(LogonRequestData.class.getName(),
                new LogonRequestData.Builder().logonType(LogonType.MOBILE_BANKING).build());
        LogonActivity logon = Robolectric.buildActivity(LogonActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) logon.findViewById(R.id.pin_editor)).setText("1234");
        // The full-credential CAN field appearing shows the switch to full logon; the policy, the
        // removed token and the missing pin_editor are checked after it.
        waitFor(() -> logon.findViewById(R.id.can_number_ET));
        assertEquals(CredentialType.FULL_CREDENTIALS, LogonPolicy.getCredentialType());
        assertNull(PreferenceHolder.get().getString(SBGEncryptedPreferenceConstants.KEY_SLKEY_SIMPLIFIED_LOGON_TOKEN));
        assertNull("the full logon replaces the quick-logon screen", logon.findViewById(R.id.pin_editor));
    }

    @Test
    public void aChangedSecurityNumberIsConfirmedOnTheUpdateScreenOnceItHasFourToSixDigits() throws Exception {
        Intent intent = new Intent().putExtra(LogonRequestData.class.getName(),
                new LogonRequestData.Builder().logonType(LogonType.MOBILE_BANKING).build());
        LogonActivity logon = Robolectric.buildActivity(LogonActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Need help -> Change security number.
        logon.findViewById(R.id.forgot_btn).performClick();
        // The bottom sheet is added through a fragment transaction, so the looper must run before
        // findFragmentByTag can return it.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment menu = (DialogFragment) logon.getSupportFragmentManager().findFragmentByTag(WbgBottomSheet.getSheetTag());
        RecyclerView rows = menu.getDialog().findViewById(R.id.menu_recycler_view);
        // RecyclerView binds rows only during layout, so it is measured and laid out by hand at
        // 1080x1920; without this, findViewHolderForAdapterPosition would return null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        // Position 1 is the second row; checking its title first makes sure the click below hits
        // the change-security-number entry.
        TextView change = rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.menu_item_text);
        assertEquals(logon.getString(R.string.change_security_number_title), change.getText().toString());
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        EditText newNumber = waitFor(() -> logon.findViewById(R.id.update_pin_et));
        // The screen tag shows that the screen is now in confirm-logon mode.
        assertEquals(logon.getString(R.string.logon_to_confirm), logon.getScreenTag());

        // Unlike the PIN field, this editor submits on IME_ACTION_GO; three digits are refused
        // with security_number_invalid_msg, and then 1234 (four digits) is accepted.
        newNumber.setText("123");
        newNumber.onEditorAction(EditorInfo.IME_ACTION_GO);
        Dialog refusal = waitFor(LogonActivityTest::messageDialog);
        assertEquals(logon.getString(R.string.security_number_invalid_msg), ((TextView) refusal.findViewById(R.id.dialog_msg)).getText().toString());
        refusal.findViewById(R.id.dialog_btn_positive).performClick();

        newNumber.setText("1234");
        newNumber.onEditorAction(EditorInfo.IME_ACTION_GO);
        Intent next = waitFor(() -> shadowOf(logon).getNextStartedActivity());
        assertEquals(MobileBankingV3Activity.class.getName(), next.getComponent().getClassName());
    }

    /** The bank's remote config, fetched as the splash screen does. */
    public static void fetchConfig() throws InterruptedException {
        // A latch of one and a one-element array let the callback, which may run on another
        // thread, hand back its status; await gives up after 10 s, so the test fails instead of
        // hanging.
        CountDownLatch configured = new CountDownLatch(1);
        ConfigRemoteStatus[] outcome = new ConfigRemoteStatus[1];
        ConfigHolder.get().register(status -> {
            outcome[0] = status;
            configured.countDown();
        });
        assertTrue(configured.await(10, TimeUnit.SECONDS));
        assertEquals(ConfigRemoteStatus.UPDATED, outcome[0]);
    }

    /** The holders cache a service per process: an earlier test may have left its own there. */
    public static void useTheAppsServices() {
        // Every cached service is set to null, so the next get on each holder picks up what the
        // current Application set up rather than an earlier test's instance.
        PreferenceHolder.store = null;
        ConfigHolder.config = null;
        ConfigHolder.configReader = null;
        ConfigHolder.reader = null;
        ConfigHolder.instance = null;
        ConfigHolder.listener = null;
        ConfigHolder.configManager = null;
        DeviceIdHolder.provider = null;
        LoggerHolder.logger = null;
    }

    /** The app's message dialog, once it shows. */
    static Dialog messageDialog() {
        // getLatestDialog can return a dismissed dialog or one without dialog_msg, so only a
        // showing message dialog counts; null keeps waitFor polling.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.dialog_msg) != null ? dialog : null;
    }

    /** Runs the main looper and the app's threads until the value shows up. */
    static <T> T waitFor(Callable<T> value) throws Exception {
        // Each round idles the main looper for 50 ms of looper time, checks the value, then sleeps
        // 50 ms of real time so background threads can post their results.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // A callable that throws ends the wait at once with its exception.
            T found = value.call();
            if (found != null) {
                return found;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("nothing came within 10 s");
    }
}
