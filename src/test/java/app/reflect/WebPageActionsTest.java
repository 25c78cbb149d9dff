/*
 * Drives WebClientBase.shouldOverrideUrlLoading on BaseActivity pages set up by Robolectric and
 * checks which URLs the client takes over. A true result means the client handled the URL, and
 * whatever it started is read back from the activity's shadow. A false result means the web view
 * loads the URL itself. Before each test the service holders are emptied, so lookups reach the
 * services the app's start registered. One test first fetches the remote config from
 * BankStubServer and waits for an UPDATED status before opening links.
 */
package app.reflect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.qualaro.bank.felix.activity.ConnectCategoriesActivity;
import org.qualaro.bank.logout.ui.activity.LogoutActivity;
import org.qualaro.bank.nps.FeedbackActivity;
import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants;
import org.qualaro.stub.BankStubServer;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The signed-in page's links reach the action plugins that the app's start registered, in their order. */
@RunWith(RobolectricTestRunner.class)
public class WebPageActionsTest {

    @Before
    public void useTheAppsServices() {
        WebTestSupport.useTheAppsServices();
    }

    private static boolean open(BaseActivity page, String url) {
        return new WebClientBase().shouldOverrideUrlLoading(new WebView(page), WebTestSupport.request(url));
    }

    @Test
    public void logoutHandsTheScreenToTheSignedOutScreenAndTelLinksOpenTheDialer() {
        BaseActivity page = Robolectric.setupActivity(BaseActivity.class);
        assertTrue(open(page, "http://127.0.0.1:18090/mb3/launch?appAction=logout"));
        assertEquals(LogoutActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());

        page = Robolectric.setupActivity(BaseActivity.class);
        assertTrue(open(page, "tel:0291234567"));
        // The dial and mail intents arrive wrapped as EXTRA_INTENT inside the started intent, so
        // the test unwraps them before checking action and data.
        Intent dial = shadowOf(page).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0291234567", dial.getData().toString());
    }

    @Test
    public void mailLinkOpensTheMailComposerWithItsAddressAndSubjectAndAnEmptyBody() {
        BaseActivity page = Robolectric.setupActivity(BaseActivity.class);
        // The subject is percent-decoded from the query ("Card%20lost" becomes "Card lost"). The
        // address becomes a one-element EXTRA_EMAIL array, and the body is an empty string rather
        // than absent.
        assertTrue(open(page, "mailto:help@bank.example?subject=Card%20lost"));
        Intent mail = shadowOf(page).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[] {"help@bank.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Card lost", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void ordinaryLinksLoadInThePageAndItsRatingPageOpensTheFeedbackForm() throws Exception {
        BankStubServer.start();
        // The listener runs on another thread when the fetch ends. The latch lets the test wait
        // for it, and the one-element array carries the status out of the lambda, which cannot
        // assign a local variable.
        CountDownLatch fetched = new CountDownLatch(1);
        ConfigRemoteStatus[] outcome = new ConfigRemoteStatus[1];
        ConfigHolder.get().register(status -> { outcome[0] = status; fetched.countDown(); });
        assertTrue(fetched.await(30, TimeUnit.SECONDS));
        assertEquals(ConfigRemoteStatus.UPDATED, outcome[0]);

        BaseActivity page = Robolectric.setupActivity(BaseActivity.class);
        // An ordinary server page is not taken over, so no activity is started and the page is not
        // closed.
        assertFalse(open(page, BankStubServer.baseUrl() + "/mb3/accounts"));
        assertNull(shadowOf(page).getNextStartedActivity());

        assertTrue(open(page, BankStubServer.baseUrl() + "/mb3/nps/rating"));
        assertEquals(FeedbackActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void connectLinkOpensConnectWithThePagesSessionAndClosesThePage() {
        BaseActivity page = Robolectric.setupActivity(BaseActivity.class);
        // The text after "connect:" is kept as the Connect session id in the preference store, and
        // ConnectCategoriesActivity is started.
        assertTrue(open(page, "http://127.0.0.1:18090/mb3/launch?appAction=connect:S-1"));
        assertEquals(ConnectCategoriesActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertEquals("S-1", PreferenceHolder.get().getString(SBGEncryptedPreferenceConstants.KEY_CONNECT_SESSION_ID));
        assertTrue(page.isFinishing());
    }
}
