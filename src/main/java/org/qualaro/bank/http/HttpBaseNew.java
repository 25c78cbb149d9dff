package org.qualaro.bank.http;

import android.os.Handler;
import android.os.Looper;

import com.dorrifen.banking.commons.concurrent.Concurrency;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Plain asynchronous HTTP for content feeds (product catalogue, its CSS, the Connect feed). A
 * transport is sent on a worker thread and its listener hears back on the main thread. With the
 * cache on, a GET carries the validators of the last stored answer for its URL, and a 304 answer
 * reads back that stored body.
 */
public final class HttpBaseNew {
    private static final Map<String, Cached> cache = new ConcurrentHashMap<>();

    private HttpBaseNew() {
    }

    /** Hears how a transport ended: its answer or errors, progress, or a cancelled query. */
    public interface StateCommitter {
        void responseReceived(HttpTransport response);

        void responseProgress(String contentType, int contentLength, int progressPercentage);

        void queryCancelled();
    }

    /** One form parameter. */
    public static final class Param {
        public final String name;
        public final String value;

        public Param(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }

    private static final class Cached {
        final String etag;
        final String lastModified;
        final String body;

        Cached(String etag, String lastModified, String body) {
            this.etag = etag;
            this.lastModified = lastModified;
            this.body = body;
        }
    }

    /** A request and, once sent, its answer. */
    public static final class HttpTransport {
        public enum METHOD { GET, POST }

        public enum RESPONSE_FORMAT { JSON, JSON_HTML, PLAIN }

        public final Map<String, Param> params = new LinkedHashMap<>();
        private final String url;
        private final METHOD method;
        private final RESPONSE_FORMAT format;
        private int connectTimeout = 30000;
        private int readTimeout = 30000;
        private final List<Throwable> errors = new ArrayList<>();
        private int statusCode;
        private String body;
        private String etag;
        private String lastModified;
        private boolean sent;

        public HttpTransport() {
            this(null, METHOD.POST, RESPONSE_FORMAT.PLAIN);
        }

        public HttpTransport(String url, METHOD method, RESPONSE_FORMAT format) {
            this.url = url;
            this.method = method;
            this.format = format;
        }

        public void setConnectTimeout(int millis) {
            connectTimeout = millis;
        }

        public void setReadTimeout(int millis) {
            readTimeout = millis;
        }

        public List<Throwable> getErrors() {
            return errors;
        }

        public int getStatusCode() {
            return statusCode;
        }

        /**
         * The answer's body, a JSONObject for the JSON formats and a String for PLAIN. With fresh
         * false, an answer without a body (304) gives the body stored for the URL.
         */
        public Object readBody(boolean fresh) throws JSONException {
            String text = body;
            if (text == null && !fresh) {
                Cached cached = cache.get(url);
                text = cached == null ? null : cached.body;
            }
            if (text == null || format == RESPONSE_FORMAT.PLAIN) {
                return text;
            }
            return new JSONObject(text);
        }

        public Object getResponse(boolean fresh) throws JSONException {
            return readBody(fresh);
        }

        private void send(boolean conditional) {
            sent = true;
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(connectTimeout);
                connection.setReadTimeout(readTimeout);
                connection.setRequestMethod(method.name());
                Cached cached = cache.get(url);
                if (conditional && cached != null) {
                    if (cached.etag != null) {
                        connection.setRequestProperty("If-None-Match", cached.etag);
                    }
                    if (cached.lastModified != null) {
                        connection.setRequestProperty("If-Modified-Since", cached.lastModified);
                    }
                }
                if (method == METHOD.POST) {
                    byte[] form = encodeParams(this, "utf-8").getBytes(StandardCharsets.UTF_8);
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    connection.getOutputStream().write(form);
                }
                statusCode = connection.getResponseCode();
                etag = connection.getHeaderField("ETag");
                lastModified = connection.getHeaderField("Last-Modified");
                if (statusCode != HttpURLConnection.HTTP_NOT_MODIFIED) {
                    InputStream in = statusCode < 400 ? connection.getInputStream() : connection.getErrorStream();
                    body = in == null ? null : readAll(in);
                }
            } catch (IOException | RuntimeException e) {
                errors.add(e);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
    }

    /** Sends the transport, conditionally on the stored answer for its URL when useCache is set. */
    public static void execute(final HttpTransport transport, final StateCommitter listener, final boolean useCache) {
        Concurrency.INSTANCE.getParallelExecutorService().execute(() -> {
            transport.send(useCache);
            deliver(transport, listener);
        });
    }

    /**
     * Reads the transport's resource: sends it unless it was sent already, and with store set
     * keeps a successful answer for later conditional requests.
     */
    public static void fetch(final HttpTransport transport, final StateCommitter listener, final boolean store) {
        Concurrency.INSTANCE.getParallelExecutorService().execute(() -> {
            if (!transport.sent || transport.body == null && transport.errors.isEmpty()) {
                transport.send(false);
            }
            if (store && transport.errors.isEmpty() && transport.statusCode == HttpURLConnection.HTTP_OK && transport.body != null) {
                cache.put(transport.url, new Cached(transport.etag, transport.lastModified, transport.body));
            }
            deliver(transport, listener);
        });
    }

    /** The transport's parameters as a form body: name=value pairs joined by '&'. */
    public static String encodeParams(HttpTransport transport, String charset) {
        StringBuilder form = new StringBuilder();
        try {
            for (Param param : transport.params.values()) {
                if (form.length() > 0) {
                    form.append('&');
                }
                form.append(URLEncoder.encode(param.name, charset)).append('=')
                        .append(URLEncoder.encode(param.value == null ? "" : param.value, charset));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalArgumentException(charset, e);
        }
        return form.toString();
    }

    private static void deliver(final HttpTransport transport, final StateCommitter listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.responseReceived(transport));
        }
    }

    private static String readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }
}
