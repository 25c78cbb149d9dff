/*
 * Tests QuickLogonSettingsActivity under Robolectric in three cases: the switch and message while
 * quick logon is off, turning an existing quick logon off, and setting one up with the security
 * number. Each test marks the device trusted in the preferences before building the screen and
 * reuses LogonActivityTest's helpers for the server, services, config, dialogs and polling.
 * Turning off is checked in local state and at the server. Set-up is followed by a second
 * LogonActivity whose PIN-only logon exercises the kept token.
 */
package org.qualaro.bank.logon.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.dorrifen.banking.android.logon.compass.registration.model.LogonDeregistrationResponse;
import com.dorrifen.banking.android.wbc.trust.util.Keys;
import com.dorrifen.banking.session.stg.constant.CredentialType;
import com.dorrifen.banking.session.stg.constant.LogonType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.qualaro.bank.R;
import org.qualaro.bank.logon.fragment.QuickLogonSettingsFragment;
import org.qualaro.bank.logon.model.LogonRequestData;
import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants;
import org.qualaro.bank.web.ui.activity.MobileBankingV3Activity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.qualaro.stub.BankStubServer;

import app.reflect.LogonPolicy;
import app.reflect.LogonRegistrationRepositoryImpl;
import app.reflect.CustomerTokenKeyDefinition;
import app.reflect.PreferenceHolder;

