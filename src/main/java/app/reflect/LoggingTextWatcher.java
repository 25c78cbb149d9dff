/*
 * Logs a fixed info message under one tag for each of the three TextWatcher callbacks, and ignores
 * the text and the positions. The logger is kept in the shared LoggerHolder field. Whichever
 * callback runs first looks it up from CommonsRegistry, and every later call reuses it.
 */
package app.reflect;

import android.text.Editable;
import android.text.TextWatcher;

import com.dorrifen.banking.commons.CommonsRegistry;

public class LoggingTextWatcher
        implements TextWatcher {
    private static final String logTag = "SimpleTextWatcherListener";

    public LoggingTextWatcher() {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The lookup runs only while the shared field is null. Once any caller has set it, it is
        // reused across all users of LoggerHolder.
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.info(logTag, "afterTextChanged");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.info(logTag, "beforeTextChanged()");
    }

    @Override
    public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.info(logTag, "onTextChanged");
    }
}
