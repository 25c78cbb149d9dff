/*
 * Serializes objects to JSON text with one shared Jackson ObjectMapper.
 */
package app.reflect;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.dorrifen.banking.commons.CommonsRegistry;

public final class JsonUtil {
    private static final String TAG = "JSONUtil";
    private static final ObjectMapper mapper = new ObjectMapper();



   /**
    * Returns null both for a null input and when serialization fails; a failure is logged, not
    * thrown.
    */
   public static String toJson(Object obj) {
      if (obj != null) {
         try {
            return mapper.writeValueAsString(obj);
         } catch (JsonProcessingException e) {
            if (LoggerHolder.logger == null) {
               LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.error(TAG, e);
         }
      }
      return null;
   }


}
