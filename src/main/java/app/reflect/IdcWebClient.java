/*
 * A plugin that reports action name "IDC" and prefix "1.0", and answers true to shouldOverride for
 * every URL it is given.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.webkit.WebView;

public final class IdcWebClient extends BaseAppActionPlugin {
    static {
        new ConstructorTag((byte) 0);
    }

    public static final class ConstructorTag {
        private ConstructorTag() {
        }

        public ConstructorTag(byte b) {
            this();
        }
    }

    public IdcWebClient(Application application) {
        super(application);
    }

    @Override
    public final String getPrefix() {
        return "1.0";
    }

    @Override
    public final String getActionName() {
        return "IDC";
    }

    @Override
    public final boolean shouldOverride(WebView webView, String url) {
        Intrinsics.checkNotNullParameter(webView, "");
        return true;
    }
}
