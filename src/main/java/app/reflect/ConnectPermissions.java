/*
 * Runs the runtime-permission flow for the connect screen: location permissions lead to resolving
 * the call region, and the call permission leads to placing the call. Each request method goes
 * ahead at once when the permissions are already held. When a rationale is due it hands the
 * activity a retry callback; otherwise it asks the system with request code 2 for location or 3
 * for calls. The activity must pass the system's answer to onRequestPermissionsResult. That method
 * maps the same codes back to resolveRegion, placeCall or a denial dialog posted to the main
 * thread.
 */
package app.reflect;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;


import org.qualaro.bank.felix.activity.CallPermissionDialog;
import org.qualaro.bank.felix.activity.ConnectCategoriesActivity;
import org.qualaro.bank.felix.activity.LocationDenyDialog;
import org.qualaro.bank.felix.activity.LocationNeverAskDialog;
import org.qualaro.bank.felix.activity.PermissionDenialDialog;

public final class ConnectPermissions {

    /**
     * Coarse and fine location are always requested together as one array under code 2.
     */
    private static final String[] locationPermissions = {
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"
    };

    private static final String[] callPermissions = {
            "android.permission.CALL_PHONE"
    };

    /**
     * Precondition: the activity must forward results for code 2 to onRequestPermissionsResult,
     * since only that method continues the flow after the system dialog closes.
     */
    public static void requestLocationPermission(
            ConnectCategoriesActivity activity) {
        String[] perms = locationPermissions;
        if (LocationPermissionChecker.hasPermissions(activity, perms)) {
            activity.resolveRegion();
            return;
        }

        if (LocationPermissionChecker.shouldShowRationale(activity, perms)) {
            // Rationale handling; the retry callback requests the permissions again.
            ConnectCategoriesActivity.reloadView(new LocationPermissionRetry(activity));
            return;
        }

        // Code 2 tags the location request. onRequestPermissionsResult and LocationPermissionRetry
        // use the same literal, so changing it means changing all three places.
        ActivityCompat.requestPermissions(activity, perms, 2);
    }

    public static void requestCallPermission(
            ConnectCategoriesActivity activity) {
        String[] perms = callPermissions;
        if (LocationPermissionChecker.hasPermissions(activity, perms)) {
            activity.placeCall();
            return;
        }

        if (LocationPermissionChecker.shouldShowRationale(activity, perms)) {
            // Rationale handling; the retry callback requests the permission again.
            ConnectCategoriesActivity.reloadView(new CallPermissionRetry(activity));
            return;
        }

        // Code 3 tags the call request and must match onRequestPermissionsResult and
        // CallPermissionRetry.
        ActivityCompat.requestPermissions(activity, perms, 3);
    }

    public static void onRequestPermissionsResult(
            ConnectCategoriesActivity activity,
            int requestCode,
            int[] grantResults) {
        String[] perms;

        // A code other than 2 or 3 reaches the return without doing anything.
        if (requestCode != 2) {
            if (requestCode == 3) {
                // Before API 23, permissions are granted at install time and cannot be requested
                // at runtime, so a missing call permission there goes straight to
                // PermissionDenialDialog without reading grantResults.
                if (LocationPermissionChecker.getApiLevel(activity) < Build.VERSION_CODES.M &&
                        !LocationPermissionChecker.hasPermissions(activity, callPermissions)) {
                    runOnMainThread(new PermissionDenialDialog(activity));
                    return;
                }

                perms = callPermissions;
                if (LocationPermissionChecker.allGranted(perms, grantResults)) {
                    activity.placeCall();
                    return;
                }

                // If the request is denied and no rationale is due, CallPermissionDialog is shown;
                // if a rationale is still due, PermissionDenialDialog is shown.
                if (!LocationPermissionChecker.shouldShowRationale(activity, perms)) {
                    runOnMainThread(new CallPermissionDialog(activity));
                    return;
                }

                runOnMainThread(new PermissionDenialDialog(activity));
            }
            return;
        }

        // The code 2 path mirrors the call path. The pre-API-23 missing case and a denial with a
        // rationale due both show LocationDenyDialog, while a denial with no rationale due shows
        // LocationNeverAskDialog.
        if (LocationPermissionChecker.getApiLevel(activity) < Build.VERSION_CODES.M &&
                !LocationPermissionChecker.hasPermissions(activity, locationPermissions)) {
            runOnMainThread(new LocationDenyDialog(activity));
            return;
        }

        perms = locationPermissions;
        if (LocationPermissionChecker.allGranted(perms, grantResults)) {
            activity.resolveRegion();
            return;
        }

        if (!LocationPermissionChecker.shouldShowRationale(activity, perms)) {
            runOnMainThread(new LocationNeverAskDialog(activity));
            return;
        }

        runOnMainThread(new LocationDenyDialog(activity));
    }

    /**
     * A new Handler on the main looper is made for each call. The runnable is queued rather than
     * run in place, so the dialog appears on the UI thread after the current callback returns.
     */
    private static void runOnMainThread(Runnable r) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(r);
    }

    /**
     * Retry for the call permission. The weak reference lets the activity be collected while this
     * callback is pending; refresh then does nothing.
     */
    static final class CallPermissionRetry implements Refreshable {

        private final WeakReference<ConnectCategoriesActivity> activityRef;

        private CallPermissionRetry(ConnectCategoriesActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public final void refresh() {
            ConnectCategoriesActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, callPermissions, 3);
        }
    }

    /**
     * Location counterpart of CallPermissionRetry, re-requesting both location permissions under
     * code 2.
     */
    static final class LocationPermissionRetry implements Refreshable {

        private final WeakReference<ConnectCategoriesActivity> activityRef;

        private LocationPermissionRetry(ConnectCategoriesActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public final void refresh() {
            ConnectCategoriesActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, locationPermissions, 2);
        }
    }
}
