package com.dorrifen.banking.android.travel.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.reflect.LocationTracker2;

/**
 * The travel location service that the injector (DaggerAppComponent) hands the shared location
 * tracker. Nothing in this version of the app starts, binds or declares it.
 */
public class LocationService extends Service {
    public LocationTracker2 locationTracker;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
