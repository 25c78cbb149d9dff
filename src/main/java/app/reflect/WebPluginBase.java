package app.reflect;

import android.content.Context;
import android.webkit.WebView;

/**
 * Base of the web action plugins and URL handlers: a plugin takes a URL when matchesUrl accepts it
 * and shouldOverride handles it.
 */
public abstract class WebPluginBase implements ActionPlugin {
    public WebPluginBase(Context context) {
    }

    public abstract boolean matchesUrl(String url);

    public abstract boolean shouldOverride(WebView view, String url);

    /** A second matcher for the NPS pages, whose matchesUrl claims nothing. */
    public boolean matchesNpsUrl(String url) {
        return false;
    }

    @Override
    public boolean handleUrl(WebView view, String url) {
        return (matchesUrl(url) || matchesNpsUrl(url)) && shouldOverride(view, url);
    }

    @Override
    public boolean notifyUrl(String url) {
        return false;
    }

    @Override
    public boolean visitUrl(String url) {
        return false;
    }
}
