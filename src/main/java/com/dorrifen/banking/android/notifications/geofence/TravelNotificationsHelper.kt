package com.dorrifen.banking.android.notifications.geofence

import android.Manifest
import android.app.PendingIntent
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.SystemClock
import androidx.core.content.ContextCompat
import app.reflect.GeofenceLoader
import app.reflect.LoggerHolder
import app.reflect.PreferenceHolder
import com.dorrifen.banking.android.notifications.preferences.NotificationsKey
import com.dorrifen.banking.android.notifications.service.TravelNotificationsPollingService
import com.dorrifen.banking.android.notifications.service.TravelNotificationsService
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices

/**
 * Keeps the overseas-travel notifications in step with the user's switch: while it is on and the
 * app may read the location, the airports of the travel data are watched as geofences (entering
 * one raises the travel notification); when it is off they are removed. Location polling near an
 * airport runs as a job. Geofences do not survive a restart of the device, so they are set up
 * again after one.
 */
object TravelNotificationsHelper {
    private const val TAG = "TravelNotificationsHelper"
    private const val POLLING_JOB_ID = 139
    private const val GEOFENCE_REQUEST_CODE = 140

    /** Sets the airport geofences up, or removes them, as the switch and the permission say. */
    @JvmStatic
    fun updateTravelNotificationsIfRequired(context: Context) {
        val store = PreferenceHolder.get()
        val enabled = store.getBoolean(NotificationsKey.USER_OVERSEAS_TRAVEL_NOTIFICATIONS, true)
        val permitted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        val client = LocationServices.getGeofencingClient(context)
        if (!enabled || !permitted) {
            LoggerHolder.debug(TAG, "Travel notifications off (enabled: $enabled, permitted: $permitted).")
            client.removeGeofences(geofencePendingIntent(context))
            stopPollingForLocation(context)
            return
        }
        val geofences = GeofenceLoader.fetchGeofences(context.applicationContext).map {
            Geofence.Builder()
                .setRequestId(it.airportCode)
                .setCircularRegion(it.latitude, it.longitude, it.radius)
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER)
                .build()
        }
        store.putBoolean(NotificationsKey.USER_OVERSEAS_TRAVEL_TOGGLE_UPDATE, false)
        if (geofences.isEmpty()) {
            LoggerHolder.debug(TAG, "No airports to watch.")
            return
        }
        val request = GeofencingRequest.Builder()
            .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
            .addGeofences(geofences)
            .build()
        try {
            client.addGeofences(request, geofencePendingIntent(context))
                .addOnFailureListener { LoggerHolder.warn(TAG, "Geofences could not be added", it) }
        } catch (e: SecurityException) {
            LoggerHolder.warn(TAG, "Location permission withdrawn", e)
        }
    }

    /** Starts the job that polls the location until the device is at an airport. */
    @JvmStatic
    fun startPollingForLocation(context: Context) {
        val job = JobInfo.Builder(POLLING_JOB_ID, ComponentName(context, TravelNotificationsPollingService::class.java))
            .setRequiredNetworkType(JobInfo.NETWORK_TYPE_NONE)
            .setOverrideDeadline(0)
            .build()
        (context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler?)?.schedule(job)
    }

    @JvmStatic
    fun stopPollingForLocation(context: Context) {
        (context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler?)?.cancel(POLLING_JOB_ID)
    }

    /**
     * Compares the device's boot time with the one stored when the geofences were last set up;
     * after a restart they are set up again.
     */
    @JvmStatic
    fun checkIfDeviceRestarted(context: Context) {
        val bootTime = System.currentTimeMillis() - SystemClock.elapsedRealtime()
        val store = PreferenceHolder.get()
        val storedBootTime = store.getLong(NotificationsKey.TRAVEL_NOTIFICATIONS_BOOT_TIME, 0L)
        // Boot times computed at different moments differ by a little clock drift; a minute apart
        // means another boot.
        if (Math.abs(bootTime - storedBootTime) > 60_000L) {
            store.putLong(NotificationsKey.TRAVEL_NOTIFICATIONS_BOOT_TIME, bootTime)
            updateTravelNotificationsIfRequired(context)
        }
    }

    private fun geofencePendingIntent(context: Context): PendingIntent =
        PendingIntent.getService(
            context, GEOFENCE_REQUEST_CODE, Intent(context, TravelNotificationsService::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
}
