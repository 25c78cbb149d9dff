/*
 * Drives the signed-out screen under Robolectric against the local stub bank server. Before each
 * test, the stub server is started and the app's services and configuration are set through
 * LogonActivityTest's helpers. The first test polls until the screen's analytics state record and
 * its content tiles have both arrived. The second test follows the feedback round trip: the screen
 * starts the form for a result, the form posts to the stub's feedback endpoint and finishes, and
 * its result is handed back to the screen, which then thanks the user.
 */
package org.qualaro.bank.logout.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.adobe.marketing.mobile.MobileCore;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.qualaro.bank.R;
import org.qualaro.bank.analytic.AnalyticKey;
import org.qualaro.bank.nps.FeedbackActivity;
import org.qualaro.stub.BankStubServer;
import org.qualaro.stub.LogonEndpoints;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import org.qualaro.bank.logon.activity.LogonActivityTest;

/**
 * The signed-out screen: its view and content tiles when shown, and its feedback: the form sends
 * the rating to the bank's feedback service.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutActivityTest {

    /**
     * Runs before each test, so every test starts with the stub server up and the app pointed at
     * it with its configuration fetched.
     */
    @Before
    public void setUp() throws Exception {
        BankStubServer.start();
        LogonActivityTest.useTheAppsServices();
        LogonActivityTest.fetchConfig();
    }

    @Test
    public void theShownScreenIsTrackedAndLoadsItsContentTiles() throws Exception {
        AnalyticKey.trackView(AnalyticKey.CONTACT_NUMBERS); // another page last, whatever earlier tests showed
        // Records from this index on belong to this test, so views tracked earlier, including the
        // one just above, are not counted.
        int before = MobileCore.records().size();
        LogoutActivity logout = Robolectric.buildActivity(LogoutActivity.class).setup().get();
        ViewGroup tiles = logout.findViewById(R.id.tile_container);
        boolean tracked = false;
        // Polls for up to 20 s until both the state record and at least one tile exist; each pass
        // moves the main looper's clock on by 50 ms and also sleeps 50 ms of real time, so work on
        // other threads can finish and post back.
        for (long end = System.currentTimeMillis() + 20_000; !(tracked && tiles.getChildCount() > 0) && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            List<MobileCore.Record> records = MobileCore.records();
            // Only records past before are scanned; a match needs kind "state" and the signed-out
            // screen's key as its name.
            tracked = records.subList(before, records.size()).stream()
                    .anyMatch(record -> "state".equals(record.kind) && AnalyticKey.SIGNED_OUT_SCREEN.key.equals(record.name));
        }
        assertTrue("the screen's view did not reach the analytics SDK", tracked);
        assertEquals("Thanks for banking with us", ((TextView) tiles.getChildAt(0).findViewById(R.id.heading_tv)).getText().toString());
    }

    @Test
    public void feedbackGivenAfterLogoutIsSentAndThanked() throws Exception {
        LogoutActivity logout = Robolectric.buildActivity(LogoutActivity.class).setup().get();
        logout.findViewById(R.id.feedback_button).performClick();
        // The click must have started an activity for a result; the recorded intent is reused
        // below to build the form and to return its result.
        ShadowActivity.IntentForResult asked = shadowOf(logout).getNextStartedActivityForResult();
        assertEquals(FeedbackActivity.class.getName(), asked.intent.getComponent().getClassName());

        // The form is built from the very intent the logout screen sent, so it gets whatever
        // extras that screen put in.
        FeedbackActivity form = Robolectric.buildActivity(FeedbackActivity.class, asked.intent).setup().get();
        ((Spinner) form.findViewById(R.id.rate)).setSelection(7); // a rating of 3
        ((EditText) form.findViewById(R.id.rate_reason)).setText("Slow <logon>");
        form.findViewById(R.id.submit_feedback_button).performClick();
        // Waits up to 10 s for the form to finish itself after the submit has been answered.
        long end = System.currentTimeMillis() + 10_000;
        while (!form.isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue(form.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // The newest entry in the stub's feedback list is the one just sent; index 1 holds the
        // rating and index 2 holds the reason.
        String[] received = LogonEndpoints.FEEDBACK.get(LogonEndpoints.FEEDBACK.size() - 1);
        assertEquals("3", received[1]);
        // The angle brackets typed into the reason arrive HTML-escaped.
        assertEquals("Slow &lt;logon&gt;", received[2]);

        // Delivers the form's result code and data to the logout screen as if the form had
        // returned, which is what makes it show the thanks message and hide the button.
        shadowOf(logout).receiveResult(asked.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        assertEquals(logout.getString(R.string.thanks_feedback_msg), ((TextView) logout.findViewById(R.id.logout_msg_text_view)).getText().toString());
        assertEquals(View.GONE, logout.findViewById(R.id.feedback_button).getVisibility());
    }
}
