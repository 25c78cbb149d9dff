package com.dorrifen.banking.android.commons.logging;

import com.dorrifen.banking.commons.CommonsRegistry;

import app.reflect.AppLogger;
import app.reflect.Logger2;
import app.reflect.NoOpLogger;

/**
 * The AndroidVerboseLogProvider is a utility class that forwards exception to a
 * crash/error logging framework
 *
 */
public final class AndroidVerboseLogProvider implements AppLogger {

    /**
     * Logs a message with thowable at error level
     *
     * @param tag       the log tag
     * @param message   the message
     * @param throwable the throwable
     */
    @Override
    public void error(String tag, String message, Throwable throwable) {
        // All three arguments must be non-null. The message itself is not reported; only the
        // throwable's own message is sent.
        if (tag != null && message != null && throwable != null) {
            reportException(tag, throwable);
        }
    }

    /**
     * Logs a message with thowable at error level
     *
     * @param tag       the log tag
     * @param throwable the throwable
     */
    @Override
    public void error(String tag, Throwable throwable) {
        if (tag != null && throwable != null) {
            String message = throwable.getLocalizedMessage();
            reportException(tag, throwable);
        }
    }

    /**
     * Logs a message at warning level
     *
     * @param tag     the log tag
     * @param message the message
     */
    @Override
    public void warn(String tag, String message) {
        // Warnings are wrapped in VerboseWarningException so they can be told apart from real
        // errors in the error log.
        if (tag != null && message != null) {
            reportException(tag, new VerboseWarningException(message));
        }
    }

    /**
     * Logs a message with thowable at warning level
     *
     * @param tag       the log tag
     * @param message   the message
     * @param throwable the throwable
     */
    @Override
    public void warn(String tag, String message, Throwable throwable) {
        if (tag != null && message != null && throwable != null) {
            // The caller's message becomes the exception message, and the original throwable is
            // kept as the cause.
            reportException(tag, new VerboseWarningException(message, throwable));
        }
    }

    /**
     * Logs a message with thowable at warning level
     *
     * @param tag       the log tag
     * @param throwable the throwable
     */
    @Override
    public void warn(String tag, Throwable throwable) {
        // No message is given, so Exception(Throwable) uses the cause's toString as its message.
        if (tag != null && throwable != null) {
            String message = throwable.getLocalizedMessage();
            reportException(tag, new VerboseWarningException(throwable));
        }
    }


    /**
     * Info and debug output is dropped.
     */
    @Override
    public void info(String tag, String message) {

    }

    @Override
    public void debug(String tag, String message) {

    }


    static class VerboseWarningException extends Exception {
        /**
         * This Exception is used to send warning messages instead of system errors
         *
         * @param throwable
         */
        public VerboseWarningException(Throwable throwable) {
            super(throwable);
        }

        /**
         * This Exception is used to send warning messages instead of system errors
         *
         * @param message
         */
        public VerboseWarningException(String message) {
            super(message);
        }

        /**
         * This Exception is used to send warning messages instead of system errors
         *
         * @param message
         * @param throwable
         */
        public VerboseWarningException(String message, Throwable throwable) {
            super(message, throwable);
        }
    }

    /**
     * Only Exception subclasses are sent, so an Error passed to error() is dropped. Logger2 comes
     * from CommonsRegistry when it is registered, otherwise a NoOpLogger is used. Nothing is sent
     * unless isErrorEnabled is true. The text sent is the throwable's localized message.
     */
    private static void reportException(String tag, Throwable throwable) {
        if (tag != null && throwable != null) {
            if (throwable instanceof Exception) {
                String message = throwable.getLocalizedMessage();
                if (CommonsRegistry.INSTANCE.isRegistered(Logger2.class) ? CommonsRegistry.INSTANCE.lookup(Logger2.class).isErrorEnabled() : new NoOpLogger().isErrorEnabled()) {
                    (CommonsRegistry.INSTANCE.isRegistered(Logger2.class) ? CommonsRegistry.INSTANCE.lookup(Logger2.class) : new NoOpLogger()).logError((Exception) throwable);
                }
            }
        }
    }
}
