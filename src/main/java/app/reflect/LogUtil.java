/*
 * Routes static logging calls to whatever Logger2 CommonsRegistry currently holds, or to a new
 * NoOpLogger when none is registered. The registry is consulted afresh for every check and every
 * call, so nothing is cached between calls.
 */
package app.reflect;

import com.dorrifen.banking.commons.CommonsRegistry;

/**
 * Static facade over Logger2. Every call uses the registered Logger2 if there is one, otherwise a
 * new NoOpLogger instance.
 */
public final class LogUtil {

    /**
     * 记录错误日志
     *
     * @param e 错误对象
     */
    public static void logError(final Exception e) {
        // The isErrorEnabled check and the logError call each perform their own lookup, so a
        // registration change between them means they can reach different loggers.
        if ((CommonsRegistry.INSTANCE.isRegistered(Logger2.class) ? CommonsRegistry.INSTANCE.lookup(Logger2.class)
                : new NoOpLogger()).isErrorEnabled()) {
            (CommonsRegistry.INSTANCE.isRegistered(Logger2.class) ? CommonsRegistry.INSTANCE.lookup(Logger2.class)
                    : new NoOpLogger()).logError(e);
        }
    }

    /**
     * 记录信息
     *
     * @param msg 日志信息
     */
    public static void logInfo(final String msg) {
        (CommonsRegistry.INSTANCE.isRegistered(Logger2.class) ? CommonsRegistry.INSTANCE.lookup(Logger2.class)
                : new NoOpLogger()).logInfo(msg);
    }

    /**
     * 记录警告信息
     *
     * @param tag 记录的TAG
     * @param err 警告信息
     */
    public static void logWarn(final String tag, final String err) {
        // A warning is passed on only when the logger reports both error and debug enabled;
        // logInfo, by contrast, forwards unconditionally.
        if ((CommonsRegistry.INSTANCE.isRegistered(Logger2.class) ? CommonsRegistry.INSTANCE.lookup(Logger2.class)
                : new NoOpLogger()).isErrorEnabled()
                && (CommonsRegistry.INSTANCE.isRegistered(Logger2.class) ? CommonsRegistry.INSTANCE.lookup(Logger2.class)
                : new NoOpLogger()).isDebugEnabled()) {
            (CommonsRegistry.INSTANCE.isRegistered(Logger2.class) ? CommonsRegistry.INSTANCE.lookup(Logger2.class)
                    : new NoOpLogger()).logWarn(tag, err);
        }
    }

    /**
     * 记录调试信息
     *
     * @param str 调试信息
     */
    public static String logDebug(final String str) {
        // Gated by the same pair of checks as logWarn.
        if ((CommonsRegistry.INSTANCE.isRegistered(Logger2.class) ? CommonsRegistry.INSTANCE.lookup(Logger2.class)
                : new NoOpLogger()).isErrorEnabled()
                && (CommonsRegistry.INSTANCE.isRegistered(Logger2.class) ? CommonsRegistry.INSTANCE.lookup(Logger2.class)
                : new NoOpLogger()).isDebugEnabled()) {
            // The logger's own return value is passed back to the caller unchanged.
            return (CommonsRegistry.INSTANCE.isRegistered(Logger2.class) ? CommonsRegistry.INSTANCE.lookup(Logger2.class)
                    : new NoOpLogger()).logDebug(str);
        }
        // Null means the gate was closed, not that the logger returned null.
        return null;
    }

    /**
     * Passes the message to the logger when both checks are enabled.
     *
     * @param extra debugging info
     */
    public static void format(final String extra) {
        // Gated like logWarn and logDebug; both checks must pass before format is called on a
        // freshly looked-up logger.
        if ((CommonsRegistry.INSTANCE.isRegistered(Logger2.class) ? CommonsRegistry.INSTANCE.lookup(Logger2.class)
                : new NoOpLogger()).isErrorEnabled()
                && (CommonsRegistry.INSTANCE.isRegistered(Logger2.class) ? CommonsRegistry.INSTANCE.lookup(Logger2.class)
                : new NoOpLogger()).isDebugEnabled()) {
            (CommonsRegistry.INSTANCE.isRegistered(Logger2.class) ? CommonsRegistry.INSTANCE.lookup(Logger2.class)
                    : new NoOpLogger()).format(extra);
        }
    }
}
