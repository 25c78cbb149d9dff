/*
 * Checks NativeFetchDataPlugin.postMessage by reading the last JavaScript the WebView evaluated
 * after the main looper has been idled. setUp stores a device print and a custom factor in the
 * preference store that the device provider reads, then hosts the WebView in an activity. The
 * answer helper always passes request id a1 and an empty second argument. The expected script is
 * therefore the callback called with "a1", a success flag and, only on success, the data.
 */
package app.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The page's fetchDataForFeature bridge answers through the page's callback on the WebView's thread. */
@RunWith(RobolectricTestRunner.class)
public class NativeFetchDataPluginTest {
    private WebView view;

    @Before
    public void setUp() {
        // the device print and the custom factor, kept in the app's own store, where the app's device provider reads them
        PreferenceHolder.get().putString(SBGEncryptedPreferenceConstants.KEY_RSA_DEVICE_FINGER_PRINT, "print-1");
        PreferenceHolder.get().putString(SBGEncryptedPreferenceConstants.KEY_RSA_PRM_CUSTOM_FACT, "fact-2");
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        view = new WebView(page);
        page.setContentView(view);
    }

    private String answer(String feature, String callback) throws Exception {
        // The callback is run on the main looper, so the looper is idled before the evaluated
        // script is read.
        new NativeFetchDataPlugin(view).postMessage(feature, "", callback, "a1");
        ShadowLooper.idleMainLooper();
        return Shadows.shadowOf(view).getLastEvaluatedJavascript();
    }

    @Test
    public void deviceDataReachesThePageCallback() throws Exception {
        assertEquals("app.onData(\"a1\", true, {\"deviceprint\":\"print-1\",\"customFact\":\"fact-2\"});",
                answer("rsa", "app.onData"));
        // An unknown feature still gets a callback, with false and no data.
        assertEquals("app.onData(\"a1\", false);", answer("unknown", "app.onData"));
    }

    @Test
    public void callbackThatIsNotANameIsNotRun() throws Exception {
        // A callback that is not a plain name is never evaluated, so the new WebView records no
        // script at all.
        assertNull(answer("rsa", "alert(1);x"));
    }
}
