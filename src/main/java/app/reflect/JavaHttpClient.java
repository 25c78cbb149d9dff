/*
 * Sends GET, POST and DELETE requests over HttpURLConnection and wraps the outcome as a response.
 * execute runs doExecute. In debug mode, doExecute first replaces the process-wide default SSL
 * context and HTTPS socket factory. It then opens a connection, applies redirect, header, cookie
 * and timeout settings from the request, and calls the method for the request's type to get the
 * status. Headers, content type and cookies are read back from the connection, and the finished
 * response passes through AkamaiErrorReporter. The device-id provider and logger are looked up
 * lazily and cached in shared holder fields.
 */
package app.reflect;

import app.DeleteRequest;
import app.GetRequest;
import app.PostRequest;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.http.HttpClientException;
import com.dorrifen.banking.commons.http.HttpRequest;
import com.dorrifen.banking.commons.http.HttpStatus;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.CookieStore;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;

public final class JavaHttpClient implements HttpClient {
    private static final String TAG = "JavaHttpClient";
    private static final byte[] encodedData = new byte[]{};
    private static final int decodeKey = 0xAB;

    private static final Charset utf8Charset = Charset.forName("UTF-8");

    /**
     * Each execute call replaces this field, so it holds only the most recent request's
     * connection.
     */
    private HttpURLConnection connection;

    /**
     * Open a new connection to the URI and write to it if it is a POST request.
     *
     * @param request The request definition
     * @return A response object from the HTTP request
     * @throws HttpClientException When an operation of this client fails to execute
     */
    @Override
    public final HttpResponse execute(HttpRequest request) {
        // Any failure inside doExecute, checked or not, reaches the caller unchanged because
        // doExecute rethrows it without wrapping.
        return doExecute(request);
    }

