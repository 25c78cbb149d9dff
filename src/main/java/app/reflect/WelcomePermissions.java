/*
 * Requests the notification policy and post notification permissions for WelcomeActivity, then
 * calls activity.requestNotificationPermission once both are held. requestPermissions does one of
 * three things: proceeds at once, shows a rationale through a pending task whose callback asks
 * again, or asks directly. onRequestPermissionsResult then handles the answer, for request code 8
 * only.
 */
package app.reflect;

import androidx.core.app.ActivityCompat;
import java.lang.ref.WeakReference;

import org.qualaro.bank.welcome.WelcomeActivity;

/**
 * Welcome Activity Permissions class
 *
 */
public final class WelcomePermissions {

    /**
     * Both entries are checked and requested together, and the result counts as granted only when
     * allGranted accepts the whole pair.
     */
    private static final String[] REQUIRED_PERMISSIONS = { "android.permission.ACCESS_NOTIFICATION_POLICY", "android.permission.POST_NOTIFICATIONS" };

    public static void requestPermissions(final WelcomeActivity activity) {
        final String[] PERMISSIONS = REQUIRED_PERMISSIONS;
        if (LocationPermissionChecker.hasPermissions(activity, PERMISSIONS)) {
            activity.requestNotificationPermission();
            return;
        }
        // Should we show an explanation?
        if (LocationPermissionChecker.shouldShowRationale(activity, PERMISSIONS)) {
            // Show the rationale; the callback requests the permissions again
            WelcomeActivity.runPendingTask(new PermissionCallback(activity, (byte) 0));
            return;
        }
        // Request code 8 must match the check in onRequestPermissionsResult and the code that
        // PermissionCallback uses.
        ActivityCompat.requestPermissions(activity, PERMISSIONS, 8);
    }

    /**
     * Handles the result of the permission request.
     */
    public static void onRequestPermissionsResult(final WelcomeActivity activity, final int requestCode, final int[] grantResults) {
        if (requestCode == 8) {
            // Below API 23, if the permissions are not held, the result is ignored and nothing
            // further happens.
            if (LocationPermissionChecker.getApiLevel(activity) < 23 && !LocationPermissionChecker.hasPermissions(activity, REQUIRED_PERMISSIONS)) {
                return;
            }
            final String[] permissions = WelcomePermissions.REQUIRED_PERMISSIONS;
            if (LocationPermissionChecker.allGranted(permissions, grantResults)) {
                activity.requestNotificationPermission();
                return;
            }
            // On denial, nothing further is requested from this method.
            LocationPermissionChecker.shouldShowRationale(activity, permissions);
        }
    }

    /**
     * Requests the permissions again once the rationale was shown.
     */
    static final class PermissionCallback implements Refreshable {

        /**
         * A weak reference, so the pending task does not keep the activity alive; refresh does
         * nothing once the activity is gone.
         */
        private final WeakReference<WelcomeActivity> activityRef;

        /**
         * The byte argument is ignored; this overload only delegates to the private constructor.
         */
        PermissionCallback(final WelcomeActivity activity, final byte b) {
            this(activity);
        }

        private PermissionCallback(final WelcomeActivity activity) {
            this.activityRef = new WeakReference<WelcomeActivity>(activity);
        }

        @Override
        public final void refresh() {
            final WelcomeActivity welcomeActivity = this.activityRef.get();
            if (welcomeActivity == null) {
                return;
            }
            ActivityCompat.requestPermissions(welcomeActivity, WelcomePermissions.REQUIRED_PERMISSIONS, 8);
        }
    }
}