/**
 * Quick-logon settings: the set-up message on a device without a fingerprint reader, setting quick
 * logon up with the security number (a logon with full credentials, then the device's
 * registration), and turning a set-up quick logon off.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickLogonSettingsActivityTest {

    @Test
    public void onADeviceWithoutAFingerprintReaderTheMessageTellsWhatQuickLogonOffersWhileItIsOff() {
        // Marking the device trusted is the only state this test sets before opening the screen;
        // it starts no server and registers nothing.
        PreferenceHolder.get().putBoolean(Keys.PREF_IS_DEVICE_TRUSTED, true);
        QuickLogonSettingsActivity settings = Robolectric.buildActivity(QuickLogonSettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(((CompoundButton) settings.findViewById(R.id.quick_logon_switch)).isChecked());
        assertEquals("Quick logon lets you log on with your security number or your password only.",
                ((TextView) settings.findViewById(R.id.quick_logon_settings_message_tv)).getText().toString());
    }

    @Test
    public void turningQuickLogonOffDeregistersTheDevice() throws Exception {
        // The returned token is used at the end to ask the server to deregister it a second time.
        String token = LogonActivityTest.setUpQuickLogon();
        PreferenceHolder.get().putBoolean(Keys.PREF_IS_DEVICE_TRUSTED, true);
        QuickLogonSettingsActivity settings = Robolectric.buildActivity(QuickLogonSettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        CompoundButton quickLogon = settings.findViewById(R.id.quick_logon_switch);
        assertTrue(quickLogon.isChecked());
        assertEquals(settings.getString(R.string.security_number), ((TextView) settings.findViewById(R.id.selected_logon_using_tv)).getText().toString());

        // messageDialog is read without waiting, so the confirmation has to show during the click
        // itself; its positive button carries out the turn-off.
        quickLogon.performClick();
        Dialog confirm = LogonActivityTest.messageDialog();
        assertEquals(settings.getString(R.string.ql_turn_off_confirm_title), ((TextView) confirm.findViewById(R.id.dialog_title)).getText().toString());
        confirm.findViewById(R.id.dialog_btn_positive).performClick();

        // The switch, the hidden logon-using card, FULL_CREDENTIALS and the removed token are the
        // local effects of turning off.
        assertFalse(quickLogon.isChecked());
        assertEquals(View.GONE, settings.findViewById(R.id.logon_using_CV).getVisibility());
        assertEquals(CredentialType.FULL_CREDENTIALS, LogonPolicy.getCredentialType());
        assertEquals(null, PreferenceHolder.get().getString(SBGEncryptedPreferenceConstants.KEY_SLKEY_SIMPLIFIED_LOGON_TOKEN));
        // waitFor retries while deregistration of the old token still succeeds and returns the
        // first answer that reports it not deregistered; that answer's first error must carry code
        // 70000006.
        LogonDeregistrationResponse again = LogonActivityTest.waitFor(() -> {
            LogonDeregistrationResponse answer = new LogonRegistrationRepositoryImpl().deregister("token=" + token).getContent();
            return answer.isDeregistered() ? null : answer;
        });
        assertEquals("70000006", again.getErrors().get(0).getCode());
    }

    @Test
    public void settingUpQuickLogonWithTheSecurityNumberRegistersTheDeviceAndKeepsTheTokenForTheNextLogon() throws Exception {
        // The services are set up by hand instead of with setUpQuickLogon, so no quick logon
        // exists and the switch starts unchecked.
        BankStubServer.start();
        LogonActivityTest.useTheAppsServices();
        LogonActivityTest.fetchConfig();
        PreferenceHolder.get().putBoolean(Keys.PREF_IS_DEVICE_TRUSTED, true);
        QuickLogonSettingsActivity settings = Robolectric.buildActivity(QuickLogonSettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(((CompoundButton) settings.findViewById(R.id.quick_logon_switch)).isChecked());

        // The security number chosen in the settings' menu: a logon to complete the set-up.
        QuickLogonSettingsFragment.startQuickLogonSetup(
                (QuickLogonSettingsFragment) settings.getSupportFragmentManager().findFragmentById(R.id.content_view), CredentialType.SECURITY_NUMBER);
        // Robolectric only records started activities, so the recorded intent, checked for request
        // code 135, is used to build the LogonActivity that completes the set-up.
        ShadowActivity.IntentForResult asked = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(135, asked.requestCode);
        LogonActivity logon = Robolectric.buildActivity(LogonActivity.class, asked.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) logon.findViewById(R.id.can_number_ET)).setText("12345678");
        ((EditText) logon.findViewById(R.id.security_number_ET)).setText("123");
        ((EditText) logon.findViewById(R.id.internet_password_ET)).setText("secret12");
        // A three-digit security number is refused with a message dialog; the field is then
        // corrected to 1234.
        logon.findViewById(R.id.login_Button).performClick();
        Dialog refusal = LogonActivityTest.waitFor(LogonActivityTest::messageDialog);
        assertEquals("Please enter your security number and try again", ((TextView) refusal.findViewById(R.id.dialog_msg)).getText().toString());
        refusal.findViewById(R.id.dialog_btn_positive).performClick();

        ((EditText) logon.findViewById(R.id.security_number_ET)).setText("1234");
        Thread.sleep(1000); // the logon button takes one tap a second
        logon.findViewById(R.id.login_Button).performClick();
        // The settings screen learns the outcome from this result: RESULT_OK plus a
        // setup_status_message formatted from ql_setup_successful_message with the security_number
        // name.
        LogonActivityTest.waitFor(() -> logon.isFinishing() ? logon : null);
        assertEquals(Activity.RESULT_OK, shadowOf(logon).getResultCode());
        assertEquals(settings.getString(R.string.ql_setup_successful_message, settings.getString(R.string.security_number)),
                shadowOf(logon).getResultIntent().getStringExtra("setup_status_message"));
        assertEquals(CredentialType.SECURITY_NUMBER, LogonPolicy.getCredentialType());
        // The bank's token is kept for the next quick logon, encrypted with the device key.
        CustomerTokenKeyDefinition tokenKey = new CustomerTokenKeyDefinition();
        // getBytes falls back to an empty array, so a length above zero shows that bytes were
        // stored under the CustomerTokenKeyDefinition key, while the plain token preference stays
        // null.
        assertTrue(PreferenceHolder.get().getBytes(tokenKey.getKey(), new byte[0]).length > 0);
        assertNull(PreferenceHolder.get().getString(SBGEncryptedPreferenceConstants.KEY_SLKEY_SIMPLIFIED_LOGON_TOKEN));

        // The next logon decrypts the kept token with the device key and sends it with the PIN.
        Intent intent = new Intent().putExtra(LogonRequestData.class.getName(),
                new LogonRequestData.Builder().logonType(LogonType.MOBILE_BANKING).build());
        shadowOf(settings).clearNextStartedActivities();
        LogonActivity nextLogon = Robolectric.buildActivity(LogonActivity.class, intent).setup().get();
        // The plain token preference is null, so a successful PIN-only logon here shows the
        // encrypted token is what lets 1234 reach MobileBankingV3Activity.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) nextLogon.findViewById(R.id.pin_editor)).setText("1234");
        Intent next = LogonActivityTest.waitFor(() -> shadowOf(nextLogon).getNextStartedActivity());
        assertEquals(MobileBankingV3Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url").contains("SessionID="));
    }
}
