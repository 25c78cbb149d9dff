package app.reflect;

import android.net.Uri;
import android.webkit.WebResourceRequest;

import java.util.Collections;
import java.util.Map;

/** Helpers of the web part's tests: a page request, FileProvider's roots, the services' holders. */
final class WebTestSupport {
    private WebTestSupport() {
    }

    /**
     * FileProvider caches its roots per authority for the process, and each Robolectric test has
     * its own files folder: forget the previous test's roots.
     */
    static void forgetFileProviderRoots() {
        try {
            java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The holders keep the first service they looked up for the whole process; an earlier test may
     * have left its doubles there. Forget them, so the code looks up what the app's start registered.
     */
    static void useTheAppsServices() {
        PreferenceHolder.store = null;
        DeviceIdHolder.provider = null;
        DeviceIdHolder.deviceInfo = null;
        ConfigHolder.config = null;
        LoggerHolder.logger = null;
    }

    static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
