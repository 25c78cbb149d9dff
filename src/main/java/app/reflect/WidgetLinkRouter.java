package app.reflect;

import android.content.Intent;

import org.qualaro.bank.widget.WidgetDeepLink;

/**
 * Reads the widget link that an intent of the start chain carries in its "param_widget" extra
 * (IntentForwarder and StartScreenRouter put it there when they hand the intent on to the next
 * screen).
 */
public final class WidgetLinkRouter {
    public static final WidgetLinkParser handler = new WidgetLinkParser();
    public static final WidgetLinkParser instance = handler;

    private WidgetLinkRouter() {
    }

    public static final class WidgetLinkParser {
        private WidgetLinkParser() {
        }

        /** The widget link of the intent, or null when it carries none. */
        public static WidgetDeepLink parse(Intent intent) {
            Object link = intent == null ? null : intent.getSerializableExtra("param_widget");
            return link instanceof WidgetDeepLink ? (WidgetDeepLink) link : null;
        }
    }
}
