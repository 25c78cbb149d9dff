/*
 * Fetches the current Firebase Cloud Messaging token in the background and keeps the push service
 * in step with it. enqueueWork schedules one unique WorkManager job. When the network is up,
 * doWork asks FirebaseMessaging for the token, and its completion listener hands the token to
 * saveRegistrationToken. That method stores the token and, only when the token has changed and an
 * earlier one was marked as submitted, sends either an update request or a delete request through
 * the push repository with the Compass session. The logger, preference store and device id
 * provider are looked up lazily from CommonsRegistry into shared static holders.
 */
package org.qualaro.bank.notification.fcm;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.firebase.messaging.FirebaseMessaging;
import com.dorrifen.banking.android.commons.util.NetworkCheck;
import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.pushnotification.services.model.AbstractPushUpdateTokenRequest;
import com.dorrifen.banking.pushnotification.services.model.PushDeleteTokenRequest;
import com.dorrifen.banking.pushnotification.services.model.PushRequest;
import com.dorrifen.banking.pushnotification.services.model.PushUpdateTokenRequest;

import java.util.Collections;

import app.reflect.AppLogger;
import app.reflect.CompassSession;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.reflect.DeviceEnvironment;
import app.reflect.DeviceIdHolder;
import app.reflect.DeviceIdProvider;
import app.reflect.LoggerHolder;
import app.reflect.NotificationsPolicy;
import app.reflect.PreferenceHolder;
import app.reflect.PreferenceStore;
import app.reflect.PushNotificationAsyncRepository;
import app.reflect.ResponseCallbacks;
import app.reflect.ResponseHandler;
import app.reflect.SessionManager;

import org.qualaro.bank.preference.constants.DefaultSharedPrefConstants;
import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants;

public final class FcmRegistrationWorker extends Worker {

    private final Context context;

    private final WorkerParameters params;

    private static final String TAG = "FcmRegistrationWorker";

    /**
     * Holds the scheduling helper; the static enqueueWork simply forwards to it.
     */
    public static final Companion Companion = new Companion(null);

