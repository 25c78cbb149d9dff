/*
 * Robolectric tests that drive the travel helper and its three services directly, then check the
 * results in the shadowed NotificationManager, the JobScheduler and the shared PreferenceHolder
 * store. Geofence events are built by transition() around one fixed airport region, so only the
 * transition type varies. Each test gets the application and its JobScheduler fresh from setUp.
 * The pending-job count is how each test tells whether polling runs: empty means stopped, and one
 * job means started.
 */
package com.dorrifen.banking.android.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Bundle;

import com.dorrifen.banking.android.notifications.geofence.TravelNotificationsHelper;
import com.dorrifen.banking.android.notifications.preferences.NotificationsKey;
import com.dorrifen.banking.android.notifications.service.GeofenceTransitionEvent;
import com.dorrifen.banking.android.notifications.service.TravelNotificationsBoundsService;
import com.dorrifen.banking.android.notifications.service.TravelNotificationsPollingService;
import com.dorrifen.banking.android.notifications.service.TravelNotificationsService;
import com.google.android.gms.location.Geofence;

import java.util.Collections;

import app.reflect.PreferenceHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Overseas-travel notifications: entering an airport geofence raises the travel notification
 * (once, under its fixed id) and stops the location polling; entering or leaving an airport's
 * surroundings starts or stops the polling job, whose service the system creates and stops; the
 * travel switch being off stops it, and a restart of the device is noticed once.
 */
@RunWith(RobolectricTestRunner.class)
public class TravelNotificationsTest {
    /**
     * The Robolectric application, from which each system service is looked up.
     */
    private Application app;
    /**
     * This scheduler's pending-job list is what every test reads to decide whether location
     * polling is running.
     */
    private JobScheduler jobs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Fetched from the same application the helper and services are given, so jobs they
        // schedule or cancel show up in this list.
        jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }

    /**
     * The geofence's own transition types are set to ENTER in every case, but the event carries
     * the type passed in, and that type is what the services react to.
     */
    private static GeofenceTransitionEvent transition(int type) {
        Geofence airport = new Geofence.Builder().setRequestId("SYD").setCircularRegion(-33.94, 151.18, 2500f)
                .setExpirationDuration(Geofence.NEVER_EXPIRE).setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER).build();
        return new GeofenceTransitionEvent(type, Collections.singletonList(airport));
    }

    @Test
    public void enteringAnAirportPostsTheTravelNotificationAndStopsPolling() {
        // Polling is started first so that the ENTER transition has a job to cancel, which the
        // empty job list at the end shows.
        TravelNotificationsHelper.startPollingForLocation(app);
        TravelNotificationsService service = Robolectric.buildService(TravelNotificationsService.class).create().get();

        // An EXIT from the airport geofence posts nothing, so the manager still holds zero
        // notifications.
        service.onGeofenceTransition(transition(Geofence.GEOFENCE_TRANSITION_EXIT));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(manager).size());

        service.onGeofenceTransition(transition(Geofence.GEOFENCE_TRANSITION_ENTER));
        // Looked up under id 200, the fixed id the notification is posted under; a missing one
        // would make the shadow lookups below fail.
        Notification notification = shadowOf(manager).getNotification(200);
        assertEquals(app.getString(org.qualaro.bank.R.string.notification_title_travel),
                shadowOf(notification).getContentTitle().toString());
        // The time it was shown is stored, and read with a default of 0, so a value above 0 proves
        // the write happened.
        assertTrue(PreferenceHolder.get().getLong(NotificationsKey.TRAVEL_NOTIFICATIONS_LAST_SHOWN, 0L) > 0L);
        assertTrue(jobs.getAllPendingJobs().isEmpty());
    }

    @Test
    public void airportSurroundingsStartAndStopPolling() {
        TravelNotificationsBoundsService bounds = Robolectric.buildService(TravelNotificationsBoundsService.class).create().get();
        // Entering the surroundings schedules exactly one polling job, and leaving them cancels
        // it.
        bounds.onGeofenceTransition(transition(Geofence.GEOFENCE_TRANSITION_ENTER));
        assertEquals(1, jobs.getAllPendingJobs().size());
        bounds.onGeofenceTransition(transition(Geofence.GEOFENCE_TRANSITION_EXIT));
        assertTrue(jobs.getAllPendingJobs().isEmpty());
    }

    @Test
    public void theSystemCreatesThePollingJobsServiceAndStopsTheJob() {
        TravelNotificationsHelper.startPollingForLocation(app);
        // The job the helper scheduled; its id and extras are passed into the JobParameters given
        // to onStopJob.
        JobInfo job = jobs.getAllPendingJobs().get(0);
        TravelNotificationsPollingService polling = Robolectric.buildService(TravelNotificationsPollingService.class).create().get();
        // Stopped by the system (its job cancelled): finished, and not to be run again.
        assertFalse(polling.onStopJob(new JobParameters(null, null, job.getId(), job.getExtras(), new Bundle(), null, 0,
                false, false, false, null, null, null)));
        // The shadow records the service reporting the job as finished, with no request to
        // reschedule it.
        assertTrue(shadowOf(polling).getIsJobFinished());
        assertFalse(shadowOf(polling).getIsRescheduleNeeded());
    }

    @Test
    public void switchOffStopsPollingAndARestartIsNoticedOnce() {
        // The switch is stored as off before anything starts, so every call below sees it off.
        PreferenceHolder.get().putBoolean(NotificationsKey.USER_OVERSEAS_TRAVEL_NOTIFICATIONS, false);
        TravelNotificationsHelper.startPollingForLocation(app);
        TravelNotificationsHelper.checkIfDeviceRestarted(app);
        // The restart check records this boot, and the stored value differs from the read default
        // of 0.
        long bootTime = PreferenceHolder.get().getLong(NotificationsKey.TRAVEL_NOTIFICATIONS_BOOT_TIME, 0L);
        assertNotEquals(0L, bootTime);
        // The job that startPollingForLocation scheduled is gone after the first restart check,
        // with the switch off.
        assertTrue(jobs.getAllPendingJobs().isEmpty());

        // the same boot: nothing is set up again, so the polling started since stays
        TravelNotificationsHelper.startPollingForLocation(app);
        // The second check sees the boot already recorded, so the job from the line above survives
        // even though the switch is still off.
        TravelNotificationsHelper.checkIfDeviceRestarted(app);
        assertEquals(1, jobs.getAllPendingJobs().size());
    }
}
