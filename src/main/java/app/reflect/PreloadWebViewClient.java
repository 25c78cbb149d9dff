/*
 * Tracks whether a preloaded WebView loaded cleanly, writing results into the WebViewStateHolder
 * given at construction. Errors mark the holder failed, and page completion sets pageLoaded from
 * that flag. A killed renderer clears pageLoaded and destroys the view. Logging goes through
 * LoggerHolder.logger, filled from CommonsRegistry on first use.
 */
package app.reflect;

import android.net.http.SslError;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorrifen.banking.commons.CommonsRegistry;

public final class PreloadWebViewClient extends WebViewClient {
    private WebViewStateHolder owner;

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // This callback fires for subresources as well as the main page, so one failed resource
        // marks the whole preload as failed.
        super.onReceivedError(view, request, error);
        WebViewStateHolder.markLoadFailed(owner);
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        try {
            // The default handling cancels the load; an exception from it is logged rather than
            // propagated to the WebView.
            super.onReceivedSslError(view, handler, error);
        } catch (Exception e) {
            String tag = WebViewStateHolder.getTAG();
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.error(tag, e);
        }

    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // false lets the WebView load every URL itself, so navigation stays inside the preloaded
        // view.
        return false;
    }

    @Override
    public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        String tag = WebViewStateHolder.getTAG();
        StringBuilder message = new StringBuilder()
                .append("System killed the WebView (v")
                .append(WebView.getCurrentWebViewPackage())
                .append(") rendering process to reclaim memory. Recreating...");
        String messageText = message.toString();
        String detailText = detail.toString();
        Throwable cause = new Throwable(detailText);
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.error(tag, messageText, cause);
        WebViewStateHolder.setPageLoaded(owner, false);
        // The view is detached from any ViewGroup parent and destroyed, so the holder must not
        // keep using it. Returning true tells the system the renderer loss was handled, so the app
        // process is not killed.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view.destroy();
        return true;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        ViewUtils2.prepareView(view);

        StringBuilder msg = new StringBuilder();
        msg = msg.append("onPageFinishing: in PreLoad webview = ");
        msg = msg.append(view);
        String MSG = msg.toString();
        MSG += ", URL = " + url;

        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.debug(WebViewStateHolder.getTAG(), MSG);


        // loadFailed is never cleared in this class, so after one error every later finish leaves
        // pageLoaded false.
        WebViewStateHolder.setPageLoaded(owner, !WebViewStateHolder.isLoadFailed(owner));
    }

    public PreloadWebViewClient(WebViewStateHolder owner) {
        super();
        this.owner = owner;
    }
}
