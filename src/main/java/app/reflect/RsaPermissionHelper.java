/*
 * Asks for the location and phone state permissions on behalf of the security primer activity, and
 * handles the result. If the permissions are already held, or the request comes back fully
 * granted, it continues through the activity's static dispatch entry point. Otherwise it shows a
 * rationale that retries the request, asks the system directly, or shows the never-ask-again
 * dialog. Request code 7 ties each request to its result handler. requestPermissions rethrows any
 * failure unchanged without declaring it.
 */
package app.reflect;

import androidx.core.app.ActivityCompat;
import android.content.Context;

import com.meltatec.client.android.sdk.collection.collectors.device.manufacturer.DeviceManufacturerModel;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;

import org.qualaro.bank.rsa.activity.RSASecurityPrimerActivity;

public final class RsaPermissionHelper {
    /**
     * These are requested as one set; the same array serves the held check, the request and the
     * grant check.
     */
    private static final String[] PERMISSIONS = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_PHONE_STATE"};

    public static void requestPermissions(RSASecurityPrimerActivity activity) {
        try {
            String[] permissions = PERMISSIONS;
            // Branch order matters: held permissions skip any prompt, and a rationale is shown
            // before any direct system request.
            if (LocationPermissionChecker.hasPermissions(activity, permissions)) {
                // Indirect call through the activity's dispatcher
                Object[] args = {activity};
                // codePointAt(15) needs a package name at least 16 characters long, or it throws
                // StringIndexOutOfBoundsException.
                int packageKey = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null, null)).getApplicationContext().getPackageName().codePointAt(15) + 97607737;
                int callKey = DeviceManufacturerModel.currentThreadId();
                RSASecurityPrimerActivity.dispatch(DeviceManufacturerModel.currentThreadId(), 1831374136, DeviceManufacturerModel.currentThreadId(),
                        packageKey, args, callKey, -1831374134);
            } else if (LocationPermissionChecker.shouldShowRationale(activity, permissions)) {
                // The retry callback holds the activity only weakly; the byte argument just
                // selects the package-visible constructor.
                RSASecurityPrimerActivity.invokeRefresh(new PermissionRetryCallback(activity, (byte) 0));
            } else {
                // Code 7 must match the check in onRequestPermissionsResult, or the result is
                // ignored.
                ActivityCompat.requestPermissions(activity, permissions, 7);
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable, checked or not, without wrapping it, so callers see
            // the same exception type.
            throw sneakyThrow(thrown);
        }
    }

    public static void onRequestPermissionsResult(RSASecurityPrimerActivity activity, int requestCode, int[] grantResults)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Results for any other request code are ignored.
        if (requestCode == 7) {
            // Runtime permission requests do not exist below API level 23, so permissions that are
            // still missing lead straight to the dialog without a dispatch.
            if (LocationPermissionChecker.getApiLevel(activity) < 23 && !LocationPermissionChecker.hasPermissions(activity, PERMISSIONS)) {
                activity.showNeverAskAgainDialog();
                return;
            }
            String[] permissions = PERMISSIONS;
            // On either denial path the never-ask-again dialog is shown and the method returns
            // before the dispatch.
            if (!LocationPermissionChecker.allGranted(permissions, grantResults)) {
                if (!LocationPermissionChecker.shouldShowRationale(activity, permissions)) {
                    activity.showNeverAskAgainDialog();
                    return;
                } else {
                    activity.showNeverAskAgainDialog();
                    return;
                }
            }
            // Indirect call through the activity's dispatcher
            Object[] args = {activity};
            // Reached only when all permissions are granted; it computes the same keys as
            // requestPermissions and makes the same dispatch call.
            int packageKey = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null, null)).getApplicationContext().getPackageName().codePointAt(15) + 97607737;
            int callKey = DeviceManufacturerModel.currentThreadId();
            RSASecurityPrimerActivity.dispatch(DeviceManufacturerModel.currentThreadId(), 1831374136, DeviceManufacturerModel.currentThreadId(),
                    packageKey, args, callKey, -1831374134);
        }
    }

    /**
     * The cast to the inferred type T lets a checked throwable escape without a throws clause. The
     * declared RuntimeException is never returned; it only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Retry action handed to the rationale refresh; it asks for the permissions again with code 7.
     */
    static final class PermissionRetryCallback implements Refreshable {
        private final WeakReference<RSASecurityPrimerActivity> activityRef;

        PermissionRetryCallback(RSASecurityPrimerActivity activity, byte ignored) {
            this(activity);
        }

        @Override
        public final void refresh() {
            RSASecurityPrimerActivity activity = this.activityRef.get();
            // If the activity has already been collected, the retry is dropped silently.
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, RsaPermissionHelper.PERMISSIONS, 7);
        }

        private PermissionRetryCallback(RSASecurityPrimerActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }
    }
}
