/*
 * Parses the body of a StreamResult into an object of the requested class through a
 * JsonParserFactory, first choosing the parser's mode and charset. The three-argument form passes
 * a null charset to the four-argument form. That form configures a new factory, gets a JsonParser2
 * from it and parses the stream from openBodyStream. An IOException or JsonParserException is
 * logged through the lazily looked-up shared logger and rethrown as RepositoryException.
 * getCharset pulls the charset parameter out of a content-type string so a charset can come from
 * an HTTP response.
 */
package app.reflect;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.json.JsonParserException;
import com.dorrifen.banking.services.repository.RepositoryException;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Base for repositories that parse a StreamResult into a model object with JsonParserFactory.
 */
public abstract class AbstractJsonRepository {

    private static final String TAG = "AbstractJsonRepository";

    /**
     * With a null charset, the charset can only come from an HttpResponse content type or the
     * parser default.
     */
    protected <T> T getModelResult(StreamResult proxyResult, Class<T> clazz, boolean isTransformed) throws RepositoryException {
        return getModelResult(proxyResult, clazz, isTransformed, null);
    }

    /**
     * proxyResult must be non-null. Charset precedence: the explicit argument first, then the
     * charset in an HttpResponse content type, otherwise the parser default. isTransformed
     * switches the parser to mode 1.
     */
    protected <T> T getModelResult(StreamResult proxyResult, Class<T> clazz, boolean isTransformed, String charset) throws RepositoryException {
        try {
            // A new factory on every call keeps mode and charset settings from carrying over
            // between parses.
            JsonSink parserFactory = new JsonParserFactory();
            if (isTransformed) {
                parserFactory.mode = 1;
            }

            if (charset != null) {
                // The logger is looked up in CommonsRegistry on first use and cached in
                // LoggerHolder, so later calls skip the lookup.
                if (LoggerHolder.logger == null) {
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                LoggerHolder.logger.debug(TAG, "Setting parser charset to: " + charset);
                parserFactory.put("charset", charset);

            } else {
                Object o = proxyResult.value;
                if (o instanceof HttpResponse) {
                    String responseCharset = getCharset(((HttpResponse) o).getContentType());
                    if (responseCharset != null) {
                        if (LoggerHolder.logger == null) {
                            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                        }
                        LoggerHolder.logger.debug(TAG, "Proximity response content type charset: " + responseCharset);
                        parserFactory.put("charset", responseCharset);
                    }
                }
            }

            JsonParser2 parser = null;
            parser = parserFactory.getJsonParser();

            // Neither the stream nor proxyResult is closed here, so closing stays with the caller.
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
        }
    }

    public String getCharset(String contentType) {
        if (contentType == null) {
            return null;
        }
        String charset = null;
        // Example: "application/json; charset=UTF-8" yields "UTF-8", because [^;]* stops at the
        // next semicolon or the end. The match is case-sensitive, so "Charset=" is not found and
        // null is returned. Spaces before a following semicolon stay in the result.
        Matcher m = Pattern.compile("charset=([^;]*)").matcher(contentType);
        if (m.find()) {
            charset = m.group(1);
        }
        return charset;
    }
}
