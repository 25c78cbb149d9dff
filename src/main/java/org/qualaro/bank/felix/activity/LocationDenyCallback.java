package org.qualaro.bank.felix.activity;

import android.content.Context;

import app.reflect.ConnectPermissions;
import app.reflect.LoggingDialogClickListener;

/**
 * Retries the location permission, or goes on without a location when cancelled.
 */
public final class LocationDenyCallback extends LoggingDialogClickListener {


    private ConnectCategoriesActivity activity;

    LocationDenyCallback(ConnectCategoriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded() {
        ConnectPermissions.requestLocationPermission(activity);
    }

    @Override
    public void onCancelled() {
        // Cancelling goes on with the location task without the permission.
        ConnectCategoriesActivity.showRegionPicker(activity);
    }

    /**
     * Returns the screen height in dp, read again through reflection only once every 9663519 calls.
     */
    public static int readScreenHeightDp() {
        try {
            int count = callCount;
            // Only calls 0, 9663519, 19327038 and so on re-read the height. Every other call
            // returns the cached value, which is 0 until the first read.
            int remainder = count % 9663519;
            // The count advances before the read, so a failed read still moves it on.
            callCount = count + 1;
            if (remainder != 0) {
                return cachedHeight;
            }
            return cachedHeight = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null, new Object[0])).getResources().getConfiguration().screenHeightDp;
        } catch (Throwable thrown) {
            // Any reflection failure is rethrown unchanged and unchecked.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static int cachedHeight, callCount;
}
