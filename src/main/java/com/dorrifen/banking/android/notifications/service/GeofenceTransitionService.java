package com.dorrifen.banking.android.notifications.service;

import android.app.IntentService;
import android.content.Intent;

import com.google.android.gms.location.GeofencingEvent;

/**
 * Receives the geofencing intents of the location service and hands each transition to the
 * subclass; an intent that carries no geofencing event, or an error, is dropped.
 */
public abstract class GeofenceTransitionService extends IntentService {

    protected GeofenceTransitionService() {
        super("GeofenceTransitionService");
    }

    @Override
    protected final void onHandleIntent(Intent intent) {
        GeofencingEvent event = intent == null ? null : GeofencingEvent.fromIntent(intent);
        if (event == null || event.hasError()) {
            return;
        }
        onGeofenceTransition(new GeofenceTransitionEvent(event.getGeofenceTransition(), event.getTriggeringGeofences()));
    }

    public abstract void onGeofenceTransition(GeofenceTransitionEvent transitionEvent);
}
