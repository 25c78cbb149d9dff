/*
 * Passes the map WebView's navigation and error events to static helpers on MapWebViewActivity.
 * Each URL load is first offered to handleExternalUri, and the WebView's default decision applies
 * only when that returns false. Errors are logged through the lazily looked-up shared logger
 * before the connection-error display is triggered.
 */
package com.dorrifen.banking.android.locator.activity;

import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorrifen.banking.commons.CommonsRegistry;

import app.reflect.AppLogger;
import app.reflect.LoggerHolder;
import kotlin.text.StringsKt;

/**
 * WebView client for the map screen. Links the activity claims are kept out of the WebView, and
 * any load error is logged; a main-frame one is answered with the activity's connection-error display.
 */
public final class MapWebViewClient extends WebViewClient {
    private MapWebViewActivity activity;

    MapWebViewClient(MapWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // A null request yields a null Uri, which is still passed to handleExternalUri.
        Uri uri = request != null ? request.getUrl() : null;
        return MapWebViewActivity.handleExternalUri(this.activity, uri) ? true : super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri uri = null;
        if(url != null) {
            // A blank URL becomes an empty Uri rather than null, so handleExternalUri gets a
            // non-null value for any non-null string; a null URL stays null.
            uri = StringsKt.isBlank(url)?Uri.parse(""):Uri.parse(url);
        }

        return MapWebViewActivity.handleExternalUri(this.activity, uri) ? true : super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Both error overloads log the same message and show the connection error (the newer one
        // only for the main frame). Only this one calls super first.
        super.onReceivedError(view, errorCode, description, failingUrl);
        String tag = MapWebViewActivity.TAG;
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.warn(tag, String.format("Handling webview error. Code: %s, desc: %s, url: %s", new Object[]{Integer.valueOf(errorCode), description, failingUrl}));
        MapWebViewActivity.showConnectionError(this.activity, view);
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        String tag = MapWebViewActivity.TAG;
        // String.format prints "null" for any part that is missing because error or request is
        // null, so the message is still built.
        String message = String.format("Handling webview error. Code: %s, desc: %s, url: %s", new Object[]
                {error != null?Integer.valueOf(error.getErrorCode()):null, error != null?error.getDescription():null, request != null?request.getUrl():null});
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.warn(tag, message);
        // A null request counts as a main-frame failure, so the error is still shown; errors for
        // subresources such as images are only logged.
        if (request == null || request.isForMainFrame()) {
            MapWebViewActivity.showConnectionError(this.activity, view);
        }
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler,
            SslError error) {
        // Defers to WebViewClient's default handling, which cancels the load on a certificate
        // error.
        super.onReceivedSslError(view, handler, error);
    }
}
