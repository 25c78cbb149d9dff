package app.reflect;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.dorrifen.banking.commons.CommonsRegistry;

/**
 * JSON util functions
 */
public final class PushJsonUtil {
    private static final String TAG = "PushUtil";
    /**
     * One shared ObjectMapper is used for every call. Jackson's ObjectMapper is safe to share
     * across threads once configured, and it is never reconfigured here.
     */
    private static ObjectMapper mapper = new ObjectMapper();

    /**
     * Convenience method for creating a JSON string from an Object
     *
     * @param obj the Object to be represented as a JSON string
     * @return a JSON string representing the Object or null
     */
    public static String toJson(final Object obj) {
        // Returns null both for null input and for a serialisation failure. The failure is only
        // logged, so callers cannot tell the two cases apart.
        String json = null;
        try {
            if (obj != null) {
                json = mapper.writeValueAsString(obj);
            }
        } catch (final JsonProcessingException ex) {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.error(TAG, ex);
        }

        return json;
    }
}
