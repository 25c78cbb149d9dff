package app.reflect;

import com.dorrifen.banking.commons.CommonsRegistry;

/**
 * A ConnectionListener that only logs each callback at info level under TAG. The logger is looked
 * up in CommonsRegistry on first use and then cached in LoggerHolder.logger.
 */
public class LoggingDialogClickListener implements ConnectionListener {
    private static final String TAG;

    @Override
    public void onLoaded() {
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.info(TAG, "onDialogPositiveButtonClick()");
    }

    @Override
    public void onCancelled() {
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.info(TAG, "onDialogNegativeButtonClick()");
    }

    @Override
    public void onFailed(String message) {
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.info(TAG, "onDialogEditableButtonClick()");
    }

    static {
        TAG = "SimpleOnDialogButtonClickListener";
    }
}
