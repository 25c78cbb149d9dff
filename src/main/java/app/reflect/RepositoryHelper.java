/*
 * Parses a StreamResult body into the requested class with a parser from the given JsonSink, and
 * closes the result once parsing has been tried. A null result, an IOException or a
 * JsonParserException becomes a RepositoryException. @SneakyThrows lets that checked exception
 * leave without a throws clause, so callers must still expect it. A failed close is only logged as
 * a warning and does not change the outcome.
 */
package app.reflect;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.json.JsonParserException;
import com.dorrifen.banking.services.repository.RepositoryException;

import java.io.IOException;

import lombok.SneakyThrows;

public final class RepositoryHelper {

    private static final String TAG = "RepositoryHelper";

    @SneakyThrows
    public static <T> T parseResponse(StreamResult proxyResult, Class<T> clazz, JsonSink parserFactory)  {
        if (proxyResult == null) {
            throw new RepositoryException("Attempting to parse null proxy result");
        }
        // This runs before the try, so anything it throws escapes without proxyResult being
        // closed.
        JsonParser2 parser = parserFactory.getJsonParser();
        try {
            T jsonObject = parser.parseStream(proxyResult.openBodyStream(), clazz);
            return jsonObject;
        } catch (IOException e) {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.error(TAG, e);
            throw new RepositoryException(e);
        } catch (JsonParserException e) {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.error(TAG, e);
            throw new RepositoryException(e);
        } finally {
            try {
                proxyResult.close();
            } catch (IOException e) {
                if (LoggerHolder.logger == null) {
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                LoggerHolder.logger.warn(TAG, "Failed to close stream resource");
            }
        }
    }
}
