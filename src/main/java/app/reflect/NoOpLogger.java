package app.reflect;

public final class NoOpLogger implements Logger2 {

    @Override
    public final void error(Exception e) {
        // no-op
    }

    @Override
    public final void logError(String tag, String msg, Exception e) {
        // no-op
    }

    @Override
    public final void warn(String tag, String msg) {
        // no-op
    }

    @Override
    public final boolean isErrorEnabled() {
        return false;
    }

    @Override
    public final String format(String msg) {
        // always returns null
        return null;
    }

    @Override
    public final void trace(String msg) {
        // no-op
    }

    @Override
    public final void info(String msg) {
        // no-op
    }

    @Override
    public final boolean isDebugEnabled() {
        return false;
    }

    @Override
    public final void debug(String msg) {
        // no-op
    }
}
