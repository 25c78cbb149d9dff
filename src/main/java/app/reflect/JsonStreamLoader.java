/*
 * Reads a stream's whole text, parses it as one JSON object and hands that object to a callback,
 * with one method per stream. Both methods follow the same flow. On any exception they log it
 * through a logger that is looked up on first use, then call the callback with null, so callers
 * must handle a null result.
 */
package app.reflect;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.io.InputStream;

import org.json.JSONObject;

/**
 * Reads JSON objects from two streams and passes them to a callback.
 * On failure the error is logged and the callback gets {@code null}.
 */
public final class JsonStreamLoader implements JsonStreamSource {

    public static JsonStreamLoader instance;

    /**
     * Must be assigned before loadFromPrimary runs; fallbackStream plays the same part for
     * loadFromFallback.
     */
    public InputStream primaryStream;

    public InputStream fallbackStream;

    @Override
    public final void loadFromPrimary(final InterestRatesBuilder.ResponseCallback<JSONObject> callback) {
       try {
            final InputStream stream = primaryStream;
            final String data = ProductDataHelper.readText(stream);
            final JSONObject object = new JSONObject(data);
            // If the callback itself throws, the catch below runs and the callback is called a
            // second time, with null.
            callback.onResponse(object);
      } catch (Exception exception) {
         final String message = exception.getMessage();
         if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
         }
         LoggerHolder.logger.error(message, exception);
         callback.onResponse(null);
      }
    }

    @Override
    public final void loadFromFallback(final InterestRatesBuilder.ResponseCallback<JSONObject> callback) {
       try {
            final InputStream stream = fallbackStream;
            final String data = ProductDataHelper.readText(stream);
            final JSONObject object = new JSONObject(data);
            callback.onResponse(object);
      } catch (Exception exception) {
         final String message = exception.getMessage();
         if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
         }
         LoggerHolder.logger.error(message, exception);
         callback.onResponse(null);
      }
    }
}
