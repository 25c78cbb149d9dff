package app.reflect;

import com.dorrifen.banking.commons.CommonsRegistry;

/**
 * A ConnectionListener that only logs each callback at info level under TAG. The logger is looked
 * up in CommonsRegistry on first use and then cached in Log2.logger.
 */
public class LoggingDialogClickListener implements ConnectionListener {
    private static final String TAG;

    @Override
    public void onLoaded() {
        if (Log2.logger == null) {
            Log2.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        Log2.logger.info(TAG, "onDialogPositiveButtonClick()");
    }

    @Override
    public void onCancelled() {
        if (Log2.logger == null) {
            Log2.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        Log2.logger.info(TAG, "onDialogNegativeButtonClick()");
    }

    @Override
    public void onFailed(String message) {
        if (Log2.logger == null) {
            Log2.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        Log2.logger.info(TAG, "onDialogEditableButtonClick()");
    }

    static {
        TAG = "SimpleOnDialogButtonClickListener";
    }
}
