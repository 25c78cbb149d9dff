/*
 * Logs each quick logon callback at info level under one tag, using the logger cached in
 * LoggerHolder.
 */
package app.reflect;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.model.SBGError;

/**
 * Default listener that only logs each callback. onRegister is final; subclasses can override
 * onDeregister and onError to react.
 */
public class SimpleQuickLogonListener implements QuickLogonListener {

    @Override
    public final void onRegister() {
        // The logger is looked up from CommonsRegistry only while the shared holder is still
        // empty, so these callbacks and other users of LoggerHolder reuse one instance.
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.info(TAG, "onRegister()");
    }

    @Override
    public void onDeregister() {
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.info(TAG, "onDeregister()");
    }

    @Override
    public void onError(SBGError error) {
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.info(TAG, "onFailure()");
    }

    private static final String TAG = "SimpleQuickLogonListener";
}
