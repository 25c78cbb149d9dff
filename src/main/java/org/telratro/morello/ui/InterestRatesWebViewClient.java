/*
 * When the WebView finishes a page, this client waits two chained delays before running the footer
 * layout check on the owning activity.
 */
package org.telratro.morello.ui;

import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.reflect.ViewUtils2;

final class InterestRatesWebViewClient extends WebViewClient {
    final InterestRatesActivity activity;

    InterestRatesWebViewClient(InterestRatesActivity activity){
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        ViewUtils2.onPageFinished(view);
        super.onPageFinished(view, url);
        final InterestRatesWebViewClient webViewClient = this;
        // Delays of 200 ms and then 250 ms mean the footer is measured about 450 ms after the page
        // reports finished. Each Handler posts to the looper of the thread that creates it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                new Handler().postDelayed(new InterestRatesFooterRunnable(webViewClient.activity), 250);
            }
        }, 200);
    }
}
