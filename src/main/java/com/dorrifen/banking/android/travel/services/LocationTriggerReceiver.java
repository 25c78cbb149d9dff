package com.dorrifen.banking.android.travel.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.reflect.LocationTrigger;

/**
 * The receiver that the injector (DaggerAppComponent) hands the location trigger. Nothing in this
 * version of the app sends it a broadcast or declares it.
 */
public class LocationTriggerReceiver extends BroadcastReceiver {
    public LocationTrigger locationTrigger;

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
