/*
 * Holds one AnalyticsService reference, which the constructor rejects when null through
 * Intrinsics.checkNotNullParameter. The static block only creates a Companion object that nothing
 * keeps.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

public class AnalyticsServiceHolder {
    public final AnalyticsService analyticsService;

    static {
        new Companion((byte) 0);
    }

    public AnalyticsServiceHolder(AnalyticsService analyticsService) {
        Intrinsics.checkNotNullParameter(analyticsService, "");
        this.analyticsService = analyticsService;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }
}