    public FcmRegistrationWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        this.context = context;
        this.params = workerParameters;
    }

    public final Context getContext() {
        return this.context;
    }

    public final WorkerParameters getParams() {
        return this.params;
    }

    @Override
    public final Result doWork() {
        try {
            // Without a network nothing is requested, and the job still reports success, so
            // WorkManager does not retry it.
            if (NetworkCheck.isNetworkAvailable(this.context)) {
                // getToken completes asynchronously, so this listener runs after doWork has
                // already returned, and its outcome does not affect the Result.
                FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        Throwable exception = task.getException();
                        // The logger is resolved from CommonsRegistry on first use and cached in
                        // the static holder; the same null check guards every access in this file.
                        if (LoggerHolder.logger == null) {
                            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                        }
                        LoggerHolder.logger.warn(TAG, "getInstanceId failed", exception);
                        // A failed token task is logged and dropped; nothing is stored or sent.
                        return;
                    }
                    String token = task.getResult();
                    if (LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    }
                    LoggerHolder.logger.debug(TAG, "token received");
                    saveRegistrationToken(token);
                });
            }
        } catch (Exception exception) {
            Exception ex = exception;
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.warn(TAG, ex);
        }
        // success is returned on every path, whether or not a token was obtained.
        Result result = Result.success();
        return result;
    }

    /**
     * Stores the new token and, when it differs from the stored one and a token was already
     * submitted, updates or deletes the token on the push service.
     */
    private final void saveRegistrationToken(String str) {
        if (PreferenceHolder.store == null) {
            PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
        }
        // Reads the previous token, defaulting to the empty string, before the new one overwrites
        // it.
        String pushToken = PreferenceHolder.store.getString(SBGEncryptedPreferenceConstants.KEY_FCM_REGISTRATION_TOKEN, "");
        if (PreferenceHolder.store == null) {
            PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
        }
        // The new token is written unconditionally, even when it matches the old one or is null.
        PreferenceHolder.store.putString(SBGEncryptedPreferenceConstants.KEY_FCM_REGISTRATION_TOKEN, str);
        // A null token is compared as the empty string. For example, a stored "" and a new null
        // token count as unchanged, so no request is sent.
        boolean isSameToken = Intrinsics.areEqual(str == null ? "" : str, pushToken);
        if (!isSameToken) {
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            // Without this submitted flag only local storage happens; a token that replaces
            // another while the flag is false is saved but not sent from here.
            boolean submittedToken = PreferenceHolder.store.getBoolean(DefaultSharedPrefConstants.KEY_FCM_REGISTRATION_TOKEN_SUBMITTED_STATUS, false);
            if (submittedToken) {
                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                // Re-reads the key written above, so this is the new token; a null or empty value
                // turns the call into a delete instead.
                String pushToken2 = PreferenceHolder.store.getString(SBGEncryptedPreferenceConstants.KEY_FCM_REGISTRATION_TOKEN);
                if (pushToken2 != null && !pushToken2.isEmpty()) {
                    PushNotificationAsyncRepository pushService = NotificationsPolicy.getPushService();
                    AbstractPushUpdateTokenRequest.Builder<PushUpdateTokenRequest.Builder> updateBuilder = new PushUpdateTokenRequest.Builder();
                    if (PreferenceHolder.store == null) {
                        PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                    }
                    // The update request carries the new token, the device model, the CC_REMINDER
                    // category and client API version 02.00; the device id is added next.
                    PushRequest.Builder requestBuilder = (PushUpdateTokenRequest.Builder) updateBuilder.pushToken(PreferenceHolder.store.getString(SBGEncryptedPreferenceConstants.KEY_FCM_REGISTRATION_TOKEN))
                            .deviceName(DeviceEnvironment.getDeviceModel()).categories("CC_REMINDER").clientApiVersion("02.00");
                    if (DeviceIdHolder.provider == null) {
                        DeviceIdHolder.provider = CommonsRegistry.INSTANCE.lookup(DeviceIdProvider.class);
                    }
                    // Sent to the updatepushtoken service with the current Compass session, and
                    // StoreTokenCallback handles the response. The return skips the delete branch.
                    pushService.updateTokenAsync((AbstractPushUpdateTokenRequest) ((PushUpdateTokenRequest.Builder) requestBuilder.deviceID(DeviceIdHolder.provider.getDeviceId()))
                            .serviceName("updatepushtoken").build(), SessionManager.getSession(CompassSession.class),
                            ResponseCallbacks.wrapCallback(null, (ResponseHandler) new NotificationsPolicy.StoreTokenCallback(null)));
                    return;
                }
                PushNotificationAsyncRepository pushService = NotificationsPolicy.getPushService();
                PushRequest.Builder deleteBuilder = (PushDeleteTokenRequest.Builder) new PushDeleteTokenRequest.Builder()
                        .clientApiVersion("02.00");
                if (DeviceIdHolder.provider == null) {
                    DeviceIdHolder.provider = CommonsRegistry.INSTANCE.lookup(DeviceIdProvider.class);
                }
                // A delete request with deleteToken(true) and the device id but no token, handled
                // by UpdateTokenCallback.
                pushService.updateTokenAsync((AbstractPushUpdateTokenRequest) ((PushDeleteTokenRequest.Builder) deleteBuilder.deviceID(DeviceIdHolder.provider.getDeviceId()))
                        .serviceName("updatepushtoken").deleteToken(true).build(), SessionManager.getSession(CompassSession.class),
                        ResponseCallbacks.wrapCallback(null, (ResponseHandler) new NotificationsPolicy.UpdateTokenCallback(null)));
            }
        }
    }

    public static final void enqueueWork(Context context) {
        Companion.enqueueWork(context);
    }

    public static final class Companion {

        private Companion() {
        }

        public final void enqueueWork(Context context) {
            // The constraints are empty, so the job may run with no network; doWork checks
            // connectivity itself.
            WorkRequest.Builder builder = new OneTimeWorkRequest.Builder(FcmRegistrationWorker.class);
            Constraints.Builder constraintsBuilder = new Constraints.Builder();
            Constraints constraints = constraintsBuilder.build();
            builder.setConstraints(constraints);
            OneTimeWorkRequest otwr = (OneTimeWorkRequest) builder.build();
            // Unique work named FcmRegistrationWorker with REPLACE cancels any pending or running
            // job of that name, so repeated calls leave one queued job.
            WorkManager.getInstance(context).enqueueUniqueWork("FcmRegistrationWorker", ExistingWorkPolicy.REPLACE, Collections.singletonList(otwr));
        }

        /**
         * The marker argument is unused and only reaches the private constructor; the Companion
         * field passes null.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
