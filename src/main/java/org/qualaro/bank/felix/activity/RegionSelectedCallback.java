/*
 * Passes the region picked in the region dialog to the Connect activity's business handler, which
 * the background geocoder lookup also calls.
 */
package org.qualaro.bank.felix.activity;

import app.reflect.CallRegionListener;

import org.qualaro.bank.felix.enums.CallRegion;

/**
 * Forwards the chosen call region to the activity.
 */
public final class RegionSelectedCallback implements CallRegionListener {
    private ConnectCategoriesActivity activity;

    RegionSelectedCallback(ConnectCategoriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRegionSelected(CallRegion region) {
        ConnectCategoriesActivity.business(activity, region);
    }
}
