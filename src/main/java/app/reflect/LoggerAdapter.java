package app.reflect;

import org.conscrypt.Java8EngineWrapper$1;

/**
 * The AppLogger registered by AppBootstrap. Each level forwards to a DeviceEnvironment call, and
 * only error(String, Throwable) passes the tag on.
 */
public final class LoggerAdapter implements AppLogger {
    @Override
    public final void warn(String tag, Throwable throwable) {
        DeviceEnvironment.logWarning(throwable);
    }

    @Override
    public final void error(String tag, Throwable throwable) {
        Object[] args = {tag, throwable};
        int first = Java8EngineWrapper$1.a();
        int second = Java8EngineWrapper$1.a();
        DeviceEnvironment.dispatch(first, Java8EngineWrapper$1.a(), 254506438, args, second, -254506437, Java8EngineWrapper$1.a());
    }

    @Override
    public final void debug(String tag, String message) {
        DeviceEnvironment.checkState();
    }

    @Override
    public final void info(String tag, String message) {
        DeviceEnvironment.sendLog(message);
    }

    @Override
    public final void warn(String tag, String message) {
        DeviceEnvironment.clearState();
    }

    @Override
    public final void error(String tag, String message, Throwable e) {
        DeviceEnvironment.logThrowable(e);
    }

    @Override
    public final void warn(String tag, String message, Throwable throwable) {
        DeviceEnvironment.touch();
    }
}
