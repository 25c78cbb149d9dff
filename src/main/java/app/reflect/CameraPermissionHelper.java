/*
 * Requests camera access for the mobile banking activity. An existing grant is reported straight
 * back through grantOrDenyPermission(true). Otherwise the system request is made at once, or later
 * through a callback passed to MobileBankingV3Activity.dismissSheet when a rationale should be
 * shown.
 */
package app.reflect;

import androidx.core.app.ActivityCompat;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.lang.ref.WeakReference;

import org.qualaro.bank.web.ui.activity.MobileBankingV3Activity;

public final class CameraPermissionHelper {
    private static final String[] PERMISSIONS = new String[]{"android.permission.CAMERA"};

    public static final void requestCameraPermission(MobileBankingV3Activity activity) {
        if (LocationPermissionChecker.hasPermissions(activity, PERMISSIONS)) {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.info(MobileBankingV3Activity.LOG_TAG, "Permission has been granted to access camera");
            activity.grantOrDenyPermission(true);
            return;
        }
        if (LocationPermissionChecker.shouldShowRationale(activity, PERMISSIONS)) {
            MobileBankingV3Activity.dismissSheet(new PermissionCallback(activity));
        } else {
            // The activity receives the result under request code 4, the same code
            // PermissionCallback uses, so both paths reach one result handler.
            ActivityCompat.requestPermissions(activity, PERMISSIONS, 4);
        }
    }

    /**
     * Holds the activity weakly so that a pending rationale does not keep it alive. refresh does
     * nothing once the activity is gone.
     */
    static final class PermissionCallback implements Refreshable {
        private final WeakReference<MobileBankingV3Activity> activityReference;

        PermissionCallback(MobileBankingV3Activity activity) {
            activityReference = new WeakReference<>(activity);
        }

        @Override
        public final void refresh() {
            MobileBankingV3Activity activity = activityReference.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, PERMISSIONS, 4);
        }
    }
}
