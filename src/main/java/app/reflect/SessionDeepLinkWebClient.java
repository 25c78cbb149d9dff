/*
 * Registers a web-view app action named "sessiondeeplink" with prefix "1.0" on top of
 * BaseAppActionPlugin, keeping the Application it was built with.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.webkit.WebView;

public final class SessionDeepLinkWebClient extends BaseAppActionPlugin {
    private final Application application;

    static {
        new Marker((byte) 0);
    }

    public SessionDeepLinkWebClient(Application application) {
        super(application);
        this.application = application;
    }

    @Override
    public final String getPrefix() {
        return "1.0";
    }

    @Override
    public final String getActionName() {
        return "sessiondeeplink";
    }

    @Override
    public final boolean shouldOverride(WebView webView, String url) {
        Intrinsics.checkNotNullParameter(webView, "");
        // Claims every URL regardless of its value; only a null webView fails, through the
        // non-null check.
        return true;
    }

    public static final class Marker {
        private Marker() {
        }

        public Marker(byte b) {
            this();
        }
    }
}
