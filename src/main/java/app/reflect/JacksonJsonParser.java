/*
 * Deserializes JSON text or streams into typed objects with one Jackson ObjectMapper per instance.
 * The stream methods close the stream they are given whether parsing succeeds or fails, and a
 * failed close is only logged as a warning. Parse failures are rethrown as JsonParserException,
 * which parseString and parseStream can throw without declaring it, so it is unchecked.
 * readStreamAsString is the text path used by subclasses, and it uses the charset field that
 * JsonParserFactory may set.
 */
package app.reflect;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.json.JsonParserException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.IllegalCharsetNameException;
import java.util.Scanner;

public class JacksonJsonParser implements JsonParser2 {
    private static final String TAG = "JacksonJsonParser";
    /**
     * Package-private so JsonParserFactory can set it from its options; readStreamAsString resets
     * it to UTF-8 when it is null, empty or unsupported.
     */
    String charset = "UTF-8";
    /**
     * Package-private so the factory can configure it after construction, for example to ignore
     * unknown properties.
     */
    ObjectMapper objectMapper;

    public JacksonJsonParser() {
        objectMapper = new ObjectMapper();
    }

    @Override
    public <O> O parseString(final String jsonString, final Class<O> clazz) {
        try {
            return objectMapper.readValue(jsonString, clazz);
        } catch (final IOException ex) {
            throw new JsonParserException(ex);
        }
    }

    @Override
    public <O> O parseStream(final InputStream jsonStream, final Class<O> clazz) {
        try {
            return objectMapper.readValue(jsonStream, clazz);
        } catch (final IOException ex) {
            throw new JsonParserException(ex);
        } finally {
            // Runs even when readValue throws, so the stream is released on both success and
            // failure; the warning logger is looked up once and kept in the shared
            // LoggerHolder.logger.
            if (jsonStream != null) {
                try {
                    jsonStream.close();
                } catch (final IOException ex) {
                    if (LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    }
                    LoggerHolder.logger.warn(TAG, ex);
                }
            }
        }
    }

    @Override
    public final <O> O parseStreamWithType(final InputStream jsonStream, final TypeReference typeRef)
            throws JsonParserException {
        try {
            // TypeReference is raw here, so the result is cast to the caller's O without a check;
            // a mismatch shows up as a ClassCastException where the caller uses the value.
            return (O) objectMapper.readValue(jsonStream, typeRef);
        } catch (final IOException ex) {
            throw new JsonParserException(ex);
        } finally {
            if (jsonStream != null) {
                try {
                    jsonStream.close();
                } catch (final IOException ex) {
                    if (LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    }
                    LoggerHolder.logger.warn(TAG, ex);
                }
            }
        }
    }

    protected final String readStreamAsString(final InputStream jsonStream) {
        try {
            // Charset.isSupported throws IllegalCharsetNameException for a syntactically illegal
            // name, which the catch below turns into a logged warning and a fallback to UTF-8.
            if (charset == null || charset.isEmpty() || !Charset.isSupported(charset)) {
                charset = "UTF-8";
            }

        } catch (final IllegalCharsetNameException ex) {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.warn(TAG, "Attempting to set unsupported charset: " + charset, ex);
            charset = "UTF-8";
        }

        // The delimiter \A matches only at the start of input, so the first token is the whole
        // stream; an empty stream has no token and yields an empty string.
        final Scanner scanner = new Scanner(jsonStream, charset).useDelimiter("\\A");
        return scanner.hasNext() ? scanner.next() : "";
    }
}
