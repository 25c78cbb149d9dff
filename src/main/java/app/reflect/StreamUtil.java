package app.reflect;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.http.HttpClientException;

import java.io.Closeable;
import java.io.IOException;

/**
 * Close helpers that log failures instead of propagating them, so they can be used in finally
 * blocks.
 */
public final class StreamUtil {

    public static final String TAG = "StreamUtil";

    /**
     * Closes a closeable without throwing any exception
     *
     * @param closeable closeable that needs to be closed
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            // Null is ignored, so resources that were never opened can be passed in.
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
            // The logger is resolved lazily into the shared static field on first failure.
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.error(TAG, e);
        }
    }

    /**
     * Closes a proximity connection without throwing any exception
     *
     * @param httpResponseProxy proximity connection that needs to be closed
     */
    public static void closeConnection(HttpResponse httpResponseProxy) {
        // A null response is ignored. HttpClientException is logged, not rethrown.
        try {
            if (httpResponseProxy != null) {
                httpResponseProxy.disconnect();
            }
        } catch (HttpClientException e) {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.error(TAG, e);
        }
    }

}
