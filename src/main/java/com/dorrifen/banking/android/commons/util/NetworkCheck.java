/*
 * Static helpers that read the ConnectivityManager's active network. isNetworkAvailable and
 * isConnected give the same answer. getConnectionType maps the network to a named type, whose
 * displayName is what analytics sends.
 */
package com.dorrifen.banking.android.commons.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Whether the device has a usable network connection, and of which kind (for analytics).
 */
public final class NetworkCheck {
    /**
     * The private constructor means there are no instances; all methods are static.
     */
    private NetworkCheck() {
    }

    public enum ConnectionType {
        NONE("none"),
        WIFI("wifi"),
        MOBILE("mobile"),
        OTHER("other");

        public final String displayName;

        ConnectionType(String displayName) {
            this.displayName = displayName;
        }
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service is treated like having no active network, so callers get
        // false or NONE rather than an exception.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static ConnectionType getConnectionType(Context context) {
        NetworkInfo info = activeNetwork(context);
        // A network that exists but is not connected counts as NONE, in line with
        // isNetworkAvailable returning false.
        if (info == null || !info.isConnected()) {
            return ConnectionType.NONE;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return ConnectionType.WIFI;
            case ConnectivityManager.TYPE_MOBILE:
                return ConnectionType.MOBILE;
            // Every other network type, such as ethernet, falls into OTHER.
            default:
                return ConnectionType.OTHER;
        }
    }
}
