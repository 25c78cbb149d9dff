/*
 * Requests ACCESS_FINE_LOCATION for a location-aware activity. When it is already granted,
 * onLocationPermissionResult(true) is called at once; otherwise the system dialog is shown under
 * REQUEST_CODE, and isGranted reads the answer's first result.
 */
package app.reflect;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/** Asks for the fine location permission, or answers at once when it is already granted. */
public final class GeoPermissionHandler {
    public static final int REQUEST_CODE = 4101;

    private GeoPermissionHandler() {
    }

    public static void requestPermission(LocationAwareBaseActivity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            activity.onLocationPermissionResult(true);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE);
        }
    }

    public static boolean isGranted(int[] grantResults) {
        // An empty result array, as when the request is interrupted, counts as denied.
        return grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
    }
}
