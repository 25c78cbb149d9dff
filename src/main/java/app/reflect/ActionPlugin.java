package app.reflect;

import android.webkit.WebView;

/**
 * A web page action that the app handles natively. The web client offers every URL it loads to
 * each registered plugin (PluginRegistry.findItems(ActionPlugin.class)).
 */
public interface ActionPlugin extends RegistryItem {
    /** A URL is about to load; true when the plugin took it and the WebView must not load it. */
    boolean handleUrl(WebView view, String url);

    /** A page started loading. */
    boolean notifyUrl(String url);

    /** A page finished loading. */
    boolean visitUrl(String url);
}
