package com.dorrifen.banking.android.notifications.service;

import com.google.android.gms.location.Geofence;

import java.util.List;

/**
 * A geofence transition that the location service reported: its type (1 enter, 2 exit, 4 dwell,
 * as Geofence.GEOFENCE_TRANSITION_*) and the geofences that triggered it.
 */
public final class GeofenceTransitionEvent {
    public final Integer transitionType;
    public final List<Geofence> triggeringGeofences;

    public GeofenceTransitionEvent(Integer transitionType, List<Geofence> triggeringGeofences) {
        this.transitionType = transitionType;
        this.triggeringGeofences = triggeringGeofences;
    }
}
