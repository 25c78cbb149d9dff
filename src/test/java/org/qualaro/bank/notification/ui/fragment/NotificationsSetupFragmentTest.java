/*
 * Checks what the push setup button does, with and without a stored quick-logon token. Each test
 * builds a fresh host activity holding the setup fragment, taps the button and runs what it
 * posted. The test then reads the latest dialog or the next started activity.
 */
package org.qualaro.bank.notification.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.qualaro.bank.R;
import org.qualaro.bank.logon.activity.LogonActivity;
import org.qualaro.bank.logon.model.LogonRequestData;
import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.reflect.PreferenceHolder;

/**
 * Push setup: the setup page's button needs quick logon first (it asks for it when the device has
 * none); with quick logon it opens the logon for notification setup, after which the device is
 * registered.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsSetupFragmentTest {
    /**
     * Set by tapSetup and read by the assertions afterwards, so tapSetup must run first in each
     * test.
     */
    private AppCompatActivity host;

    /**
     * Builds a new host each time, so state from an earlier test's host does not carry over; the
     * looper is idled after the click so that any dialog or activity start it posts has happened.
     */
    private void tapSetup() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NotificationsSetupFragment fragment = new NotificationsSetupFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.getView().findViewById(R.id.setup_pn_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void withoutQuickLogonTheSetupAsksForIt() {
        tapSetup();
        // The latest dialog shown in the process is the prompt the click produced.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals(host.getString(R.string.setup_quick_logon_message),
                ((TextView) prompt.findViewById(R.id.dialog_msg)).getText().toString());
        // Asking for quick logon must not also start the logon screen.
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void withQuickLogonTheSetupOpensTheLogonForNotificationSetup() {
        // Stored before the tap, so the fragment finds a quick-logon token when the button is
        // clicked.
        PreferenceHolder.get().putString(SBGEncryptedPreferenceConstants.KEY_SLKEY_SIMPLIFIED_LOGON_TOKEN, "smpl-token-1");
        tapSetup();
        Intent logon = shadowOf(host).getNextStartedActivity();
        assertEquals(LogonActivity.class.getName(), logon.getComponent().getClassName());
        // The request data travels as a serializable extra keyed by its class name.
        LogonRequestData request = (LogonRequestData) logon.getSerializableExtra(LogonRequestData.class.getName());
        assertEquals("pushNotificationSetup", request.getAppAction());
        assertEquals(R.string.logon_to_setup_notifications, request.getLogonBtnTextRes());
    }
}
