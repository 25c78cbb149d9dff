/*
 * Gets one device location through the Google Play services fused location API and hands it to a
 * subclass. A LocationTask connects a GoogleApiClient on a background thread, then in
 * onPostExecute stores the client, asks for a single update and schedules timeoutTask. Whichever
 * comes first, onLocationChanged or timeoutTask with the last known location, calls disconnect,
 * which cancels pending handler work, releases the client and calls onFinished before
 * onLocationObtained receives the location. Connection failures go to disconnect with API_FAILURE
 * or TIMEOUT, so only onFinished runs.
 */
package com.dorrifen.banking.android.locator.util;

import android.content.Context;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Handler;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.dorrifen.banking.commons.CommonsRegistry;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationListener;
import app.reflect.AppLogger;
import app.reflect.LoggerHolder;

public abstract class UserLocationRequester implements LocationListener {
    // Falls back to the last known location when no update arrived in time.
    final Runnable timeoutTask;
    /**
     * Created in the constructor with new Handler(), so it posts to the looper of the thread that
     * built the requester. The constructor must run on a thread that has a Looper, and timeoutTask
     * runs on that thread.
     */
    Handler handler;
    /**
     * Null until onPostExecute stores a connected client. disconnect sets it back to null, but
     * only if the client was still connected.
     */
    GoogleApiClient apiClient;

