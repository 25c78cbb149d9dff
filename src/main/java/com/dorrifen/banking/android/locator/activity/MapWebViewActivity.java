package com.dorrifen.banking.android.locator.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.dorrifen.banking.android.commons.util.WBCDialog;

import org.qualaro.bank.R;

import app.reflect.LocationAwareBaseActivity;

/**
 * The branch and ATM locator: the bank's map page in a WebView. The page may ask for the device
 * location, which is passed on once the user grants the location permission. Links that are not
 * web pages (phone, mail, maps) open in the apps that handle them.
 */
public class MapWebViewActivity extends LocationAwareBaseActivity {
    public static final String TAG = "MapWebViewActivity";
    public static final String EXTRA_URL = "url";
    private static final String ERROR_DIALOG_TAG = "map_error";

    private WebView webView;
    private GeolocationPermissions.Callback geolocationCallback;
    private String geolocationOrigin;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map_web_view;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(R.string.branch_and_atm);
        webView = findViewById(R.id.map_web_view);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new MapWebViewClient(this));
        webView.setWebChromeClient(new GeolocationChromeClient(this));
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public boolean hasBackButton() {
        return true;
    }

    /** True when the link was handed to another app, so the WebView must not load it. */
    static boolean handleExternalUri(MapWebViewActivity activity, Uri uri) {
        if (uri == null) {
            return false;
        }
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            return false;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            return false;
        }
        return true;
    }

    /** Hides the failed page and shows the error; confirming it closes the locator. */
    static void showConnectionError(MapWebViewActivity activity, WebView view) {
        view.setVisibility(View.INVISIBLE);
        if (activity.isFinishing() || activity.getSupportFragmentManager().findFragmentByTag(ERROR_DIALOG_TAG) != null) {
            return;
        }
        WBCDialog.Builder builder = new WBCDialog.Builder();
        builder.params.messageText = activity.getString(R.string.locator_connection_error);
        builder.params.positiveButtonText = activity.getString(R.string.btn_ok);
        builder.listener = new ErrorConfirmListener(activity);
        WBCDialog.newInstance(builder).show(activity.getSupportFragmentManager(), ERROR_DIALOG_TAG);
    }

    static void setGeolocationOrigin(MapWebViewActivity activity, String origin) {
        activity.geolocationOrigin = origin;
    }

    static void setGeolocationCallback(MapWebViewActivity activity, GeolocationPermissions.Callback callback) {
        activity.geolocationCallback = callback;
    }

    @Override
    protected void onLocationPermissionResult(boolean granted) {
        if (geolocationCallback != null) {
            geolocationCallback.invoke(geolocationOrigin, granted, false);
            geolocationCallback = null;
        }
    }
}
