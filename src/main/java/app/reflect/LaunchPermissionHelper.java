/*
 * Drives the notification permission request for LaunchActivity under request code 5, using one
 * shared two-entry permission array. requestNotificationPermission takes one of three paths. It
 * proceeds at once when LocationPermissionChecker reports the permissions held, queues a rationale
 * callback through LaunchActivity.runPendingTask when a rationale is due, or otherwise asks the
 * system directly. handlePermissionResult then takes the system's answer and calls back into the
 * activity when allGranted accepts the grant results.
 */
package app.reflect;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import org.qualaro.bank.launch.ui.activity.LaunchActivity;

/**
 * Handles notification permission requests for LaunchActivity.
 */
public final class LaunchPermissionHelper {

    private static final String[] PERMISSIONS = {
            "android.permission.ACCESS_NOTIFICATION_POLICY",
            "android.permission.POST_NOTIFICATIONS"
    };

    public static void requestNotificationPermission(LaunchActivity activity) {
        final String[] permissions = PERMISSIONS;
        if (LocationPermissionChecker.hasPermissions(activity, permissions)) {
            activity.requestNotificationPermission();
        } else if (LocationPermissionChecker.shouldShowRationale(activity, permissions)) {
            // The callback keeps only a weak reference, so a pending task does not hold on to a
            // finished activity. When it runs, it asks again with code 5, so the answer carries
            // the code that handlePermissionResult accepts.
            LaunchActivity.runPendingTask(new PermissionRationaleCallback(activity));
        } else {
            ActivityCompat.requestPermissions(activity, permissions, 5);
        }
    }

    public static void handlePermissionResult(LaunchActivity activity, int requestCode,
                                              int[] grantResults) {
        // Any other request code is ignored.
        if (requestCode == 5) {
            if (LocationPermissionChecker.getApiLevel(activity) >= 23
                    || LocationPermissionChecker.hasPermissions(activity, PERMISSIONS)) {
                final String[] permissions = PERMISSIONS;
                if (LocationPermissionChecker.allGranted(permissions, grantResults)) {
                    activity.requestNotificationPermission();
                } else {
                    LocationPermissionChecker.shouldShowRationale(activity, permissions);
                }
            }
        }
    }

    private static final class PermissionRationaleCallback implements Refreshable {
        private final WeakReference<LaunchActivity> activityRef;

        PermissionRationaleCallback(LaunchActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void refresh() {
            LaunchActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, PERMISSIONS, 5);
        }
    }
}
