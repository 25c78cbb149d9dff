/*
 * Declares a hook that is attached to a Context and loads a URL into a WebView.
 */
package app.reflect;

import android.content.Context;
import android.webkit.WebView;

public interface WebViewHook {
    void attach(Context context);

    void loadUrl(WebView webView, String url);
}
