/*
 * Static pass-through to the AppLogger found in CommonsRegistry, cached in the public logger field
 * that other code, such as LiveChatStatusReportFetcher.logFailure, reads and fills in the same
 * way.
 */
package app.reflect;

import com.dorrifen.banking.commons.CommonsRegistry;

/**
 * Every method looks up the logger on first use, so any of them may be the first call; assigning
 * the public field beforehand skips the lookup.
 */
public final class LoggerHolder {
    /**
     * Stays null until a first call or an outside assignment; once set, this class never looks it
     * up again, so a later registry change goes unseen.
     */
    public static AppLogger logger;

    /**
     * Each method repeats the same null check before delegating, and passes its arguments
     * unchanged to the AppLogger method with the same name and parameters.
     */
    public static void debug(String str, String str2) {
        if (logger == null) {
            logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        logger.debug(str, str2);
    }

    public static void error(String str, String str2, Throwable th) {
        if (logger == null) {
            logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        logger.error(str, str2, th);
    }

    public static void error(String str, Throwable th) {
        if (logger == null) {
            logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        logger.error(str, th);
    }

    public static void info(String str, String str2) {
        if (logger == null) {
            logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        logger.info(str, str2);
    }

    public static void warn(String str, String str2) {
        if (logger == null) {
            logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        logger.warn(str, str2);
    }

    public static void warn(String str, String str2, Throwable th) {
        if (logger == null) {
            logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        logger.warn(str, str2, th);
    }

    public static void warn(String str, Throwable th) {
        if (logger == null) {
            logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        logger.warn(str, th);
    }
}
