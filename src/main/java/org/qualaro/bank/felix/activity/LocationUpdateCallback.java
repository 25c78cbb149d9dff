/*
 * Receives fused location updates for the Connect activity and unregisters itself on the first
 * batch. It then either passes a location on or clears the loading state and falls back to the
 * manual region picker.
 */
package org.qualaro.bank.felix.activity;

import android.location.Location;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import java.util.Iterator;

import app.reflect.BaseActivity;

/**
 * Stops the location updates on the first result and hands its first non-null location to the activity.
 */
public final class LocationUpdateCallback extends LocationCallback {
    private ConnectCategoriesActivity activity;
    private FusedLocationProviderClient locationProvider;

    LocationUpdateCallback(ConnectCategoriesActivity activity, FusedLocationProviderClient locationProvider) {
        this.activity = activity;
        this.locationProvider = locationProvider;
    }

    @Override
    public void onLocationResult(LocationResult result) {
        // Updates are removed before the result is read, so this callback handles a single batch.
        ConnectCategoriesActivity.stopLocationUpdates(locationProvider, this);
        Iterator iterator = result.getLocations().iterator();
        Location location = null;
        // The loop keeps the first non-null entry, so for [null, A, B] it stops at A. If the list
        // is empty or every entry is null, location ends up null.
        while (iterator.hasNext()) {
            location = (Location) iterator.next();
            if (location != null) {
                break;
            }
        }
        final ConnectCategoriesActivity connectCategoriesActivity = activity;
        if (location == null) {
            // Clearing the loading state is posted to the UI thread, so the region picker call
            // below does not wait for it.
            connectCategoriesActivity.runOnUiThread(() -> {
                BaseActivity.setLoadingState(false, connectCategoriesActivity, null);
            });
            ConnectCategoriesActivity.showRegionPicker(connectCategoriesActivity);
        } else {
            ConnectCategoriesActivity.onLocationResolved(connectCategoriesActivity, location);
        }
    }
}
