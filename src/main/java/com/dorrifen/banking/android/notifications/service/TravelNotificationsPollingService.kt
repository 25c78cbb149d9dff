/*
 * Runs a scheduled background job that keeps asking for the user's location for as long as airport
 * travel notifications stay enabled. onStartJob reads the polling interval from config, builds a
 * location requester whose callbacks call scheduleNextRequest, and starts the first request from a
 * main-thread coroutine. Each finished request posts a delayed task that checks the active flag
 * and the preference again before asking once more, so the loop runs until something stops it. The
 * active flag and the main-thread handler are shared by every step, and stopRequests, called from
 * onStopJob and onDestroy, clears both to end the loop.
 */
package com.dorrifen.banking.android.notifications.service

import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Intent
import android.location.Location
import android.os.Handler
import android.os.Looper
import com.dorrifen.banking.android.locator.util.UserLocationRequester
import com.dorrifen.banking.android.notifications.preferences.NotificationsKey
import com.dorrifen.banking.commons.CommonsRegistry
import app.reflect.AppLogger
import app.reflect.LoggerHolder
import app.reflect.ConfigHolder
import app.reflect.ConfigReader
import app.reflect.PreferenceStore
import app.reflect.PreferenceHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TravelNotificationsPollingService : JobService() {

    /**
     * Holds the delayed polling tasks posted by scheduleNextRequest, so stopRequests can drop all
     * of them at once.
     */
    private val handler = Handler(Looper.getMainLooper())

    private lateinit var jobParameters: JobParameters
    private lateinit var locationRequester: UserLocationRequester

    /**
     * Gap between the end of one location request and the start of the next one, set once per
     * onStartJob.
     */
    private var timeoutMillis = 0L
    /**
     * Checked both before a task is posted and again when it runs, so a stop that comes between
     * the two still prevents a new request.
     */
    private var active = false

    companion object {
        private val  TAG = TravelNotificationsPollingService::class.java.name
    }

    /**
     * Returning true keeps the job open after this method returns; the work goes on in the
     * coroutine and handler callbacks until jobFinished or onStopJob.
     */
    override fun onStartJob(params: JobParameters): Boolean {
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.lookup(AppLogger::class.java)
        }
        LoggerHolder.logger.debug(TAG, "onStartJob.")
        this.jobParameters = params

        if (ConfigHolder.config == null) {
            ConfigHolder.config = CommonsRegistry.lookup(ConfigReader::class.java)
        }
        var timeoutSeconds = ConfigHolder.config.getInt("locator.airport.polling.timeout.seconds", -1)

        // -1 means the value is not available yet: refresh the config and fall back to 60 seconds
        if (timeoutSeconds == -1) {
            if (ConfigHolder.config == null) {
                ConfigHolder.config = CommonsRegistry.lookup(ConfigReader::class.java)
            }
            ConfigHolder.config.load()
            if (ConfigHolder.config == null) {
                ConfigHolder.config = CommonsRegistry.lookup(ConfigReader::class.java)
            }
            timeoutSeconds = ConfigHolder.config.getInt("locator.airport.polling.timeout.seconds", 60)
        }

        // The seconds are multiplied as an Int before widening, e.g. 60 seconds gives 60000 ms.
        timeoutMillis = (timeoutSeconds * 1000).toLong()

        // Only a received location or a TIMEOUT disconnect schedules another poll; any other
        // reason is just logged, and polling stops there.
        locationRequester = object : UserLocationRequester() {
            override fun onLocationObtained(location: Location?) {
                scheduleNextRequest()
            }

            override fun onFinished(disconnectReason: UserLocationRequester.DisconnectReason?) {
                // SUCCESS is the normal ending, so only the other reasons are logged.
                if (disconnectReason != UserLocationRequester.DisconnectReason.SUCCESS) {
                    if (LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.lookup(AppLogger::class.java)
                    }
                    LoggerHolder.logger.debug(TAG, "onDisconnect. disconnectReason: $disconnectReason")
                }
                if (disconnectReason == UserLocationRequester.DisconnectReason.TIMEOUT) {
                    scheduleNextRequest()
                }
            }
        }

        active = true

        // The first request runs on the main thread after onStartJob has already returned.
        CoroutineScope(Dispatchers.Main).launch {
            if (active) {
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.lookup(PreferenceStore::class.java)
                }
                // A preference that was never stored counts as enabled because the default is
                // true.
                if (!PreferenceHolder.store.getBoolean(
                        NotificationsKey.USER_AIRPORT_TRAVEL_NOTIFICATIONS, true)) {
                    if (LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.lookup(AppLogger::class.java)
                    }
                    LoggerHolder.logger.debug(TAG, "Travel notifications has been disabled.")
                    // Passing false tells the scheduler not to reschedule this job.
                    jobFinished(jobParameters, false)
                } else {
                    if (LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.lookup(AppLogger::class.java)
                    }
                    LoggerHolder.logger.debug(TAG, "Requesting location.")
                    val request = UserLocationRequester.LocationRequestConfig(UserLocationRequester.LocationRequestConfig.Builder(), 0)
                    locationRequester.LocationTask(this@TravelNotificationsPollingService, request).execute()
                }
            }
        }

        return true
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // Only used if the service is also started with startService; it asks the system to
        // recreate the service if it is killed.
        return START_STICKY
    }

    override fun onDestroy() {
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.lookup(AppLogger::class.java)
        }
        LoggerHolder.logger.debug(TAG, "onDestroy.")
        stopRequests()
        super.onDestroy()
    }

    override fun onStopJob(parameters: JobParameters): Boolean {
        // Stops the loop before the job is reported done, so a pending callback cannot start a new
        // request afterwards.
        stopRequests()
        jobFinished(parameters, false)
        // Returning false asks the scheduler not to retry the stopped job.
        return false
    }

    /**
     * Called from the requester callbacks once a request ends; it posts one delayed poll, which in
     * turn ends in another call here.
     */
    private fun scheduleNextRequest() {
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.lookup(AppLogger::class.java)
        }
        LoggerHolder.logger.debug(TAG, "onLocationUpdated. Finished location request. isActive: $active")

        if (active) {
            // With timeoutMillis of 60000, the next request starts 60 seconds after the previous
            // one finished.
            handler.postDelayed({
                CoroutineScope(Dispatchers.Main).launch {
                    // The job may have been stopped while this task was waiting, and in that case
                    // no new request starts.
                    if (!active) {
                        return@launch
                    }
                    if (PreferenceHolder.store == null) {
                        PreferenceHolder.store = CommonsRegistry.lookup(PreferenceStore::class.java)
                    }
                    if (!PreferenceHolder.store.getBoolean(
                            NotificationsKey.USER_AIRPORT_TRAVEL_NOTIFICATIONS, true)) {
                        if (LoggerHolder.logger == null) {
                            LoggerHolder.logger = CommonsRegistry.lookup(AppLogger::class.java)
                        }
                        LoggerHolder.logger.debug(TAG, "Travel notifications has been disabled.")
                        jobFinished(jobParameters, false)
                    } else {
                        if (LoggerHolder.logger == null) {
                            LoggerHolder.logger = CommonsRegistry.lookup(AppLogger::class.java)
                        }
                        LoggerHolder.logger.debug(TAG, "Requesting location.")
                        val request = UserLocationRequester.LocationRequestConfig(UserLocationRequester.LocationRequestConfig.Builder(), 0)
                        locationRequester.LocationTask(this@TravelNotificationsPollingService, request).execute()
                    }
                }
            }, timeoutMillis)
        }
    }

    private fun stopRequests() {
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.lookup(AppLogger::class.java)
        }
        LoggerHolder.logger.debug(TAG, "stopRequests.")
        active = false
        // A null token removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null)
    }
}
