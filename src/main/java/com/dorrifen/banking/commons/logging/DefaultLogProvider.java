/*
 * Adapts the AppLogger interface to java.util.logging by forwarding every call to one static
 * Logger named after this class's package. Debug maps to FINE, info to INFO, warn to WARNING and
 * error to SEVERE. Each record's text is the tag, then " : ", then either the message or the
 * throwable's localized message. The overloads that take a throwable also pass it on, so handlers
 * can print its stack trace.
 */
package com.dorrifen.banking.commons.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

import app.reflect.AppLogger;

/**
 * Default implementation of the logging interface based on {@code java.util.logging}.
 */
public class DefaultLogProvider implements AppLogger {

    /**
     * Logging provider.
     */
    private static final Logger logger = Logger.getLogger(DefaultLogProvider.class
            .getPackage().getName());

    /**
     * Default constructor setting the logging level to FINE.
     */
    public DefaultLogProvider() {
        // The level is set on the shared static logger, so each new instance sets it to FINE again
        // for all users of this package logger. Handlers still filter records by their own level.
        DefaultLogProvider.logger.setLevel(Level.FINE);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void debug(String tag, String message) {
        logger.log(Level.FINE, tag + " : " + message);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void error(String tag, Throwable throwable) {
        // getLocalizedMessage can return null, and string concatenation then writes "null" after
        // the tag.
        logger.log(Level.SEVERE, tag + " : " + throwable.getLocalizedMessage(), throwable);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void error(String tag, String message, Throwable throwable) {
        logger.log(Level.SEVERE, tag + " : " + message, throwable);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void info(String tag, String message) {
        logger.log(Level.INFO, tag + " : " + message);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void warn(String tag, String message) {
        logger.log(Level.WARNING, tag + " : " + message);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void warn(String tag, Throwable throwable) {
        logger.log(Level.WARNING, tag + " : " + throwable.getLocalizedMessage(), throwable);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void warn(String tag, String message, Throwable throwable) {
        logger.log(Level.WARNING, tag + " : " + message, throwable);
    }

}
