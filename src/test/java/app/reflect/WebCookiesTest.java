package app.reflect;

import static org.junit.Assert.assertEquals;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.store.Key;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The session's cookies live in the WebView's jar; the cookie-sync plugin keeps PMData2 in the
 * persistent store (through the cookie holder provider), and the jar hands it back once the
 * WebView has lost it: the cookie services and the store that the app's start registered.
 */
@RunWith(RobolectricTestRunner.class)
public class WebCookiesTest {
    private static final Key COOKIES = (Key) SBGEncryptedPreferenceConstants.KEY_PREF_COOKIES;
    private CookieService cookies;

    @Before
    public void useTheAppsCookieServices() throws Exception {
        // The process-wide session cookie store keeps the cookie service it first found: start afresh.
        java.lang.reflect.Field instance = SessionCookies.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        cookies = CommonsRegistry.INSTANCE.lookup(CookieService.class);
    }

    private List<String> webCookies() {
        List<String> names = new ArrayList<>();
        for (Cookie cookie : cookies.getCookies("https://qualaro.bank/mb3")) {
            names.add(cookie.toRequestString());
        }
        return names;
    }

    @Test
    public void pmDataCookieIsKeptAndHandedBackWhenTheWebViewLosesIt() {
        cookies.addCookie(new Cookie("PMData2", "device-7", "qualaro.bank", "/", false, true, null));
        cookies.addCookie(new Cookie("SESSION", "s1", "qualaro.bank", "/", true, true, null));
        new CookieSyncRunnable(new CookieSyncPlugin(RuntimeEnvironment.getApplication(), COOKIES), "https://qualaro.bank/").run();
        assertEquals("PMData2=device-7", PreferenceHolder.get().getString(COOKIES, ""));

        android.webkit.CookieManager.getInstance().removeAllCookies(null);
        cookies.addCookie(new Cookie("SESSION", "s2", "qualaro.bank", "/", true, true, null));
        assertEquals(List.of("SESSION=s2", "PMData2=device-7"), webCookies());
    }
}
