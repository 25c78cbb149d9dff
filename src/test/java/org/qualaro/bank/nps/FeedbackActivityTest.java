package org.qualaro.bank.nps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.qualaro.bank.R;
import org.qualaro.bank.logon.activity.LogonActivityTest;
import org.qualaro.stub.BankStubServer;
import org.qualaro.stub.LogonEndpoints;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The feedback form checks the connection before it sends anything. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Test
    public void withoutAConnectionNothingIsSentAndTheFormStays() throws Exception {
        BankStubServer.start();
        LogonActivityTest.useTheAppsServices();
        LogonActivityTest.fetchConfig();
        int sent = LogonEndpoints.FEEDBACK.size();
        FeedbackActivity form = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        shadowOf((ConnectivityManager) form.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        form.findViewById(R.id.submit_feedback_button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(form.getString(R.string.no_internet_connection), ((TextView) dialog.findViewById(R.id.dialog_msg)).getText().toString());
        assertEquals(sent, LogonEndpoints.FEEDBACK.size());
        assertFalse(form.isFinishing());
    }
}