    public UserLocationRequester() {
        this.timeoutTask = new Runnable() {
            @Override
            public final void run() {
                // A null client means disconnect has already run or no connection was made, so the
                // fallback does nothing.
                if (UserLocationRequester.this.apiClient == null) {
                    return;
                }
                if (LoggerHolder.logger == null) {
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                LoggerHolder.logger.debug("UserLocationRequester", "Failed to update GPS location, using last known location.");
                try {
                    Location location = LocationServices.FusedLocationApi.getLastLocation(UserLocationRequester.this.apiClient);
                    // disconnect runs before the callback, so onFinished(SUCCESS) is called before
                    // onLocationObtained. The location passed on can be null if the API has no
                    // last known location.
                    UserLocationRequester.this.disconnect(DisconnectReason.SUCCESS);
                    UserLocationRequester.this.onLocationObtained(location);
                } catch (SecurityException generalEx) {
                    if (LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    }
                    LoggerHolder.logger.error("UserLocationRequester", "getLocationInternal. Error", generalEx);
                    // On a permission failure no location is delivered; only
                    // onFinished(API_FAILURE) is called.
                    UserLocationRequester.this.disconnect(DisconnectReason.API_FAILURE);
                }
            }
        };
        this.handler = new Handler();
        this.apiClient = null;
    }

    /**
     * Called once by every path through disconnect, including connection failures where no
     * location follows.
     */
    public abstract void onFinished(DisconnectReason disconnectReason);

    public abstract void onLocationObtained(Location location);

    @Override
    public final void onLocationChanged(Location location) {
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.debug("UserLocationRequester", "onLocationChanged. ");
        // Cancels the pending timeoutTask so the fallback cannot also report a location after this
        // update.
        this.handler.removeCallbacksAndMessages(null);
        disconnect(DisconnectReason.SUCCESS);
        onLocationObtained(location);
    }

    /**
     * Single exit point for every outcome. It clears all handler callbacks, removes this listener
     * and disconnects only when the client is connected, then reports the reason.
     */
    final void disconnect(DisconnectReason disconnectReason) {
        this.handler.removeCallbacksAndMessages(null);
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.debug("UserLocationRequester", "removeLocationApiClient");
        if (this.apiClient != null && this.apiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(this.apiClient, this);
            this.apiClient.disconnect();
            this.apiClient = null;
        }
        onFinished(disconnectReason);
    }

    /**
     * Holds either a connected client or an errorCode; onPostExecute tells the two apart by
     * checking whether client is null.
     */
    static final class ConnectResult {
        DisconnectReason errorCode;
        GoogleApiClient client;

        public ConnectResult(GoogleApiClient client) {
            this.client = client;
        }

        public ConnectResult(DisconnectReason disconnectReason) {
            this.errorCode = disconnectReason;
        }
    }

    public enum DisconnectReason {
        SUCCESS,
        TIMEOUT,
        API_FAILURE
    }

    public static final class LocationRequestConfig {
        final long durationMillis;
        final long intervalMillis;
        final int priority;

        public static final class Builder {
            long durationMillis;
            long intervalMillis;
            int priority;

            public Builder() {
                // With these defaults the connect wait is 3000 ms, the request expires after 3000
                // ms and the fallback fires 3150 ms after the request is sent. The priority value
                // is passed unchanged to LocationRequest.setPriority.
                this.intervalMillis = 3000L;
                this.durationMillis = 3000L;
                this.priority = 100;
            }
        }

        /**
         * The byte argument is never read; construction copies the builder's interval, duration
         * and priority.
         */
        public LocationRequestConfig(Builder builder, byte ignored) {
            this(builder);
        }

        private LocationRequestConfig(Builder builder) {
            this.intervalMillis = builder.intervalMillis;
            this.durationMillis = builder.durationMillis;
            this.priority = builder.priority;
        }
    }

    public final class LocationTask extends AsyncTask<Void, Void, ConnectResult> {
        private final LocationRequestConfig config;
        private WeakReference<Context> contextRef;
        /**
         * Refers to the same object as UserLocationRequester.this. Both forms are used below.
         */
        private UserLocationRequester requester = UserLocationRequester.this;

        public LocationTask(Context context, LocationRequestConfig config) {
            this.contextRef = new WeakReference<>(context);
            this.config = config;
        }

        @Override
        protected final ConnectResult doInBackground(Void[] voidArr) {
            // The context is held weakly, so if it has been collected the task returns null and
            // onPostExecute reports API_FAILURE.
            Context context = this.contextRef.get();
            if (context == null) {
                return null;
            }
            GoogleApiClient client = new GoogleApiClient.Builder(context).addApi(LocationServices.API).build();
            // intervalMillis is used as the maximum time to block while connecting, for example
            // 3000 ms with the builder defaults.
            ConnectionResult connectionResult = client.blockingConnect(this.config.intervalMillis, TimeUnit.MILLISECONDS);
            if (connectionResult.getErrorCode() != 0 || !client.isConnected()) {
                // Error code 14 means the connection attempt timed out.
                return new ConnectResult(connectionResult.getErrorCode() != 14 ? DisconnectReason.API_FAILURE : DisconnectReason.TIMEOUT);
            }
            return new ConnectResult(client);
        }

        @Override
        protected final void onPostExecute(ConnectResult connectResult) {
            ConnectResult result = connectResult;
            // The context is only needed to build the client in doInBackground, so the reference
            // is released here.
            this.contextRef.clear();
            if (result == null) {
                result = new ConnectResult(DisconnectReason.API_FAILURE);
            }
            if (result.client == null) {
                this.requester.disconnect(result.errorCode);
                return;
            }
            // Must be set before the request below, because the request and timeoutTask both read
            // apiClient.
            UserLocationRequester.this.apiClient = result.client;
            final UserLocationRequester userLocationRequester = this.requester;
            long durationMillis = this.config.durationMillis;
            LocationRequest locationRequest = new LocationRequest();
            int priority = this.config.priority;
            locationRequest.setPriority(priority);
            // One update is enough: onLocationChanged disconnects as soon as it arrives.
            locationRequest.setNumUpdates(1);
            boolean hasPositiveDuration = true;
            // Only a zero or negative duration sets the flag to false; that skips the request and
            // reaches the IllegalArgumentException at the end.
            if (durationMillis <= 0) {
                hasPositiveDuration = false;
            }
            if (hasPositiveDuration) {
                locationRequest.setExpirationDuration(durationMillis);
                try {
                    LocationServices.FusedLocationApi.requestLocationUpdates(this.requester.apiClient, locationRequest, this.requester).setResultCallback(new ResultCallback<com.google.android.gms.common.api.Status>() {
                        @Override
                        public final void onResult(com.google.android.gms.common.api.Status apiResult) {
                            // Any status code above zero counts as a failed request and is
                            // reported as TIMEOUT, not API_FAILURE.
                            if (apiResult.getStatusCode() > 0) {
                                if (LoggerHolder.logger == null) {
                                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                                }
                                LoggerHolder.logger.debug("UserLocationRequester", "requestLocationUpdates failed.");
                                requester.disconnect(DisconnectReason.TIMEOUT);
                            }
                        }
                    });
                } catch (SecurityException generalEx) {
                    if (LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    }
                    LoggerHolder.logger.error("UserLocationRequester", "getLocationInternal. Error", generalEx);
                    userLocationRequester.disconnect(DisconnectReason.API_FAILURE);
                }
                // The fallback waits 150 ms longer than the request's expiration, for example 3000
                // + 150 = 3150 ms, so a late update can arrive first. onLocationChanged then
                // cancels this task.
                this.requester.handler.postDelayed(this.requester.timeoutTask, 150 + this.config.durationMillis);
                return;
            }
            // Thrown after apiClient has already been stored and no disconnect has run for this
            // path.
            throw new IllegalArgumentException("durationMillis must be greater than 0");
        }
    }
}
