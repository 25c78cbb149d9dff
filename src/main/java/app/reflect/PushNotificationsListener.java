package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.model.SBGError;
import com.dorrifen.banking.pushnotification.services.model.PushAlert;

import java.util.List;

/**
 * Only logs each push lifecycle event under one fixed tag; no state changes in any callback.
 */
public class PushNotificationsListener implements PushAlertsListener {

    private static final String TAG = "SimpleNotificationsListener";

    @Override
    public final void onRegistered() {
        // The logger is looked up from the registry on first use, so every callback repeats this
        // null check before logging.
        if (Log2.logger == null) {
            Log2.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        Log2.logger.info(TAG, "onRegistered()");
    }

    @Override
    public void onReceiveAlertHistory(List<? extends PushAlert> alerts) {
        if (Log2.logger == null) {
            Log2.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        Log2.logger.info(TAG, "onReceiveAlertHistory()");
    }

    @Override
    public void onFallBackToSetup() {
        if (Log2.logger == null) {
            Log2.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        Log2.logger.info(TAG, "onFallBackToSetup()");
    }

    @Override
    public final void onUpdateToken() {
        if (Log2.logger == null) {
            Log2.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        Log2.logger.info(TAG, "onUpdateToken()");
    }

    @Override
    public final void onDeleteToken() {
        if (Log2.logger == null) {
            Log2.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        Log2.logger.info(TAG, "onDeleteToken()");
    }

    @Override
    public void onError(SBGError error) {
        // A null error throws here before anything is logged. The log line reads onFailure(), not
        // onError().
        Intrinsics.checkNotNullParameter(error, "");
        if (Log2.logger == null) {
            Log2.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        Log2.logger.info(TAG, "onFailure()");
    }
}
