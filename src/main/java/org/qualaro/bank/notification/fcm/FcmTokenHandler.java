/*
 * Starts FCM token registration only on devices where Google Play services are available. A lazily
 * created single FcmTokenHandler is reached through getInstance. Its
 * startFcmTokenRegistrationService checks availability through the Companion and, on success,
 * enqueues FcmRegistrationWorker.
 */
package org.qualaro.bank.notification.fcm;

import android.content.Context;

import com.dorrifen.banking.commons.CommonsRegistry;

import app.reflect.AppLogger;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import app.reflect.LoggerHolder;
public final class FcmTokenHandler {

    private static final String TAG;
    /**
     * Created on the first getInstance call and reused afterwards; INSTANCE holds the Companion,
     * not this object.
     */
    private static FcmTokenHandler mInstance;

    public static final Companion INSTANCE = new Companion(null);

    static {
        TAG = "FcmTokenHandler";
    }

    private FcmTokenHandler() {
    }

    public final void startFcmTokenRegistrationService(Context context) {
        // When Play services are missing nothing is enqueued, and the caller gets no return value
        // saying so.
        if (INSTANCE.checkFcmPlayServicesAvailability(context)) {
            FcmRegistrationWorker.Companion.enqueueWork(context);
        }
    }

    public static final FcmTokenHandler getInstance() {
        return INSTANCE.getInstance();
    }

    public FcmTokenHandler(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Companion {

        public final FcmTokenHandler getInstance() {
            if (mInstance == null) {
                mInstance = new FcmTokenHandler(null);
            }
            return mInstance;
        }

        private Companion() {
        }

        /**
         * The marker argument is ignored; the INSTANCE field passes null to reach the private
         * constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private boolean checkFcmPlayServicesAvailability(Context context) {
            // Any result other than SUCCESS returns false, and no resolution dialog is shown. The
            // two branches differ only in the logged text: a user-resolvable code logs that
            // services are not available, and any other code logs that the device is not
            // supported.
            int resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
            if (resultCode != ConnectionResult.SUCCESS) {
                if (GoogleApiAvailability.getInstance().isUserResolvableError(resultCode)) {
                    if (LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    }
                    LoggerHolder.logger.info(TAG, "Google Play services are not available!");
                } else {
                    if (LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    }
                    LoggerHolder.logger.info(TAG, "This device is not supported.");
                }
                return false;
            }
            return true;
        }
    }
}
