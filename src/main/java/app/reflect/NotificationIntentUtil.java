/*
 * Reads and carries the extras that mark an intent as coming from a notification. The checks
 * report whether an intent has a notification id, the notification flag, or the flag together with
 * a context string. copyNotificationExtras moves the three notification extras between intents,
 * and openNotifications uses it to open the notifications screen. Every method accepts a null
 * intent and treats it as having no extras.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;

import org.qualaro.bank.notification.ui.activity.NotificationsActivity;

public final class NotificationIntentUtil {
    public static final NotificationIntentUtil instance = new NotificationIntentUtil();

    private NotificationIntentUtil() {
    }

    /**
     * An empty id counts as absent, the same rule copyNotificationExtras and openNotifications
     * apply.
     */
    public static boolean hasNotificationId(Intent intent) {
        String notificationId;
        if (intent != null) {
            notificationId = intent.getStringExtra("k_notif_id");
        } else {
            notificationId = null;
        }

        return !(notificationId == null || notificationId.length() == 0);
    }

    public static boolean isNotificationIntent(Intent intent) {
        boolean isNotification;
        if (intent != null) {
            isNotification = intent.getBooleanExtra("org.dorrifen.bank.NotificationIntent", false);
        } else {
            isNotification = false;
        }

        return isNotification;
    }

    /**
     * True for the intent of a travel notification: a notification intent that carries the
     * context (the geofence) it was raised for.
     */
    public static boolean isGoingOverseasIntent(Intent intent) {
        if (!isNotificationIntent(intent)) {
            return false;
        }
        // isNotificationIntent returns false for a null intent, so intent is non-null here.
        String notificationContext = intent.getStringExtra("org.dorrifen.bank.NotificationContext");
        return notificationContext != null && notificationContext.length() != 0;
    }

    /**
     * Each extra is copied only when it is present and non-empty, so a source with only an app
     * action passes just that extra. A null target makes the call do nothing.
     */
    public static void copyNotificationExtras(Intent source, Intent target) {
        if (target != null) {
            String notificationId;
            if (source != null) {
                notificationId = source.getStringExtra("k_notif_id");
            } else {
                notificationId = null;
            }

            String internalNotificationId;
            if (source != null) {
                internalNotificationId = source.getStringExtra("k_internal_usage_notif_id");
            } else {
                internalNotificationId = null;
            }

            String appAction;
            if (source != null) {
                appAction = source.getStringExtra("k_notif_app_action");
            } else {
                appAction = null;
            }

            if (notificationId != null && notificationId.length() != 0) {
                target.putExtra("k_notif_id", notificationId);
            }

            if (internalNotificationId != null && internalNotificationId.length() != 0) {
                target.putExtra("k_internal_usage_notif_id", internalNotificationId);
            }

            if (appAction != null && appAction.length() != 0) {
                target.putExtra("k_notif_app_action", appAction);
            }
        }

    }

    /**
     * Does nothing when the intent has no non-empty notification id, even if it carries the other
     * extras. Otherwise those extras are copied onto a fresh intent for the notifications screen,
     * which is started from the given activity.
     */
    public static void openNotifications(Activity activity, Intent intent) {
        Intrinsics.checkNotNullParameter(activity, "");

        Intent notificationsIntent = new Intent(activity, NotificationsActivity.class);
        String notificationId;
        if (intent != null) {
            notificationId = intent.getStringExtra("k_notif_id");
        } else {
            notificationId = null;
        }

        if (notificationId != null && notificationId.length() != 0) {
            copyNotificationExtras(intent, notificationsIntent);
            activity.startActivity(notificationsIntent);
        }
    }

}
