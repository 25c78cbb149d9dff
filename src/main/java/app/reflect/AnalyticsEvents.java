/*
 * Fetches the analytics service from Infra.instance once, when the class is initialised, and
 * exposes it through getAnalytics. Each nested singleton hands that same service to its superclass
 * constructor.
 */
package app.reflect;

import com.evdedex.infra.Infra;

public abstract class AnalyticsEvents {
    private static final AnalyticsService analytics;

    public static final AnalyticsService getAnalytics() {
        return analytics;
    }

    static {
        new DefaultConstructorTag((byte) 0);
        // The nested INSTANCE fields call getAnalytics, so this assignment has already run by the
        // time they read it.
        analytics = Infra.instance.getAnalyticsService();
    }

    public static final class DefaultConstructorTag {
        private DefaultConstructorTag() {
        }

        public DefaultConstructorTag(byte marker) {
            this();
        }
    }

    public static final class ConversationAnalytics extends AnalyticsServiceHolder {
        public static final ConversationAnalytics INSTANCE = new ConversationAnalytics();

        private ConversationAnalytics() {
            super(AnalyticsEvents.getAnalytics());
        }
    }

    public static final class DialogAnalytics extends AnalyticsServiceClient {
        public static final DialogAnalytics INSTANCE = new DialogAnalytics();

        private DialogAnalytics() {
            super(getAnalytics());
        }
    }
}
