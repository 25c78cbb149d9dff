package com.dorrifen.banking.android.travel.services;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import com.dorrifen.banking.android.notifications.geofence.TravelNotificationsHelper;
import com.dorrifen.banking.commons.CommonsRegistry;

import app.reflect.BaseJobService;
import app.reflect.LocationWorker;
import app.reflect.AppLogger;
import app.reflect.LoggerHolder;
/**
 * The class LocationJobService is to start or stop the worker when the job is started or stopped.
 * It is a service too.
 */
public class LocationJobService extends BaseJobService {

    /**
     * Null unless assigned elsewhere. Start and stop are then skipped, but the job still reports
     * that it is running.
     */
    public LocationWorker worker = null;


    /**
     * Starts the location worker when the job starts.
     */

    @Override
    public boolean onStartJob(JobParameters workerParams) {
        String LoggingTAG = "onStartJobCalled : Job Id : ";
        String logString = LoggingTAG + workerParams.getJobId();
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.debug("LocationJobService", logString);
        LocationWorker locationJobWorker = worker;
        if (locationJobWorker != null) {
            locationJobWorker.start(getApplicationContext());
        }

        // Returning true keeps the job active after this method returns, so the worker is not cut
        // off.
        return true;
    }

    /**
     * Stops the location worker, finishes the job and checks whether the device restarted.
     */

    @Override
    public boolean onStopJob(JobParameters workerParams) {

        if (workerParams != null) {
            LocationWorker locationJobWorker = worker;
            if (locationJobWorker != null) {
                locationJobWorker.stop();
            }
            jobFinished(workerParams, false);
            String LoggingTAG = "onStopJob : Job Id : ";
            String logString = LoggingTAG + workerParams.getJobId();
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.debug("LocationJobService", logString);

        }

        // Runs even when the parameters are null.
        TravelNotificationsHelper.INSTANCE.checkIfDeviceRestarted(this);


        // Returning true asks the scheduler to reschedule the job using the backoff set in
        // scheduleJob.
        return true;
    }

    /**
     * Schedules this job service to run with any network connection, persisted across reboots.
     *
     * @param context context used to build and schedule the job
     */
    public static void scheduleJob(Context context) {
        // To schedule the job, first build an object of JobInfo.Builder
        JobInfo.Builder builder = new JobInfo.Builder(138,
                new ComponentName(context, LocationJobService.class));

        // The job id is fixed at 138, so scheduling again replaces the pending job rather than
        // adding a second one.
        builder.setMinimumLatency(2 * 1000); // wait at least two seconds

        // 21600000 ms is 6 hours. After that the job runs even if the network requirement is not
        // met.
        builder.setOverrideDeadline(21600000L);

        builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);

        // Policy 0 is linear backoff from 1800000 ms (30 minutes), so the third retry waits 90
        // minutes.
        builder.setBackoffCriteria(1800000L, 0);

        builder.setRequiresDeviceIdle(false);

        builder.setRequiresCharging(false);


        // Persisting keeps the job across reboots, which needs the boot-completed permission.
        builder.setPersisted(true);

        // Schedule the job and notify the JobScheduler

        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Without a scheduler service nothing is scheduled, and no error is raised.
        if (jobScheduler != null) {
            jobScheduler.schedule(builder.build());
        }
    }
}