    private HttpResponse doExecute(HttpRequest request) {
        try {
            if (DeviceIdHolder.provider == null) {
                DeviceIdHolder.provider =
                        CommonsRegistry.INSTANCE.lookup(DeviceIdProvider.class);
            }
            // Everything in this block changes process-wide defaults, so it affects every later
            // HTTPS connection in the process, not just this request.
            if (DeviceIdHolder.provider.isDebugMode()) {
                try {
                    if (LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    }
                    LoggerHolder.logger.debug(HttpUtils.TAG, "Installing Debug SSL Trust Manager");

                    // Install a context that validates certificate chains with the platform's trust managers
                    SSLContext sc = SSLContext.getInstance("SSL");
                    // A non-zero result from collect is combined with a constant and passed, with
                    // a second constant, to a static method located by reflection. That method's
                    // class and method names come from decodeString.
                    int checkResult = EnvironmentChecks.collect(new ArrayList<>());
                    if (checkResult != 0) {
                        long encodedResult = checkResult ^ 0xeab7d14100000000L;
                        try {
                            Object[] invokeArguments = new Object[2];
                            invokeArguments[1] = -357052096L;
                            invokeArguments[0] = encodedResult;
                            byte classOffset = (byte) -1;
                            byte classSeed = (byte) (classOffset + 1);
                            Object[] className = new Object[1];
                            decodeString(classOffset, classSeed, (byte) classSeed, className);
                            Class<?> targetClass = Class.forName((String) className[0]);
                            byte methodOffset = (byte) (decodeKey & 7);
                            byte methodSeed = (byte) (methodOffset - 2);
                            Object[] methodName = new Object[1];
                            decodeString(methodOffset, methodSeed, (byte) methodSeed, methodName);
                            targetClass.getMethod((String) methodName[0], long.class, long.class)
                                    .invoke(null, invokeArguments);
                        } catch (Throwable t) {
                            // Method.invoke wraps exceptions thrown by the target in
                            // InvocationTargetException. Throwing the cause exposes the target's
                            // own exception, which then leaves doExecute through the outer catch.
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    }
                    // Null arguments make SSLContext use its default key managers, trust managers
                    // and random source.
                    sc.init(null, null, null);
                    // Every later SSLContext.getDefault caller in the process receives this
                    // context.
                    SSLContext.setDefault(sc);

                    // The next four log lines report the protocols, cipher suites and client-auth
                    // flags this context supports, before its socket factory is installed.
                    SSLParameters parameters = sc.getSupportedSSLParameters();
                    if (LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    }
                    LoggerHolder.logger.debug(HttpUtils.TAG,
                            "SSLProtocols " + HttpUtils.joinWithSpaces(parameters.getProtocols()));
                    if (LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    }
                    LoggerHolder.logger.debug(HttpUtils.TAG,
                            "SSLCipherSuites " + HttpUtils.joinWithSpaces(parameters.getCipherSuites()));
                    if (LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    }
                    LoggerHolder.logger.debug(HttpUtils.TAG,
                            "SSLNeedClientAuth " + parameters.getNeedClientAuth());
                    if (LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    }
                    LoggerHolder.logger.debug(HttpUtils.TAG,
                            "SSLWantClientAuth " + parameters.getWantClientAuth());

                    // Install the socket factory; host names are checked by the platform's verifier
                    HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
                } catch (NoSuchAlgorithmException e) {
                    // A failure to build or initialise the context is only logged, and the request
                    // continues with whatever SSL defaults were already set.
                    if (LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    }
                    LoggerHolder.logger.warn(HttpUtils.TAG, e.getMessage(), e);
                } catch (KeyManagementException e) {
                    if (LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    }
                    LoggerHolder.logger.warn(HttpUtils.TAG, e.getMessage(), e);
                }
            }

            // set up redirects
            HttpURLConnection.setFollowRedirects(request.isSecure());
            // Stays null when the request is not a GET, POST or DELETE. Null passes the UNKNOWN
            // check below and is stored as the response status.
            HttpStatus httpStatus = null;

            connection = openConnection(request, null);
            // The static setter above changes the default for every HttpURLConnection created
            // afterwards. This line sets the same flag on this connection alone.
            connection.setInstanceFollowRedirects(request.isSecure());
            connection.setRequestProperty("User-Agent", request.getUserAgent());

            // add the request's cookies to the cookie settings
            HttpConfig config = request.getBodyProvider();
            // The request's cookies enter the config's cookie store only when isVerbose is true.
            if (request.isVerbose()) {
                config.getCookieStore().addCookies(request.getCookies().values());
            }

            // add headers
            if (request.isUseCache()) {
                // Headers are copied only when isUseCache is true. setRequestProperty replaces any
                // earlier value for the same key, so with ["a", "b"] under one key only "b"
                // reaches the connection.
                Map<String, Collection<String>> headers = request.getHeaders();

                for (Map.Entry<String, Collection<String>> entry : headers.entrySet()) {
                    String headerKey = entry.getKey();
                    Collection<String> values = headers.get(headerKey);

                    for (String value : values) {
                        connection.setRequestProperty(headerKey, value);
                    }
                }
            }

            CookieManager cookieManager = null;
            CookiePolicy policy = request.getCookiePolicy();
            CookieStore store = request.getCookieStore();

            Collection<Cookie> cookies = new ArrayList<Cookie>();

            // Without a request store, both the manager and the outgoing cookies come from the
            // config's cookie store. Otherwise a new CookieManager wraps the request's store,
            // using ACCEPT_ALL when the request gives no policy. Both branches assign
            // cookieManager, which the response-cookie step relies on.
            if (null == store) {
                // configure cookies
                cookieManager = config.getCookieStore().getCookieManager();

                // add all cookies unconditionally for this URI
                cookies.addAll(config.getCookieStore()
                        .getCookies(request.getUri().toString()));
            } else {
                if (null != policy) {
                    cookieManager = new CookieManager(store, policy);
                    cookies.addAll(CookieUtils.toCookies(store.get(request.getUri())));
                } else {
                    cookieManager = new CookieManager(store, CookiePolicy.ACCEPT_ALL);
                    cookies.addAll(CookieUtils.toCookies(store.get(request.getUri())));
                }
            }

            // The Cookie header is set on every request, built from whichever cookies the branch
            // above collected.
            String cookieHeader = config.getCookieStore().buildCookieHeader(cookies);
            connection.setRequestProperty("Cookie", cookieHeader);

            connection.setDoInput(true);
            // Both timeouts are in milliseconds. Zero means wait indefinitely, and negative values
            // make HttpURLConnection throw IllegalArgumentException.
            connection.setConnectTimeout(request.getConnectTimeout());
            connection.setReadTimeout(request.getSocketTimeout());

            // Each perform method sends the request and blocks until the response code arrives.
            // Headers and content read below therefore come from a completed exchange.
            if (request instanceof GetRequest) {
                httpStatus = performGet(connection);
            } else if (request instanceof PostRequest) {
                httpStatus = performPost((PostRequest) request, connection);
            } else if (request instanceof DeleteRequest) {
                httpStatus = performDelete(connection);
            }
            // UNKNOWN is the status HttpStatus.forCode reports for a code it does not map. Such a
            // response is rejected before any headers are read.
            if (HttpStatus.UNKNOWN == httpStatus) {
                throw new HttpClientException("Received unknown HTTP status code");
            }

            ResponseBase response = new HttpURLConnectionResponse(connection);

            request.getUri();

            // Each read from the connection below is bracketed by beginCall and endCall, matching
            // the pattern the perform methods use.
            ViewUtils2.beginCall(connection);
            Map<String, List<String>> outputHeaders = connection.getHeaderFields();
            ViewUtils2.endCall(connection);

            // Header names and values from the connection are copied into the response's own
            // header map, so they stay available after the connection is closed.
            if (outputHeaders != null) {
                response.headers.putAll(outputHeaders);
            }

            // load the connection data
            if (!request.isSendCookies()) {
                // The content type is copied into the response only when isSendCookies is false.
                ViewUtils2.beginCall(connection);
                String contentType = connection.getContentType();
                ViewUtils2.endCall(connection);
                response.contentType = contentType;
                ViewUtils2.beginCall(connection);
                connection.getContentLength();
                ViewUtils2.endCall(connection);
            }

            // parse cookies from the response headers
            try {
                URI uri = request.getUri();
                ViewUtils2.beginCall(connection);
                Map<String, List<String>> responseHeaders = connection.getHeaderFields();
                ViewUtils2.endCall(connection);
                // Saves the response's Set-Cookie headers through the manager chosen above. An
                // IOException is only logged, so a cookie failure never fails the request.
                cookieManager.put(uri, responseHeaders);
            } catch (IOException e) {
                if (LoggerHolder.logger == null) {
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                LoggerHolder.logger.warn(TAG, "Failed to set cookies", e);
            }

            // read the server's date if available
            ViewUtils2.beginCall(connection);
            long httpDate = connection.getDate();
            ViewUtils2.endCall(connection);
            // getDate returns 0 when the response has no Date header, so nothing is set in that
            // case.
            if (httpDate > 0) {
                GregorianCalendar.getInstance().setTimeInMillis(httpDate);
            }

            // store the status code in the response
            response.status = httpStatus;

            // report Akamai errors carried in the response headers
            return AkamaiErrorReporter.reportServerError(response, request.isFollowRedirects());
        } catch (Throwable thrown) {
            // rethrow's return type lets this be written as a throw statement, so the compiler
            // sees the method end here. At run time the original throwable propagates unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Opening does not contact the server yet. The connection is made at the first call that needs
     * it, such as getResponseCode or getOutputStream. A malformed URL and other I/O failures get
     * distinct messages.
     */
    private static HttpURLConnection openConnection(HttpRequest request, Object context) throws HttpClientException {
        HttpURLConnection connection = null;

        try {
            URL url = request.getUri().toURL();
            connection = (HttpURLConnection) url.openConnection();
        } catch (MalformedURLException e) {
            throw new HttpClientException("Malformed URL " + request.getUri(), e);
        } catch (IOException e) {
            throw new HttpClientException("Could not open connection to url " + request.getUri(), e);
        }

        return connection;
    }

    /**
     * The callFailed hook sees an I/O failure before it is rethrown. The outer catch then
     * disconnects and wraps it, so the caller gets HttpClientException and the connection is
     * released.
     */
    private static HttpStatus performGet(HttpURLConnection connection) throws HttpClientException {
        try {
            connection.setRequestMethod("GET");
            ViewUtils2.beginCall(connection);
            int responseCode;
            try {
                responseCode = connection.getResponseCode();
                ViewUtils2.endCall(connection);
            } catch (IOException e) {
                ViewUtils2.callFailed(connection, e);
                throw e;
            }

            return HttpStatus.forCode(responseCode);
        } catch (IOException e) {
            connection.disconnect();
            throw new HttpClientException(e);
        }
    }

    /**
     * Same sequence as performGet with the DELETE method. No request body is written.
     */
    private static HttpStatus performDelete(HttpURLConnection connection) throws HttpClientException {
        try {
            connection.setRequestMethod("DELETE");
            ViewUtils2.beginCall(connection);
            int responseCode;
            try {
                responseCode = connection.getResponseCode();
                ViewUtils2.endCall(connection);
            } catch (IOException e) {
                ViewUtils2.callFailed(connection, e);
                throw e;
            }

            return HttpStatus.forCode(responseCode);
        } catch (IOException e) {
            connection.disconnect();
            throw new HttpClientException(e);
        }
    }

    /**
     * Writes the body, then reads the response code. Content-Length and the written bytes use the
     * same charset: the one from the Content-Type's charset parameter, or UTF-8 when there is
     * none. A null body is sent as an empty string with Content-Length 0.
     */
    private HttpStatus performPost(PostRequest request, HttpURLConnection connection) throws HttpClientException {
        DataOutputStream streamResource = null;

        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);

            String body;
            String charset = null;

            if (request.body != null) {
                body = request.body;

                String contentType = request.contentType;
                connection.setRequestProperty("Content-Type", contentType);

                if (contentType != null) {
                    // Captures everything after "charset=" up to the next semicolon.
                    // "application/json; charset=ISO-8859-1" yields "ISO-8859-1", and
                    // "text/plain;charset=utf-8;q=1" yields "utf-8".
                    Pattern pattern = Pattern.compile("charset=([^;]*)");
                    Matcher matcher = pattern.matcher(contentType);

                    if (matcher.find()) {
                        charset = matcher.group(1);
                    }
                }
            } else {
                body = "";
            }

            // counted in the charset the body is written in below
            connection.setRequestProperty("Content-Length", Integer.toString(
                    (charset != null ? body.getBytes(charset) : body.getBytes(utf8Charset)).length));

            // Send post request
            try {
                ViewUtils2.beginCall(connection);

                OutputStream output;
                try {
                    // getOutputStream is where the connection is actually made. A failure here
                    // goes through callFailed before the outer catch wraps it.
                    output = connection.getOutputStream();
                    ViewUtils2.afterOutputOpened(connection);
                } catch (IOException e) {
                    ViewUtils2.callFailed(connection, e);
                    throw e;
                }

                streamResource = new DataOutputStream(output);

                // isInterrupted does not clear the flag, so the interrupt stays visible to callers
                // after the HttpClientException is thrown. Checking both before and after the
                // write stops the exchange at either point.
                if (Thread.currentThread().isInterrupted()) {
                    throw new InterruptedException();
                }

                DeviceIdProvider deviceIdProvider = DeviceIdHolder.provider;
                if (deviceIdProvider == null) {
                    deviceIdProvider = DeviceIdHolder.provider = CommonsRegistry.INSTANCE.lookup(DeviceIdProvider.class);
                }
                // With verbose logging, the entire body text is logged at debug level before it is
                // sent.
                if (deviceIdProvider.isVerboseLogging()) {
                    if (LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    }
                    LoggerHolder.logger.debug(TAG, body);
                }

                if (charset != null) {
                    if (LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    }
                    LoggerHolder.logger.debug(TAG, "Writing POST data with charset: " + charset);
                    streamResource.write(body.getBytes(charset));
                } else {
                    if (LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    }
                    LoggerHolder.logger.debug(TAG, "Writing POST data with default charset");
                    // the default charset is UTF-8, as Content-Length counts it
                    streamResource.write(body.getBytes(utf8Charset));
                }
                // Flushing pushes the bytes into the connection before getResponseCode below reads
                // the reply.
                streamResource.flush();

                if (Thread.currentThread().isInterrupted()) {
                    throw new InterruptedException();
                }
            } catch (InterruptedException e) {
                // The HttpClientException names the target URL and keeps the InterruptedException
                // as its cause.
                throw new HttpClientException("Http POST to " + connection.getURL() + " interrupted",
                        e);
            } catch (IOException e) {
                throw new HttpClientException(e);
            } finally {
                // Closing the DataOutputStream also closes the connection's output stream. A close
                // failure is only logged, so it cannot mask an exception already in flight.
                if (streamResource != null) {
                    try {
                        streamResource.close();
                    } catch (IOException e) {
                        if (LoggerHolder.logger == null) {
                            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                        }
                        LoggerHolder.logger.warn(TAG,
                                "Failed to close stream resource.", e);
                    }
                }
            }

            // The response code is requested only after the body stream has been closed in the
            // finally block above.
            ViewUtils2.beginCall(connection);

            int responseCode;
            try {
                responseCode = connection.getResponseCode();
                ViewUtils2.endCall(connection);
            } catch (IOException e) {
                ViewUtils2.callFailed(connection, e);
                throw e;
            }

            return HttpStatus.forCode(responseCode);
        } catch (IOException e) {
            connection.disconnect();
            throw new HttpClientException(e);
        }
    }

    // Decodes a string from encodedData into out[0].
    private static void decodeString(int offset, short lengthSeed, int valueSeed, Object[] out) {
        // Writes the running value as each output byte, then lowers it by the next input byte plus
        // 6, stopping after length bytes. new String(result, 0) uses each byte as a character's
        // low byte with a zero high byte.
        byte[] data = encodedData;
        int length = 5 - lengthSeed * 4;
        int value = 111 - valueSeed * 11;
        int index = offset + 4;
        byte[] result = new byte[length];
        int position;
        if (data == null) {
            value = value + -length - 6;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int next = position + 1;
            result[position] = (byte) value;
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            value = value + -data[index] - 6;
            position = next;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at the call site as an unchecked type, so no throws clause is needed. The
        // erased cast throws the original object as is, and the declared RuntimeException is never
        // returned.
        throw (T) thrown;
    }
}
