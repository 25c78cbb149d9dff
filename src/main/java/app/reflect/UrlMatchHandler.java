/*
 * Base for web plugins that claim any URL containing the subclass's token anywhere in it, ignoring
 * case. Subclasses supply the token and shouldOverride.
 */
package app.reflect;

import android.content.Context;
import android.webkit.WebView;

public abstract class UrlMatchHandler extends WebPluginBase {
    @Override
    public boolean matchesUrl(String str) {
        return StringUtil.containsIgnoreCase(str, getUrlPrefix());
    }

    @Override
    public String toString() {
        Object[] objArr = new Object[3];
        // Label made of the last package segment, the class name and the token.
        String[] split = getClass().getPackage().getName().split("\\.");
        objArr[0] = split[split.length - 1];
        objArr[1] = getClass().getSimpleName();
        objArr[2] = getUrlPrefix();
        return String.format("With: (%s) %s using [%s]", objArr);
    }

    protected abstract String getUrlPrefix();

    @Override
    public final boolean handleUrl(WebView webView, String str) {
        return super.handleUrl(webView, str);
    }

    @Override
    public abstract boolean shouldOverride(WebView webView, String str);

    public UrlMatchHandler(Context context) {
        super(context);
    }
}
