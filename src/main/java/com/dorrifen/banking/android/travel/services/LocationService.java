package com.dorrifen.banking.android.travel.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.reflect.LocationWorker;

/**
 * The travel location service that the injector (DaggerAppComponent) hands the shared location
 * tracker. Nothing in this version of the app starts, binds or declares it.
 */
public class LocationService extends Service {
    public LocationWorker locationTracker;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
