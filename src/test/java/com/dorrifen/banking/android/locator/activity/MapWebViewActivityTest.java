/*
 * Opens MapWebViewActivity with the intent LocateUsNavigator builds for branches, then tests its
 * WebView. It covers the URL loaded, how the WebViewClient separates phone links from page links,
 * the error dialog a failed load raises, and the geolocation prompt answered once location
 * permission is granted. Each test builds a fresh activity and finds the web view by
 * R.id.map_web_view. The web and chrome clients are read back from the view's Robolectric shadow.
 */
package com.dorrifen.banking.android.locator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dorrifen.banking.android.commons.util.WBCDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.qualaro.bank.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.reflect.LocateUsNavigator;

/** The branch and ATM locator: its page, its links, its load errors and the page's location requests. */
@RunWith(RobolectricTestRunner.class)
public class MapWebViewActivityTest {
    /**
     * Passed to the clients as a page origin and as the base of in-page links. It is not the URL
     * the activity loads.
     */
    private static final String PAGE = "http://127.0.0.1/locator";

    private MapWebViewActivity activity;
    private WebView webView;

    @Before
    public void openLocatorOnBranches() {
        // The true flag selects the branch view, which shows up as defaultView=branch in the
        // loaded URL.
        Intent intent = LocateUsNavigator.createIntent(RuntimeEnvironment.getApplication(), true);
        activity = Robolectric.buildActivity(MapWebViewActivity.class, intent).setup().get();
        webView = activity.findViewById(R.id.map_web_view);
    }

    @Test
    public void showsTheLocatorPageForBranches() {
        assertEquals("http://127.0.0.1:18090/locateus-android/?defaultView=branch", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void phoneLinksOpenOutsideAndWebLinksStay() {
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // A tel link is reported as handled and sent out as an ACTION_VIEW intent carrying the
        // number. A link under the page returns false and stays in the view.
        assertTrue(client.shouldOverrideUrlLoading(webView, "tel:0212345678"));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:0212345678", dial.getDataString());
        assertFalse(client.shouldOverrideUrlLoading(webView, PAGE + "/branch/12"));
    }

    @Test
    public void aLoadErrorShowsTheErrorAndConfirmingItClosesTheLocator() {
        shadowOf(webView).getWebViewClient().onReceivedError(webView, -2, "unreachable", PAGE);
        // Runs the work queued on the main looper so the dialog fragment tagged map_error exists
        // before it is looked up. The same is done after the click, before finishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        WBCDialog dialog = (WBCDialog) activity.getSupportFragmentManager().findFragmentByTag("map_error");
        AlertDialog alert = (AlertDialog) dialog.getDialog();
        assertEquals(activity.getString(R.string.locator_connection_error),
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void thePageGetsTheLocationOnlyOnceThePermissionIsGranted() {
        boolean[] answer = new boolean[2];
        GeolocationPermissions.Callback callback = (origin, allow, retain) -> {
            answer[0] = true;
            answer[1] = allow;
        };
        shadowOf(webView).getWebChromeClient().onGeolocationPermissionsShowPrompt(PAGE, callback);
        // The prompt is not answered at once. The callback runs only after
        // onRequestPermissionsResult reports the grant.
        assertFalse(answer[0]);
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        activity.onRequestPermissionsResult(4101, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{0});
        assertTrue(answer[0] && answer[1]);
    }
}
