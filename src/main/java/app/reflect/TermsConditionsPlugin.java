/*
 * For URLs handled under the "/terms-conditions" prefix, clears the WebView history and then
 * reloads the same URL in that view, claiming it.
 */
package app.reflect;

import android.content.Context;
import android.webkit.WebView;

public final class TermsConditionsPlugin extends UrlMatchHandler {
    public TermsConditionsPlugin(Context context) {
        super(context);
    }

    @Override
    public final String getUrlPrefix() {
        return "/terms-conditions";
    }

    @Override
    public final boolean shouldOverride(WebView view, String url) {
        ViewUtils2.clearHistory(view);
        view.loadUrl(url);
        return true;
    }
}
