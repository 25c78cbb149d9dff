package app.reflect;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.util.List;

/**
 * The signed-in web view's client: every URL the page opens is offered to the registered action
 * plugins (PluginRegistry.findItems(ActionPlugin.class)) in their order, and the first that takes
 * it keeps the WebView from loading it.
 */
public class WebClientBase extends WebViewClient {
    private static List<ActionPlugin> plugins() {
        return CommonsRegistry.INSTANCE.lookup(PluginRegistry.class).<ActionPlugin>findItems(ActionPlugin.class);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        for (ActionPlugin plugin : plugins()) {
            if (plugin.handleUrl(view, url)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        for (ActionPlugin plugin : plugins()) {
            plugin.notifyUrl(url);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        for (ActionPlugin plugin : plugins()) {
            plugin.visitUrl(url);
        }
    }
}
