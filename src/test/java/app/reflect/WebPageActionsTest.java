package app.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.qualaro.bank.logout.ui.activity.LogoutActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The signed-in page's links reach the action plugins that the app's start registered, in their order. */
@RunWith(RobolectricTestRunner.class)
public class WebPageActionsTest {

    @Before
    public void useTheAppsServices() {
        WebTestSupport.useTheAppsServices();
    }


    private static boolean open(BaseActivity2 page, String url) {
        return new WebClientBase().shouldOverrideUrlLoading(new WebView(page), WebTestSupport.request(url));
    }

    @Test
    public void logoutHandsTheScreenToTheSignedOutScreenAndTelLinksOpenTheDialer() {
        BaseActivity2 page = Robolectric.setupActivity(BaseActivity2.class);
        assertTrue(open(page, "http://127.0.0.1:18090/mb3/launch?appAction=logout"));
        assertEquals(LogoutActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());

        page = Robolectric.setupActivity(BaseActivity2.class);
        assertTrue(open(page, "tel:0291234567"));
        Intent dial = shadowOf(page).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0291234567", dial.getData().toString());
    }
}
