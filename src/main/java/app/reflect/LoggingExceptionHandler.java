/*
 * Logs each uncaught throwable and then forwards it to the handler held by Concurrency, if one is
 * set.
 */
package app.reflect;

import com.dorrifen.banking.commons.concurrent.Concurrency;

public final class LoggingExceptionHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG;

    static {
        String str = "DefaultUncaughtExceptionHandler";
        TAG = str;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        LoggerHolder.error(TAG, th);
        // The handler is looked up on each call, so one set later is still used. If none is set,
        // the throwable is only logged.
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = Concurrency.INSTANCE.getUncaughtExceptionHandler();
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, th);
        }
    }
}
