/*
 * Sends a Request through the HTTP client from the registry and turns the reply into a
 * NetworkResponse. getNetworkResponse drives the flow. sendRequest builds and runs the HTTP
 * request, and the status is then checked for session redirects and against the caller's code
 * lists. Finally the body is opened and, unless a successful body is empty, parseResponse decodes
 * it. Errors other than session errors surface as a ProxyException saying "Service Unavailable".
 * The response, or its stream result, is closed on every path.
 */
package app.reflect;

import com.fasterxml.jackson.core.type.TypeReference;
import com.dorrifen.banking.android.commons.uplift.network.model.HttpMethod;
import com.dorrifen.banking.android.commons.uplift.network.model.Request;
import com.dorrifen.banking.common.exceptions.MultipleSessionErrorProxyException;
import com.dorrifen.banking.common.exceptions.SessionErrorProxyException;
import com.dorrifen.banking.common.exceptions.SessionTimeoutErrorProxyException;
import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.http.HttpClientException;
import com.dorrifen.banking.commons.http.HttpRequest;
import com.dorrifen.banking.commons.http.HttpStatus;
import com.dorrifen.banking.commons.json.JsonParserException;
import com.dorrifen.banking.services.proxy.ProxyException;
import com.dorrifen.banking.uplift.model.NetworkResponse;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

public class ProxyHttpClient {
    /**
     * Shared by all instances and by the static helpers; each constructor overwrites it with the
     * runtime class's simple name, and it stays null until the first instance is created.
     */
    private static String tag;

    static {
        // Creates one ConstructorMarker when the class loads and discards it.
        new ConstructorMarker((byte) 0);
    }

    public ProxyHttpClient() {
        String simpleName = getClass().getSimpleName();
        tag = simpleName;
    }

