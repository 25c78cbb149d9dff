package app.reflect;

/**
 * Wraps one AnalyticsService. The constructor rejects a null service through the parameter check.
 */
public class AnalyticsServiceHolder {
    public final AnalyticsService analyticsService;

    static {
        new Companion((byte) 0);
    }

    public AnalyticsServiceHolder(AnalyticsService analyticsService) {
        Preconditions.checkParameterNotNull(analyticsService, "");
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
