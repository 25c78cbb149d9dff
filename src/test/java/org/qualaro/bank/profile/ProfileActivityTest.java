package org.qualaro.bank.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.dorrifen.banking.session.stg.constant.CredentialType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.qualaro.bank.R;
import org.qualaro.bank.logon.activity.LogonActivityTest;
import org.qualaro.bank.logon.activity.QuickLogonSettingsActivity;
import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.reflect.PreferenceHolder;

/** The profile screen: what is set up, and its quick-logon row. */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    @Test
    public void showsTheQuickLogonSetUpAndOpensItsSettings() throws Exception {
        LogonActivityTest.useTheAppsServices();
        PreferenceHolder.get().putString(SBGEncryptedPreferenceConstants.KEY_SLKEY_SIMPLIFIED_LOGON_OPTION, CredentialType.SECURITY_NUMBER.toString());
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        assertEquals(profile.getString(R.string.security_number), ((TextView) profile.findViewById(R.id.ql_subtext)).getText().toString());
        assertEquals(profile.getString(R.string.disabled), ((TextView) profile.findViewById(R.id.qb_subtext)).getText().toString());

        profile.findViewById(R.id.rl_quick_logon_setup).performClick();
        ShadowActivity.IntentForResult settings = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(QuickLogonSettingsActivity.class.getName(), settings.intent.getComponent().getClassName());
        assertEquals(135, settings.requestCode);
    }
}
