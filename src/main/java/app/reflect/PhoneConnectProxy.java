/*
 * Sends phone call and cancel requests to the server as form-encoded POSTs and returns the
 * response as a StreamResult. Both public methods go through post, which resolves the path with
 * the UriResolver from CommonsRegistry and serializes the okhttp FormBody to a UTF-8 string. It
 * then attaches the CompassSession as the header provider and executes the request. A null body or
 * a missing resolver raises ProxyException, while a non-OK status or an HTTP client error is
 * logged and produces a null result.
 */
package app.reflect;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.http.HttpClientException;
import com.dorrifen.banking.commons.http.HttpRequest;
import com.dorrifen.banking.commons.http.HttpStatus;
import com.dorrifen.banking.services.proxy.ProxyException;
import com.dorrifen.banking.sgb.connect.services.model.PhoneCancelRequest;
import com.dorrifen.banking.sgb.connect.services.model.PlaceCallRequest;

import okhttp3.FormBody;
import okio.Buffer;

import java.io.IOException;

public final class PhoneConnectProxy implements PhoneService {
    private static final String tag = "com.dorrifen.banking.sgb.connect.services.proxy.impl.DefaultConnectProxy";

    static {
        new ObjectMapper();
    }

    @Override
    public final StreamResult placeCall(PlaceCallRequest placeCallRequest) throws ProxyException {
        return post("/services/phoneToken", placeCallRequest.getFormBody());
    }

    @Override
    public final StreamResult cancelCall(PhoneCancelRequest phoneCancelRequest) throws ProxyException {
        return post("/services/phoneCancel", phoneCancelRequest.getFormBody());
    }

    private static StreamResult post(String str, FormBody body) throws ProxyException {
        if (body != null) {
            UriResolver uriResolver = CommonsRegistry.INSTANCE.lookup(UriResolver.class);
            if (uriResolver != null) {
                HttpRequest.Builder builder = new HttpRequest.Builder(uriResolver.resolveHostPath(str));
                String content = serializeBody(body);
                builder.method = HttpRequest.Builder.HttpRequestMethod.POST;
                builder.payload = content;
                // The content type is placed in the builder's body field, and the serialized form
                // goes in payload.
                builder.body = "application/x-www-form-urlencoded";
                builder.headerProvider = SessionManager.getSession(CompassSession.class);
                HttpRequest build = builder.build();
                HttpResponse httpResponse = null;
                try {
                    httpResponse = JavaHttpClientFactory.create().createClient().execute(build);
                    // Any status other than OK is turned into an HttpClientException, so it takes
                    // the same logging path below and also returns null.
                    if (HttpStatus.OK != httpResponse.getStatus()) {
                        throw new HttpClientException("Invalid http status code");
                    }
                    return new ProximityStreamResult(httpResponse);
                } catch (HttpClientException e) {
                    if (LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    }
                    LoggerHolder.logger.error(tag, e);
                    // Callers get null rather than an exception for HTTP failures;
                    // DefaultPhoneRepository passes that value straight to its parser.
                    return null;
                } finally {
                    // Runs on every path. httpResponse is still null here if execute threw before
                    // returning.
                    StreamUtil.closeConnection(httpResponse);
                }
            } else {
                throw new ProxyException("UriResolver implementation could not be found.");
            }
        } else {
            throw new ProxyException("body is null");
        }
    }

    /**
     * Writes the form into an okio Buffer and reads every buffered byte back as UTF-8. A null form
     * yields an empty string, and an IOException from the write becomes a ProxyException.
     */
    private static String serializeBody(FormBody formBody) throws ProxyException {
        try (Buffer buffer = new Buffer()) {
            if (formBody != null) {
                formBody.writeTo(buffer);
                return buffer.readString(buffer.size(), Charsets.UTF8_CHARSET);
            }
            return "";
        } catch (IOException e) {
            throw new ProxyException(e);
        }
    }
}
