package com.dorrifen.banking.android.locator.activity;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

import app.reflect.GeoPermissionHandler;
import app.reflect.IntSource;
import app.reflect.LocationAwareBaseActivity;

public final class GeolocationChromeClient extends WebChromeClient {
    private MapWebViewActivity activity;

    GeolocationChromeClient(MapWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin,
            GeolocationPermissions.Callback callback) {
        // Runs with the activity and the requesting origin. Its result is not used.
        Object[] args = new Object[]{this.activity, origin};
        int seed = IntSource.nextInt();
        MapWebViewActivity.dispatch(IntSource.nextInt(), IntSource.nextInt(), IntSource.nextInt(), args, seed, 1711759731,
                -1711759731);
        // The callback is stored before the permission request starts, so it is already in place
        // when a result comes back.
        MapWebViewActivity.setGeolocationCallback(this.activity, callback);
        GeoPermissionHandler.requestPermission((LocationAwareBaseActivity)this.activity);
    }
}
