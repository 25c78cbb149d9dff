/*
 * Parses the stream's text as a JSON object for the products listener, while CSS requests are only
 * logged and never answered.
 */
package app.reflect;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stub that reads the products JSON from a stream and only logs CSS requests.
 */
public final class MorelloProxyCssLoader implements ProductContentSource {

    public static MorelloProxyCssLoader instance;

    /**
     * In this class the value is used only as the log message text for both methods.
     */
    private static String proxyStubClass = "org.telratro.morello.proxy.MorrelloProxyStub";

    public InputStream stream;

    @Override
    public final void loadJson(final ProductsBuilder.ResponseListener listener) {
       try {
            // keeps the IOException catch below legal
            if (false) {
                throw (IOException) null;
            }
            final InputStream stream = this.stream;
            final String data = ProductDataHelper.readText(stream);
            final JSONObject json = new JSONObject(data);
            // This loader always passes false as the second argument.
            listener.onResponse(json, false);
      } catch (JSONException | IOException ex) {
         final String tag = proxyStubClass;
         if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
         }
         LoggerHolder.logger.error(tag, ex);
      }
    }

    @Override
    public final void loadCss(final ProductsBuilder.ResponseListener listener) {
       // The listener is not called here, so no CSS response follows a loadCss call.
       final String tag = proxyStubClass;
       if (null == LoggerHolder.logger) LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
       LoggerHolder.logger.debug(tag, "requestProductsCss");
    }
}
