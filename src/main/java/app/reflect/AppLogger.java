package app.reflect;

/**
 * LoggerHolder forwards each of its static calls to the matching method here.
 */
public interface AppLogger {
    void debug(String str, String str2);

    void error(String str, String str2, Throwable th);

    void error(String str, Throwable th);

    void info(String str, String str2);

    void warn(String str, String str2);

    void warn(String str, String str2, Throwable th);

    void warn(String str, Throwable th);
}
