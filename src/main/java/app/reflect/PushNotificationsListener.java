/*
 * Default push alerts listener that only writes one info log line per callback under a fixed tag.
 * The logger is fetched lazily from CommonsRegistry and cached in the shared LoggerHolder, so
 * whichever callback runs first performs the lookup. Subclasses can override
 * onReceiveAlertHistory, onFallBackToSetup and onError, while the registration and token callbacks
 * are final.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.model.SBGError;
import com.dorrifen.banking.pushnotification.services.model.PushAlert;

import java.util.List;

public class PushNotificationsListener implements PushAlertsListener {

    /**
     * Tag used for every log line this listener writes.
     */
    private static final String TAG = "SimpleNotificationsListener";

    @Override
    public final void onRegistered() {
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.info(TAG, "onRegistered()");
    }

    @Override
    public void onReceiveAlertHistory(List<? extends PushAlert> alerts) {
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.info(TAG, "onReceiveAlertHistory()");
    }

    @Override
    public void onFallBackToSetup() {
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.info(TAG, "onFallBackToSetup()");
    }

    @Override
    public final void onUpdateToken() {
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.info(TAG, "onUpdateToken()");
    }

    @Override
    public final void onDeleteToken() {
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.info(TAG, "onDeleteToken()");
    }

    @Override
    public void onError(SBGError error) {
        // A null error throws before anything is logged, and the log text names the call
        // onFailure().
        Intrinsics.checkNotNullParameter(error, "");
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.info(TAG, "onFailure()");
    }
}
