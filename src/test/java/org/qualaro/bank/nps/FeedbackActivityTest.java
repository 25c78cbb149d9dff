/*
 * Exercises the feedback form's submit paths against the stub bank server. Each test first starts
 * the server and sets the app's services and configuration through LogonActivityTest's helpers. It
 * then builds the form, sets the rating and options, and clicks submit. Results that arrive
 * asynchronously are awaited by polling: the main looper's clock is moved on by 50 ms and the
 * thread sleeps 50 ms per pass, for up to 10 s.
 */
package org.qualaro.bank.nps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.qualaro.bank.R;
import org.qualaro.bank.logon.activity.LogonActivityTest;
import org.qualaro.stub.BankStubServer;
import org.qualaro.stub.LogonEndpoints;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The feedback form checks the connection before it sends anything; a complaint it is asked to
 * lodge opens the bank's complaints page.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Test
    public void withoutAConnectionNothingIsSentAndTheFormStays() throws Exception {
        BankStubServer.start();
        LogonActivityTest.useTheAppsServices();
        LogonActivityTest.fetchConfig();
        // The count of feedback posts before the click; it must be unchanged afterwards, showing
        // nothing was sent.
        int sent = LogonEndpoints.FEEDBACK.size();
        FeedbackActivity form = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Clearing the active network after setup but before the click makes the connection check
        // at submit time see no connection.
        shadowOf((ConnectivityManager) form.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        form.findViewById(R.id.submit_feedback_button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The form shows its no-connection message in a dialog instead of sending.
        assertEquals(form.getString(R.string.no_internet_connection), ((TextView) dialog.findViewById(R.id.dialog_msg)).getText().toString());
        assertEquals(sent, LogonEndpoints.FEEDBACK.size());
        // The form stays open so the user can retry.
        assertFalse(form.isFinishing());
    }

    @Test
    public void aHighRatingWithLodgeComplaintTickedOpensTheComplaintsPageAndEnds() throws Exception {
        BankStubServer.start();
        LogonActivityTest.useTheAppsServices();
        LogonActivityTest.fetchConfig();
        FeedbackActivity form = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((Spinner) form.findViewById(R.id.rate)).setSelection(0); // a rating of 10
        ((CheckBox) form.findViewById(R.id.chk_lodge_complaint)).setChecked(true);

        form.findViewById(R.id.submit_feedback_button).performClick();
        // Waits for the form to finish once the submit has been answered.
        long end = System.currentTimeMillis() + 10_000;
        while (!form.isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue(form.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // The complaint opens as a browser view of the complaints path on the stub's base URL, as
        // the next assertions check.
        Intent complaint = shadowOf(form).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, complaint.getAction());
        assertEquals(BankStubServer.baseUrl() + "/feedback/complaints", complaint.getDataString());
    }

    @Test
    public void aHighRatingWithoutAComplaintAsksOnceToRateTheApp() throws Exception {
        BankStubServer.start();
        LogonActivityTest.useTheAppsServices();
        LogonActivityTest.fetchConfig();
        FeedbackActivity form = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((Spinner) form.findViewById(R.id.rate)).setSelection(0); // a rating of 10

        form.findViewById(R.id.submit_feedback_button).performClick();
        long end = System.currentTimeMillis() + 10_000;
        // Polls until a rating prompt has been shown or 10 s pass; getShownDialogs holds every
        // dialog shown so far, not only the latest.
        while (ShadowDialog.getShownDialogs().stream().noneMatch(FeedbackActivityTest::isRatePrompt) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // Exactly one prompt means the form asked once and not again.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(FeedbackActivityTest::isRatePrompt).count());
    }

    /**
     * ProgressDialog is itself an AlertDialog, so it is excluded; otherwise a progress spinner
     * shown while sending would count as a prompt.
     */
    private static boolean isRatePrompt(Dialog shown) {
        return shown instanceof AlertDialog && !(shown instanceof ProgressDialog);
    }
}