    /**
     * Decodes the stream into T using exactly one of typeReference or clazz. With neither it
     * returns null without reading, and with both it throws. Once parsing starts the stream is
     * closed, and a failed close throws a ProxyException that replaces any result or earlier
     * exception.
     */
    private final <T> T parseResponse(InputStream inputStream, TypeReference<T> typeReference, Class<T> clazz) throws ProxyException {
        if (clazz == null && typeReference == null) {
            return null;
        } else if (clazz != null && typeReference != null) {
            throw new ProxyException("Only one reference type should be provided either typeReference or clazz");
        } else {
            JsonParser2 jsonParser = new JsonParserFactory().getJsonParser();

            try {
                T parsed;
                if (typeReference != null) {
                    parsed = jsonParser.parseStreamWithType(inputStream, typeReference);
                    if (parsed == null) {
                        parsed = jsonParser.parseStream(inputStream, clazz);
                    }
                } else {
                    parsed = jsonParser.parseStream(inputStream, clazz);
                }

                return parsed;
            } catch (JsonParserException e) {
                logger().warn(tag, "JsonParserException", e);
                throw new ProxyException(e);
            } finally {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    logger().warn(tag, "Failed to close stream resource", e);
                    throw new ProxyException(e);
                }
            }
        }
    }

    /**
     * Builds an HttpRequest from the Request and executes it, wrapping client failures in a
     * ProxyException. A null request still reaches the builder, with a null URI and no other
     * settings.
     */
    private static HttpResponse sendRequest(Request request) throws ProxyException {
        HttpClient httpClient = CommonsRegistry.INSTANCE.lookup(HttpClientFactory.class).createClient();

        try {
            HttpRequest.Builder builder = new HttpRequest.Builder(request != null ? request.getUri() : null);
            // Redirects are not followed, so a 302 reply reaches getNetworkResponse, which
            // inspects its Location header.
            builder.allowRedirects = false;

            // Boolean.TRUE.equals treats a null flag as false, so only an explicit true raises
            // both timeouts to 60000.
            if (request != null && Boolean.TRUE.equals(request.getRequiresIncreasedTimeOut())) {
                builder.connectTimeout = 60000;
                builder.socketTimeout = 60000;
                builder.maxRedirects = 60000;
            }

            if ((request != null ? request.getHeaders() : null) != null) {
                builder.headers = request.getHeaders();
            }

            // When the request supplied headers, builder.headers is that same map object, so the
            // version header is added to the request's map too.
            if ((request != null ? request.getXClientApiVersion() : null) != null) {
                builder.headers.put("X-Client-API-Version", request.getXClientApiVersion());
            }

            if ((request != null ? request.getCookieStore() : null) != null) {
                builder.cookieStore = request.getCookieStore();
            }

            if ((request != null ? request.getSession() : null) != null) {
                builder.headerProvider = (HttpConfig) request.getSession();
            }

            HttpRequest.Builder.HttpRequestMethod httpRequestMethod;
            // Only POST and DELETE set a method; a null request, a null method or any other method
            // leaves the builder's default.
            if (request != null) {
                HttpMethod httpMethod = request.getHttpMethod();
                if (httpMethod != null) {
                    switch (httpMethod) {
                        case POST:
                            httpRequestMethod = HttpRequest.Builder.HttpRequestMethod.POST;
                            if (request.getContent() != null) {
                                String content = request.getContent();
                                String contentType = request.getContentType();
                                builder.method = httpRequestMethod;
                                builder.payload = content;
                                builder.body = contentType;
                            } else {
                                builder.method = httpRequestMethod;
                            }
                            break;
                        case DELETE:
                            builder.method = HttpRequest.Builder.HttpRequestMethod.DELETE;
                            break;
                        default:
                            break;
                    }
                }
            }

            HttpRequest httpRequest = builder.build();
            return httpClient.execute(httpRequest);
        } catch (HttpClientException e) {
            logger().warn(tag, "HttpClientException", e);
            throw new ProxyException(e);
        }
    }

    public <T> NetworkResponse<T> getNetworkResponse(Request request, TypeReference<T> typeReference, Class<T> clazz, int[] successCodes, int[] validInvalidCodes) throws HttpClientException, ProxyException, IOException {
        NetworkResponse<T> networkResponse = new NetworkResponse<>();
        StreamResult<HttpResponse> responseBody2 = null;
        HttpResponse inResponse = null;

        try {
            inResponse = sendRequest(request);
            String logTag = tag;
            StringBuilder message = new StringBuilder();
            message.append(" response received-- ");
            message.append(request != null ? request.getUri() : null);
            logger().debug(logTag, message.toString());
            if (inResponse != null) {
                HttpStatus httpStatus = inResponse.getStatus();
                if (httpStatus != null) {
                    networkResponse.setCode(httpStatus.getCode());
                }
            }

            // A 302 is checked for session errors by a case-insensitive search of its Location
            // header. A Location containing "tam_op=MultipleSessions" throws
            // MultipleSessionErrorProxyException, and one containing "TAM_OP=LOGIN" throws
            // SessionTimeoutErrorProxyException. Any other 302 goes on to the status check.
            if ((inResponse != null ? inResponse.getStatus() : null) == HttpStatus.MOVED_TEMPORARILY) {
                HttpResponse receivedResponse = inResponse;
                String location = receivedResponse.getHeader("LOCATION");
                if (StringUtil.containsIgnoreCase(location, "TAM_OP=MultipleSessions")) {
                    throw new MultipleSessionErrorProxyException();
                }

                if (StringUtil.containsIgnoreCase(location, "tam_op=login")) {
                    throw new SessionTimeoutErrorProxyException();
                }
            }

            // A status found in neither list is rejected. For example, with successCodes {200} and
            // validInvalidCodes {400}, a 500 throws, while a 400 continues and is parsed as an
            // unsuccessful response.
            if (inResponse != null && !kotlin.collections.ArraysKt.contains(successCodes, inResponse.getStatus().getCode()) && !kotlin.collections.ArraysKt.contains(validInvalidCodes, inResponse.getStatus().getCode())) {
                StringBuilder statusMessage = new StringBuilder();
                statusMessage.append("Invalid http-successStatus in response: ");
                statusMessage.append(inResponse.getStatus());
                throw new ProxyException(statusMessage.toString());
            }

            // Only an empty content type is rejected; a null one passes this check.
            if ("".equals(inResponse != null ? inResponse.getContentType() : null)) {
                StringBuilder contentTypeMessage = new StringBuilder();
                contentTypeMessage.append("Invalid content-type in response: ");
                contentTypeMessage.append(inResponse.getContentType());
                throw new ProxyException(contentTypeMessage.toString());
            }

            responseBody2 = new ProximityStreamResult(inResponse);
            // Success means the recorded code is in successCodes; a code accepted only through
            // validInvalidCodes yields an unsuccessful response whose body is still parsed.
            if (kotlin.collections.ArraysKt.contains(successCodes, networkResponse.getCode())) {
                networkResponse.setSuccessful(true);
            } else {
                networkResponse.setSuccessful(false);
            }

            // A successful response reads from openBodyStream and an unsuccessful one from
            // openStream; the pushback wrapper lets one peeked byte be returned.
            PushbackInputStream responseInputStream = new PushbackInputStream(networkResponse.isSuccessful() ? responseBody2.openBodyStream() : responseBody2.openStream());
            if (networkResponse.isSuccessful()) {
                // Peek one byte: an empty successful body leaves the result unset.
                int nextByte = responseInputStream.read();
                if (nextByte == -1) {
                    // Returning here still runs the finally block, so the stream result is closed.
                    return networkResponse;
                }
                // The peeked byte is pushed back so the parser sees the whole body.
                responseInputStream.unread(nextByte);
            }

            // Only typeReference is passed, with a null class, so a null typeReference leaves the
            // result null.
            networkResponse.setResult((T) parseResponse(responseInputStream, typeReference, (Class) null));
        } catch (Exception e) {
            logger().warn(tag, "getNetworkResponse", e);
            // Exceptions that are SessionErrorProxyException instances propagate unchanged.
            // Everything else, including the ProxyExceptions thrown above, is wrapped as "Service
            // Unavailable" with the original as its cause.
            if (e instanceof SessionErrorProxyException) {
                throw e;
            }

            throw (ProxyException) new ProxyException("Service Unavailable").initCause(e);
        } finally {
            try {
                // When the stream result was created it is closed instead of the raw response;
                // before that point the response itself is closed. Close failures are only logged
                // and do not change the outcome.
                if (responseBody2 == null) {
                    if (inResponse != null) {
                        inResponse.close();
                    }
                } else {
                    responseBody2.close();
                }
            } catch (IOException e) {
                logger().warn(tag, "Failed to close stream resource", e);
            }
        }

        return networkResponse;
    }

    // Looks up the shared logger on first use.
    private static AppLogger logger() {
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        return LoggerHolder.logger;
    }

    /**
     * The public constructor ignores its byte and delegates to the private no-argument one.
     */
    public static final class ConstructorMarker {
        private ConstructorMarker() {}

        public ConstructorMarker(byte marker) {
            this();
        }
    }
}
