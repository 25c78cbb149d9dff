/*
 * Turns a push notification bundle, a map of string values, into an ApsMessage by parsing the JSON
 * held under the "aps" and "launch" keys into their model types. A null bundle, a missing key and
 * a JSON parse failure all surface to the caller as ApsFormatException.
 */
package app.reflect;

import com.dorrifen.banking.commons.json.JsonParserException;

import java.util.Map;

import org.qualaro.bank.notification.model.Aps;
import org.qualaro.bank.notification.model.ApsMessage;
import org.qualaro.bank.notification.model.Launch;
import org.qualaro.bank.notification.parser.ApsFormatException;

public final class ApsMessageFactory {

    public static final Parser PARSER = new Parser();

    public static final class Parser {
        private Parser() {
        }

        public static ApsMessage parse(Map<String, String> bundle) throws ApsFormatException {
            // Any throwable from the block, checked or not, is thrown again unchanged through
            // rethrow.
            try {
                if (bundle == null) {
                    throw new ApsFormatException("Can not parse null bundle");
                }

                JsonParser2 jParser = new JsonParserFactory().getJsonParser();
                ApsMessage aps = new ApsMessage();
                try {
                    // Both elements are required: if either key is absent or maps to null,
                    // requireElement throws before that element is parsed, so no partial message
                    // is returned.
                    aps.setAps((Aps) jParser.parseString(requireElement(bundle, "aps"), Aps.class));
                    aps.setLaunch((Launch) jParser.parseString(requireElement(bundle, "launch"), Launch.class));
                } catch (JsonParserException e) {
                    throw new ApsFormatException("JsonParser failed for ", e);
                }
                return aps;
            } catch (Throwable thrown) {
                // ApsFormatException is passed on without being declared by this method
                throw rethrow(thrown);
            }
        }

        private static String requireElement(Map<String, String> map, String key) throws ApsFormatException {
            // A key mapped to null counts as missing, the same as an absent key.
            if (map.get(key) == null)
                throw new ApsFormatException("Required element '" + key + "' missing");
            return map.get(key);
        }

        /**
         * The unchecked cast to T lets any throwable leave without the compiler demanding a
         * declaration; the RuntimeException return type is never produced and only allows callers
         * to write throw rethrow(...).
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
