package app.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.webkit.WebView;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.lang.reflect.Proxy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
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
        CommonsRegistry.INSTANCE.register(AppLogger.class, WebTestSupport.quietLogger());
        CommonsRegistry.INSTANCE.register(DeviceIdProvider.class, (DeviceIdProvider) Proxy.newProxyInstance(
                DeviceIdProvider.class.getClassLoader(), new Class<?>[]{DeviceIdProvider.class},
                (proxy, method, args) -> method.getName().equals("getDeviceprint") ? "print-1"
                        : method.getName().equals("getCustomFact") ? "fact-2" : null));
        DeviceIdHolder.provider = null;
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        view = new WebView(page);
        page.setContentView(view);
    }

    private String answer(String feature, String callback) throws Exception {
        new NativeFetchDataPlugin(view).postMessage(feature, "", callback, "a1");
        ShadowLooper.idleMainLooper();
        return Shadows.shadowOf(view).getLastEvaluatedJavascript();
    }

    @Test
    public void deviceDataReachesThePageCallback() throws Exception {
        assertEquals("app.onData(\"a1\", true, {\"deviceprint\":\"print-1\",\"customFact\":\"fact-2\"});",
                answer("rsa", "app.onData"));
        assertEquals("app.onData(\"a1\", false);", answer("unknown", "app.onData"));
    }

    @Test
    public void callbackThatIsNotANameIsNotRun() throws Exception {
        assertNull(answer("rsa", "alert(1);x"));
    }
}
