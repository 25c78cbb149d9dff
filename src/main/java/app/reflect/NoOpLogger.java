/*
 * Discards all logging: every log method does nothing, both enabled checks return false, and
 * logDebug returns null, so callers using its result must accept null.
 */
package app.reflect;

public final class NoOpLogger implements Logger2 {

    @Override
    public final void logError(Exception e) {
        // no-op
    }

    public final void logError(String tag, String msg, Exception e) {
        // no-op
    }

    @Override
    public final void logWarn(String tag, String msg) {
        // no-op
    }

    @Override
    public final void logWarn(String tag, String msg, Exception e) {
        // no-op
    }

    @Override
    public final boolean isErrorEnabled() {
        // Returning false lets callers skip building error messages.
        return false;
    }

    @Override
    public final void format(String msg) {
        // no-op
    }

    @Override
    public final void logTrace(String msg) {
        // no-op
    }

    @Override
    public final void logInfo(String msg) {
        // no-op
    }

    @Override
    public final boolean isDebugEnabled() {
        // Returning false lets callers skip building debug messages.
        return false;
    }

    @Override
    public final String logDebug(String msg) {
        return null;
    }
}
