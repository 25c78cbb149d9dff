package app.reflect;

import android.util.Log;

/**
 * The analytics extension's log lines (Analytics.java).
 */
public final class AppLog {
    private static final String TAG = "Analytics";

    private AppLog() {
    }

    public static void logFailure() {
        Log.w(TAG, "The analytics extension could not be registered");
    }

    public static void logDispatch() {
        Log.d(TAG, "Queued hits sent");
    }
}
