package app.reflect;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.qualaro.bank.logon.activity.LogonActivityTest;
import org.qualaro.stub.BankStubServer;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The signed-in web view offers each URL to the action plugins of the active plugin hosts that the app's start registered. */
@RunWith(RobolectricTestRunner.class)
public class WebClientBaseTest {
    @Before
    public void startTheBanksServer() {
        BankStubServer.start();
    }

    private static boolean open(String url) {
        WebView view = new WebView(RuntimeEnvironment.getApplication());
        return new WebClientBase().shouldOverrideUrlLoading(view, WebTestSupport.request(url));
    }

    @Test
    public void actionIsTakenOnlyWhileItsFeatureIsEnabled() throws Exception {
        // the bank's remote config: the digital card "enabled", MeltaTec "false"
        LogonActivityTest.fetchConfig();
        assertTrue(open("https://qualaro.bank/mb3?APPACTION=idc"));
        assertFalse(open("https://qualaro.bank/mb3?appAction=MELTATEC"));
    }
}
