/*
 * Turns a location into a call region on a background thread and delivers that region to the
 * Connect activity when done. It uses the same business entry point that is used when the user
 * picks the region by hand. A lookup failure does not stop the flow; it gives UNKNOWN.
 */
package org.qualaro.bank.felix.activity;

import kotlin.jvm.internal.Intrinsics;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.io.IOException;
import java.util.List;

import app.reflect.AppLogger;
import app.reflect.ConnectPolicy;
import app.reflect.DeviceEnvironment;
import app.reflect.LoggerHolder;

import org.qualaro.bank.felix.enums.CallRegion;

/**
 * Looks up the call region of a location in the background.
 */
public final class RegionLookupTask extends AsyncTask<Void, Void, CallRegion> {
    private final int maxResults;
    private ConnectCategoriesActivity activity;
    private Location location;

    RegionLookupTask(ConnectCategoriesActivity activity, Location location) {
        this.activity = activity;
        this.location = location;
        // The geocoder is asked for at most five addresses per lookup.
        this.maxResults = 5;
    }

    @Override
    public CallRegion doInBackground(Void[] objects) {
        return lookupRegion(objects);
    }

    @Override
    public void onPostExecute(CallRegion callRegion) {
        ConnectCategoriesActivity.business(activity, callRegion);
    }

    private CallRegion lookupRegion(Void[] objects) {
        // UNKNOWN is the result whenever the geocoder returns null or throws an IOException.
        CallRegion region = CallRegion.UNKNOWN;
        try {
            Geocoder geocoder = new Geocoder(activity, DeviceEnvironment.getLocale());
            List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), maxResults);
            if (addresses != null) {
                // An empty but non-null list still reaches detectCallRegion, which decides what
                // region it maps to.
                region = ConnectPolicy.detectCallRegion(addresses);
            }
        } catch (IOException exception) {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.warn("ConnectCategoriesActivity", exception);
        }

        return region;
    }
}
