/*
 * Defers the single lookup FirebaseAnalytics.zza(analytics).d() until call() runs, so it can be
 * handed to an executor; the result comes back untyped as Object.
 */
package app.reflect;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

public final class AppInstanceIdCallable implements Callable {
    private final FirebaseAnalytics analytics;

    public AppInstanceIdCallable(FirebaseAnalytics firebaseAnalytics) {
        this.analytics = firebaseAnalytics;
    }

    @Override
    public final Object call() {
        return FirebaseAnalytics.zza(this.analytics).d();
    }
}
