/*
 * Lazily builds one FirebaseAnalytics shared by the whole process, using double-checked locking.
 * The volatile instance is read without the lock, and only a null read takes the private lock and
 * checks again, so concurrent first callers build it once. The settings argument is only
 * null-checked and is otherwise unused.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsProvider {
    private static volatile FirebaseAnalytics instance;
    private static final Object lock = new Object();

    public static final FirebaseAnalytics getInstance(AnalyticsSettings analyticsSettings) {
        Intrinsics.checkNotNullParameter(analyticsSettings, "");
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    Intrinsics.checkNotNullParameter(AnalyticsSettings.INSTANCE, "");
                    FirebaseApp app = FirebaseApp.b();
                    Intrinsics.checkNotNullExpressionValue(app, "");
                    // An app whose f flag reads true is refused before any instance is created
                    // from it, so no instance is built for an app reported deleted.
                    if (app.f.get()) {
                        throw new IllegalStateException("FirebaseApp was deleted");
                    }
                    instance = FirebaseAnalytics.getInstance(app.e_3);
                }
            }
        }
        // The volatile field is copied into a local once, so the null check and the return see the
        // same value.
        FirebaseAnalytics firebaseAnalytics = instance;
        if (firebaseAnalytics == null) {
            Intrinsics.throwNpe();
        }
        return firebaseAnalytics;
    }
}
