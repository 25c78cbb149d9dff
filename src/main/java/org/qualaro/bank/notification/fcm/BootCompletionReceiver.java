/*
 * Reacts to device start-up broadcasts. Every received intent is logged. For an action in the
 * fixed boot list, the receiver lets TravelNotificationsHelper check for a restart and then queues
 * the FCM registration work. Other actions only produce the log line. The Companion holds a helper
 * that builds an explicit service intent for FcmRegistrationWorker from a PackageManager query.
 */
package org.qualaro.bank.notification.fcm;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.dorrifen.banking.android.notifications.geofence.TravelNotificationsHelper;
import com.dorrifen.banking.commons.CommonsRegistry;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.reflect.AppLogger;
import app.reflect.LoggerHolder;
public final class BootCompletionReceiver extends BroadcastReceiver {
    private static final String TAG;
    /**
     * Covers the standard boot, the direct-boot locked boot and two vendor quick-boot actions;
     * only these trigger any work.
     */
    private static final List<String> BOOT_COMPLETED_ACTIONS = CollectionsKt.listOf(new String[]{"android.intent.action.BOOT_COMPLETED", "android.intent.action.LOCKED_BOOT_COMPLETED", "android.intent.action.QUICKBOOT_POWERON", "com.htc.intent.action.QUICKBOOT_POWERON"});
    public static final Companion Companion = new Companion(null);

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Logged before the action check, so ignored broadcasts are recorded too.
        String message = "onReceive() intent: " + intent;
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.debug(TAG, message);
        // A null action is not in the list, so such an intent does nothing beyond the first log
        // line.
        if (CollectionsKt.contains(BOOT_COMPLETED_ACTIONS, intent.getAction())) {
            StringBuilder sb = new StringBuilder();
            sb.append("BOOT_COMPLETED_ACTIONS.contains(intent.action): ");
            // Inside this branch the logged value is always true, since it repeats the enclosing
            // condition.
            sb.append(CollectionsKt.contains(BOOT_COMPLETED_ACTIONS, intent.getAction()));
            String actionMessage = sb.toString();
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.debug(TAG, actionMessage);
            // The restart check runs before the registration work is queued.
            TravelNotificationsHelper.INSTANCE.checkIfDeviceRestarted(context);
            // The token sync is queued with WorkManager; FcmRegistrationWorker is a worker, not a
            // service that an intent could resolve to.
            FcmRegistrationWorker.Companion.enqueueWork(context);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Returns an explicit intent only when exactly one matching service is found.
        private final Intent getExplicitFcmServiceIntent(Context context) {
            Intent intent = new Intent();
            PackageManager packageManager = context.getPackageManager();
            intent.setClass(context, FcmRegistrationWorker.class);
            // A result of zero or several matching services both lead to null.
            List<ResolveInfo> queryIntentServices = packageManager.queryIntentServices(intent, 0);
            if (queryIntentServices.size() != 1) {
                return null;
            }
            ResolveInfo resolveInfo = queryIntentServices.get(0);
            // The copy keeps the original intent's settings but names the resolved package and
            // class as its component.
            Intent intent2 = new Intent(intent);
            intent2.setComponent(new ComponentName(resolveInfo.serviceInfo.packageName, resolveInfo.serviceInfo.name));
            return intent2;
        }
    }

    static {
        TAG = "BootCompletionReceiver";
    }
}
