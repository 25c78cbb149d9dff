package app.reflect;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The signed-in web view offers each URL to the action plugins of the active plugin hosts. */
@RunWith(RobolectricTestRunner.class)
public class WebClientBaseTest {
    private final Map<String, String> config = new HashMap<>();

    @Before
    public void registerHostsAndConfig() {
        CommonsRegistry.INSTANCE.register(AppLogger.class, WebTestSupport.quietLogger());
        CommonsRegistry.INSTANCE.register(ConfigReader.class, WebTestSupport.config(config));
        ConfigHolder.config = null;
        ComponentRegistry registry = new ComponentRegistry();
        registry.register(new IdcFeature(RuntimeEnvironment.getApplication()));
        CommonsRegistry.INSTANCE.register(PluginRegistry.class, registry);
    }

    private static boolean open(String url) {
        WebView view = new WebView(RuntimeEnvironment.getApplication());
        return new WebClientBase().shouldOverrideUrlLoading(view, WebTestSupport.request(url));
    }

    @Test
    public void idcActionIsTakenOnlyWhileTheIdcFeatureIsEnabled() {
        config.put("cards.idc", "enabled");
        assertTrue(open("https://qualaro.bank/mb3?APPACTION=idc"));
        assertFalse(open("https://qualaro.bank/mb3?appAction=home"));

        config.put("cards.idc", "on");
        assertFalse(open("https://qualaro.bank/mb3?appAction=IDC"));
    }
}
