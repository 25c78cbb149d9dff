/*
 * Connects a WebView geolocation prompt to the app's runtime permission flow: it stores the origin
 * and the callback on the activity, then starts the permission request.
 */
package com.dorrifen.banking.android.locator.activity;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

import app.reflect.GeoPermissionHandler;
import app.reflect.LocationAwareBaseActivity;

public final class GeolocationChromeClient extends WebChromeClient {
    private MapWebViewActivity activity;

    GeolocationChromeClient(MapWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin,
            GeolocationPermissions.Callback callback) {
        // The origin is kept for the answer to the permission request.
        MapWebViewActivity.setGeolocationOrigin(this.activity, origin);
        // Stored on the activity so the WebView's prompt can be answered from there rather than
        // from this method.
        MapWebViewActivity.setGeolocationCallback(this.activity, callback);
        GeoPermissionHandler.requestPermission((LocationAwareBaseActivity)this.activity);
    }
}
