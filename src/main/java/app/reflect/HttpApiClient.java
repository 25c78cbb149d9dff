/*
 * Sends one HTTP request to a service endpoint and returns the response body as text. callApi
 * checks its arguments, appends the method name to the base URL and makes up to three attempts
 * through performRequest. performRequest opens the connection through the inherited
 * openConnection, writes an optional body, reads the status and the body, and reports each phase
 * to the ViewUtils2 hooks. Any status above 210 is raised as an IOException, so it counts as a
 * failed attempt and is retried like a network error.
 */
package app.reflect;

import com.rsa.mobilesdk.sdk.MobileAPI;
import com.rsa.mobilesdk.sdk.api.ApiConstants;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.Map;

final class HttpApiClient extends HttpRequestFactory {
    private HttpApiClient() {
    }

    /**
     * The constructor is private, so instances are created only through this factory.
     */
    public static HttpApiClient create() {
        return new HttpApiClient();
    }

    /**
     * Returns the body of the first successful attempt, or null when that attempt had no readable
     * body. The exception from the third failed attempt propagates to the caller.
     */
    final String callApi(String url, ApiConstants.ApiMethods apiMethod, Map<String, String> headers, String body) throws IOException {
        String response = null;
        if (url == null) {
            throw new IllegalArgumentException("URL should not be null");
        }
        if (apiMethod == null) {
            throw new IllegalArgumentException("ApiMethods should not be null");
        } else if (apiMethod.getMethodName() == null) {
            throw new IllegalArgumentException("Method name should not be null");
        } else if (apiMethod.getMethodType() != null) {
            // The method name is appended directly, so url must already end with any separator it
            // needs, such as a base ending in a slash.
            String requestUrl = url + apiMethod.getMethodName();
            if (MobileAPI.d) {
            }
            // At most three attempts: a success sets retry to 3 so the loop exits, and a failure
            // on the first or second attempt moves straight to the next one with no delay.
            for (int retry = 0; retry < 3; retry++) {
                try {
                    String callHttp = performRequest(requestUrl, apiMethod.getMethodType(), headers, body);
                    retry = 3;
                    response = callHttp;
                } catch (Exception ex) {
                    if (ex.getMessage() != null) {
                        ex.getMessage();
                        boolean debug = MobileAPI.d;
                    }
                    // On the last attempt (retry 2) the caught exception is rethrown instead of
                    // retried.
                    if (retry + 1 >= 3) {
                        throw ex;
                    }
                }
            }
            return response;
        } else {
            throw new IllegalArgumentException("Method type should not be null");
        }
    }

    /**
     * Each connection phase is reported through ViewUtils2: onRequestStart before it,
     * onRequestSent or onResponseRead after it, and onRequestFailed just before an IOException is
     * rethrown.
     */
    private static String performRequest(String urlSpec, String method, Map<String, String> headers, String body) throws IOException {
        InputStream inputStream = null;
        String response = null;
        HttpURLConnection httpConnection = null;
        try {
            httpConnection = openConnection(urlSpec, method, headers);
            if (httpConnection == null) {
                throw new IllegalStateException("HttpURLConnection/HttpsUrlConnection object should not be null");
            }
            // When a body is given it is written before connect(), encoded with the platform
            // default charset because the writer names none.
            if (body != null) {
                ViewUtils2.onRequestStart((URLConnection) httpConnection);
                OutputStream outputStream;
                try {
                    outputStream = httpConnection.getOutputStream();
                    ViewUtils2.onRequestSent(httpConnection);
                } catch (IOException e) {
                    ViewUtils2.onRequestFailed(httpConnection, e);
                    throw e;
                }
                Writer writer = new OutputStreamWriter(outputStream);
                writer.write(body);
                writer.flush();
            }
            ViewUtils2.onRequestStart((URLConnection) httpConnection);
            try {
                httpConnection.connect();
                ViewUtils2.onRequestSent(httpConnection);
            } catch (IOException e) {
                ViewUtils2.onRequestFailed(httpConnection, e);
                throw e;
            }
            ViewUtils2.onRequestStart((URLConnection) httpConnection);
            int responseCode;
            try {
                responseCode = httpConnection.getResponseCode();
                ViewUtils2.onResponseRead(httpConnection);
            } catch (IOException e) {
                ViewUtils2.onRequestFailed(httpConnection, e);
                throw e;
            }
            ViewUtils2.onRequestStart((URLConnection) httpConnection);
            String responseMessage;
            try {
                responseMessage = httpConnection.getResponseMessage();
                ViewUtils2.onResponseRead(httpConnection);
            } catch (IOException e) {
                ViewUtils2.onRequestFailed(httpConnection, e);
                throw e;
            }
            // Only codes up to 210 pass: 200 or 204 go on to read the body, while 301 or 404 throw
            // and let callApi retry.
            if (responseCode > 210) {
                throw new IOException("HTTP error code: " + responseCode + "HTTP message: " + responseMessage);
            }
            inputStream = ViewUtils2.getInputStream(httpConnection);
            if (inputStream != null) {
                response = DeviceUtils2.readAll(inputStream);
            }
        } finally {
            // Whether the request succeeded or threw, the body stream is closed and the connection
            // is disconnected.
            if (inputStream != null) {
                inputStream.close();
            }
            if (httpConnection != null) {
                httpConnection.disconnect();
            }
        }
        return response;
    }
}
