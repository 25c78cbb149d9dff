package app.reflect;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * The runtime-permission checks the permission screens share: whether permissions are granted,
 * whether Android asks for a rationale, and whether a request's results grant them all.
 */
public final class LocationPermissionChecker {
    private LocationPermissionChecker() {
    }

    /** The app's target API level; below 23 permissions are granted at install. */
    public static int getApiLevel(Context context) {
        return context.getApplicationInfo().targetSdkVersion;
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** True when Android asks to explain any of the permissions before they are requested again. */
    public static boolean shouldShowRationale(Activity activity, String... permissions) {
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    /** True when a request returned a result for each permission and all of them are granted. */
    public static boolean allGranted(String[] permissions, int[] grantResults) {
        if (grantResults == null || grantResults.length == 0 || grantResults.length < permissions.length) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean isLocationGranted(Context context) {
        return hasPermissions(context, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public static boolean isPhoneGranted(Context context) {
        return hasPermissions(context, Manifest.permission.READ_PHONE_STATE);
    }
}
