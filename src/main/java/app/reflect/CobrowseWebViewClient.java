/*
 * Watches page loading in the cobrowse WebView for CobrowseFragment. HTTP errors, load errors and
 * redirects are only logged, and redirects still load in the WebView because
 * shouldOverrideUrlLoading returns false. When a page finishes, the client reads the page's full
 * markup through HtmlValueCallback and, for a HostActivity, starts the fragment's mute-state
 * polling.
 */
package app.reflect;

import android.os.Build;
import android.os.Handler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class CobrowseWebViewClient extends WebViewClient {
    private CobrowseFragment cobrowseFragment;

    CobrowseWebViewClient(CobrowseFragment cobrowseFragment) {
        this.cobrowseFragment = cobrowseFragment;
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse webResourceResponse) {
        super.onReceivedHttpError(view, request, webResourceResponse);
        Logger.e("CobrowseFragment", "PCI receive http error: " + webResourceResponse, null);
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError webResourceError) {
        super.onReceivedError(view, request, webResourceError);
        Logger.e("CobrowseFragment", "PCI receive  error: " + webResourceError, null);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        Logger.e("CobrowseFragment", "PCI receive  redirect: " + url, null);
        return false;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        ViewUtils2.onPageFinished(webView);
        super.onPageFinished(webView, str);
        Logger.d("CobrowseFragment", "onPageFinished sdk - " + Build.VERSION.SDK_INT, null);
        // The script wraps the innerHTML of the html element in html tags, so the callback
        // receives the whole document as one string.
        String script = "(function() { return ('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>'); })();";
        // Uses the fragment's webView field, not the webView parameter.
        cobrowseFragment.webView.evaluateJavascript(script, new HtmlValueCallback());
        BaseFragmentActivity obj = cobrowseFragment.p();
        // The null check starts polling only once. The handler stays set across later page loads
        // until o() or ao() clears it, and from then on MuteStatePoller reschedules itself.
        if (cobrowseFragment.handler == null && (obj instanceof HostActivity)) {
            cobrowseFragment.handler = new Handler();
            cobrowseFragment.handler.postDelayed(cobrowseFragment.new MuteStatePoller(), 1000);
        }

    }
}
