/*
 * Gives web plugins a common base built around one action name. Subclasses supply the name and the
 * override decision. From that name the base derives a URL path, the query fragment used to match
 * incoming URLs, and a readable label. Matching is a case-insensitive substring test, so any URL
 * that contains "appAction=<name>" anywhere is claimed.
 */
package app.reflect;

import android.content.Context;
import android.webkit.WebView;

public abstract class BaseAppActionPlugin extends WebPluginBase {
    protected abstract String getActionName();

    @Override
    public abstract boolean shouldOverride(WebView view, String url);

    public BaseAppActionPlugin(Context context) {
        super(context);
    }

    public boolean isSupported() {
        return true;
    }

    public String getPrefix() {
        return "1.0";
    }

    /**
     * Joins the action name and getPrefix() with a slash; for example, action "login" with the
     * default prefix gives "login/1.0".
     */
    public final String buildUrl() {
        return String.format("%s/%s", getActionName(), getPrefix());
    }

    public final String getAction() {
        return getActionName();
    }

    protected final String getActionParam() {
        return String.format("appAction=%s", getActionName());
    }

    @Override
    public boolean matchesUrl(String url) {
        return StringUtil.containsIgnoreCase(url, getActionParam());
    }

    @Override
    public String toString() {
        // The label uses only the last package segment; for example, class X in app.reflect with
        // action "pay" gives "With: (reflect) X using [appAction=pay]".
        Object[] args = new Object[3];
        String[] parts = getClass().getPackage().getName().split("\\.");
        args[0] = parts[parts.length - 1];
        args[1] = getClass().getSimpleName();
        args[2] = getActionParam();
        return String.format("With: (%s) %s using [%s]", args);
    }

    /**
     * Final, so a subclass shapes behaviour only through shouldOverride and the action name, not
     * through this path.
     */
    @Override
    public final boolean handleUrl(WebView webView, String url) {
        return super.handleUrl(webView, url);
    }
}
