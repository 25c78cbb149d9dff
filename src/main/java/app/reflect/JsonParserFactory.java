/*
 * Builds JacksonJsonParser instances configured from this sink's mode and options and caches them
 * in a static map shared by every factory instance. The key mixes mode with the two flags.
 */
package app.reflect;

import com.fasterxml.jackson.databind.DeserializationFeature;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class JsonParserFactory extends JsonSink {

    /**
     * Cache of parser instances by configuration hash
     */
    private static Map<Integer, JacksonJsonParser> cache = Collections.synchronizedMap(new HashMap<Integer, JacksonJsonParser>());
    private boolean useStrictMode;
    private boolean useLenientMode;
    private Map<String, Object> options = new HashMap<>();

    @Override
    public final JsonParser2 getJsonParser() {
        JacksonJsonParser parser;
        // For example, mode 1 with both flags false gives (1*31+1237)*31+1237 = 40545. Because the
        // cache is static, later factories with the same key get the first parser and its charset,
        // whatever their own options hold.
        int hash = (mode * 31 + (useStrictMode ? 1231 : 1237)) * 31 + (useLenientMode ? 1231 : 1237);
        if (cache.containsKey(hash)) {
            return cache.get(hash);
        }

        // Mode 1 selects the parser that strips the response wrapper before parsing.
        if (mode == 1) {
            parser = new WrappedJsonParser();
        } else {
            parser = new JacksonJsonParser();
        }

        if (options.get("charset") != null) {
            parser.charset = String.valueOf(options.get("charset"));
        }

        parser.objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

        cache.put(hash, parser);

        return parser;
    }

    @Override
    public final void put(final String key, final Object value) {
        options.put(key, value);
    }
}
