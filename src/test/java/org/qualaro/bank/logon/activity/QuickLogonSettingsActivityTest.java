package org.qualaro.bank.logon.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.dorrifen.banking.android.logon.compass.registration.model.LogonDeregistrationResponse;
import com.dorrifen.banking.android.wbc.trust.util.Keys;
import com.dorrifen.banking.session.stg.constant.CredentialType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.qualaro.bank.R;
import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.reflect.LogonPolicy;
import app.reflect.LogonRegistrationRepositoryImpl;
import app.reflect.PreferenceHolder;

/** Quick-logon settings: the set-up quick logon is shown, and turning it off deregisters it at the bank. */
@RunWith(RobolectricTestRunner.class)
public class QuickLogonSettingsActivityTest {

    @Test
    public void turningQuickLogonOffDeregistersTheDevice() throws Exception {
        String token = LogonActivityTest.setUpQuickLogon();
        PreferenceHolder.get().putBoolean(Keys.PREF_IS_DEVICE_TRUSTED, true);
        QuickLogonSettingsActivity settings = Robolectric.buildActivity(QuickLogonSettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        CompoundButton quickLogon = settings.findViewById(R.id.quick_logon_switch);
        assertTrue(quickLogon.isChecked());
        assertEquals(settings.getString(R.string.security_number), ((TextView) settings.findViewById(R.id.selected_logon_using_tv)).getText().toString());

        quickLogon.performClick();
        Dialog confirm = LogonActivityTest.messageDialog();
        assertEquals(settings.getString(R.string.ql_turn_off_confirm_title), ((TextView) confirm.findViewById(R.id.dialog_title)).getText().toString());
        confirm.findViewById(R.id.dialog_btn_positive).performClick();

        assertFalse(quickLogon.isChecked());
        assertEquals(View.GONE, settings.findViewById(R.id.logon_using_CV).getVisibility());
        assertEquals(CredentialType.FULL_CREDENTIALS, LogonPolicy.getCredentialType());
        assertEquals(null, PreferenceHolder.get().getString(SBGEncryptedPreferenceConstants.KEY_SLKEY_SIMPLIFIED_LOGON_TOKEN));
        LogonDeregistrationResponse again = LogonActivityTest.waitFor(() -> {
            LogonDeregistrationResponse answer = new LogonRegistrationRepositoryImpl().deregister("token=" + token).getContent();
            return answer.isDeregistered() ? null : answer;
        });
        assertEquals("70000006", again.getErrors().get(0).getCode());
    }
}
