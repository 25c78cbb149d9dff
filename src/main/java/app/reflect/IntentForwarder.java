/*
 * Copies what an incoming intent carries onto the intent that will start the next activity.
 * forwardIntent sets the action and data, and adds a parsed widget deep link as a serializable
 * extra. It also copies the non-empty notification extras and marks the target as a notification
 * intent when the source was one. Each later handler section sets the action and data again from
 * the same unchanged source.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;

import java.io.Serializable;

import org.qualaro.bank.widget.WidgetDeepLink;

public final class IntentForwarder {
    public static final IntentForwarder instance = new IntentForwarder();

    private IntentForwarder() {
    }

    public static void forwardIntent(Activity activity, Intent source, Intent target) {
        Intrinsics.checkNotNullParameter(activity, "");
        Intrinsics.checkNotNullParameter(source, "");
        Intrinsics.checkNotNullParameter(target, "");

        if (source != null) {
            target.setAction(source.getAction());
            target.setData(source.getData());
        }

        WidgetLinkRouter.WidgetLinkParser parser = WidgetLinkRouter.instance;
        Intrinsics.checkNotNullParameter(source, "");
        Intrinsics.checkNotNullParameter(target, "");
        // A null result adds no param_widget extra.
        WidgetDeepLink link = WidgetLinkRouter.WidgetLinkParser.parse(source);
        if (link != null) {
            Intrinsics.checkNotNullParameter(link, "");
            target.putExtra("param_widget", (Serializable) link);
        }
        NotificationIntentUtil notificationUtil = NotificationIntentUtil.instance;
        // Only non-empty id and action extras are copied, so a target keeps its own value for any
        // extra the source leaves empty.
        NotificationIntentUtil.copyNotificationExtras(source, target);

        notificationUtil = NotificationIntentUtil.instance;
        Intrinsics.checkNotNullParameter(target, "");

        // The flag is only ever set to true here and never cleared, so a target that already had
        // it keeps it.
        if (NotificationIntentUtil.isNotificationIntent(source)) {
            target.putExtra("org.dorrifen.bank.NotificationIntent", true);
        }
        ServiceDeepLinkUtil.ServiceDeepLinkHandler serviceHandler = ServiceDeepLinkUtil.handler;
        if (source != null) {
            target.setAction(source.getAction());
            target.setData(source.getData());
        }

        ExternalDeepLinkUtil.ExternalDeepLinkHandler externalHandler = ExternalDeepLinkUtil.handler;
        if (source != null) {
            target.setAction(source.getAction());
            target.setData(source.getData());
        }

        BrowserDeeplinkUtil.BrowserDeeplinkHandler browserHandler = BrowserDeeplinkUtil.handler;
        if (source != null) {
            target.setAction(source.getAction());
            target.setData(source.getData());
        }
    }

}
