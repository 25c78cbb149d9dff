package com.dorrifen.banking.commons.http;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.cookies.CookieMap;

import java.net.CookiePolicy;
import java.net.CookieStore;
import java.net.URI;

import app.BaseRequest;
import app.reflect.Cancellable;
import app.reflect.ConfigReader;
import app.DeleteRequest;
import app.reflect.DeviceIdHolder;
import app.reflect.DeviceIdProvider;
import app.GetRequest;
import app.reflect.HttpConfig;
import app.reflect.ConfigHolder;
import app.PostRequest;

/**
 * HTTP request representation class that provides access to the fields
 * previously passed to the builder.
 * @see HttpRequest.Builder
 */
public interface HttpRequest {

    /**
     * Gets the cookie store that will be used to temporary store cookies during the
     * request.
     * 
     * @return The cookieStore set on the builder.
     */
    CookieStore getCookieStore();

    /**
     * Returns the connect timeout value in milliseconds.
     * 
     * @return The value for the timeout value.
     */
    int getConnectTimeout();

    /**
     * Returns the cookies set in this request.
     * 
     * @return The cookies set on the builder.
     */
    CookieMap getCookies();

    /**
     * Returns the cookie policy to use.
     * 
     * @return The cookie policy of this request.
     */
    CookiePolicy getCookiePolicy();

    /**
     * Indicates if the host will automatically follow redirect requests.
     * 
     * @return True if redirects should be automatically followed, otherwise false.
     */
    boolean isFollowRedirects();

    /**
     * Returns the socket timeout to use.
     * 
     * @return The value for the timeout value in milliseconds.
     */
    int getSocketTimeout();

    /**
     * Indicates if the host should send system cookies in this request.
     * 
     * @return True if system cookies should be sent, otherwise false.
     */
    boolean isSendCookies();

    /**
     * Returns the provider (if any) used in the building of the request.
     * 
     * @return The provider set on the builder.
     */
    HttpConfig getBodyProvider();

    /**
     * Returns the headers set in this request.
     * 
     * @return The headers set on the builder.
     */
    HttpHeaders getHeaders();

    /**
     * Indicates if the request is secure.
     * 
     * @return True if the request is secure, otherwise false.
     */
    boolean isSecure();

    /**
     * Get the full URI get or post will be performed against.
     * 
     * @return The uri used in the building of this request.
     */
    URI getUri();

    /**
     * Indicates if the cache is used for this request.
     * 
     * @return True if the cache is used, otherwise false.
     */
    boolean isUseCache();

    /**
     * Returns the user agent value.
     * 
     * @return The userAgent set on the builder.
     */
    String getUserAgent();

    /**
     * Indicates if the host is to be verbose in it's logging.
     * 
     * @return True if the host is to be verbose, otherwise false.
     */
    boolean isVerbose();

    /**
     * The builder to create a request.
     */
    public final static class Builder {

        /**
         * Any constant other than POST and DELETE is built as a GET request.
         */
        public enum HttpRequestMethod {

            /**
             * HTTP POST method.
             */
            POST,

            /**
             * HTTP GET method.
             */
            GET,

            /**
             * HTTP DELETE method.
             */
            DELETE
        };

        /*
         * Required fields.
         */

        /**
         * The target URI to connect to.
         *
         */
        private URI uri;

        /**
         * The HTTP method to use.
         *
         */
        public HttpRequestMethod method;

        /*
         * Optional fields.
         */

        /**
         * Socket/read timeout for the request.
         *
         */
        public int socketTimeout;

        /**
         * Connection timeout for the request.
         *
         */
        public int connectTimeout;

        /**
         * String representing the agent
         *
         */
        public String userAgent;

        /**
         * Indicates if redirects are allowed for this request
         *
         */
        public boolean allowRedirects;

        /**
         * true if verbose logging output is to be included.
         *
         */
        private boolean verbose;

        /**
         * provider of additional request headers
         *
         */
        public HttpConfig headerProvider;

        /**
         * headers to be sent with the request.
         *
         */
        public HttpHeaders headers;

        /**
         * true if system cookies are to be sent with the request.
         *
         */
        public boolean sendSystemCookies;

        /**
         * default cookie store to be used when a client request is made.
         *
         */
        public CookieStore cookieStore;

        /**
         * cookie policy to apply to the cookie store
         *
         */
        private CookiePolicy cookiePolicy;

        /**
         * true if redirects are to be followed.
         *
         */
        private boolean followRedirects;

        /**
         * The maximum number of redirects to make.
         *
         */
        public int maxRedirects;

        /**
         * cookies to be sent with the request.
         *
         */
        private CookieMap cookies;

        /**
         * optional body passed along with the payload of a POST request.
         *
         */
        public String body;

        /**
         * payload of a POST request.
         *
         */
        public String payload;

        /**
         * A builder to help create an {@link HttpRequest} instance with the required and
         * optional fields. Once constructed the builder can be used for different
         * requests by calling the {@link #build()} method. The Builder allows you to
         * supply the required URI and HTTP method (default GET).
         *
         * @param uri
         *            The full URI to perform a get on.
         */
        public Builder(URI uri) {
            // Defaults are GET, timeouts from configuration, the user agent from the device id
            // provider, and no redirects.
            this.uri = uri;
            method = HttpRequestMethod.GET;

            // The reader is looked up once and cached in a shared static field for all later
            // builders. If the registry returns null, the getInt call below throws
            // NullPointerException.
            if (ConfigHolder.listener == null) {
                ConfigHolder.listener = CommonsRegistry.INSTANCE.lookup(ConfigReader.class);
            }
            // 30000 ms (30 s) is passed as the fallback for this key.
            connectTimeout = ConfigHolder.listener.getInt("network.timeout.connect", 30000);
            if (ConfigHolder.listener == null) {
                ConfigHolder.listener = CommonsRegistry.INSTANCE.lookup(ConfigReader.class);
            }
            socketTimeout = ConfigHolder.listener.getInt("network.timeout.socket", 30000);
            // Same lazy lookup for the device id provider, also cached statically for all
            // builders.
            if (DeviceIdHolder.provider == null) {
                DeviceIdHolder.provider = CommonsRegistry.INSTANCE.lookup(DeviceIdProvider.class);
            }
            userAgent = DeviceIdHolder.provider.getUserAgent();
            allowRedirects = false;
            followRedirects = false;
            // Cancellable may be absent from the registry. sendSystemCookies then keeps its
            // default of false.
            Cancellable cancellable = CommonsRegistry.INSTANCE.lookup(Cancellable.class);
            if (cancellable != null) {
                sendSystemCookies = cancellable.isCancelled();
            }

            // Non-null defaults mean build() has collections to read even when the caller adds
            // nothing.
            cookies = new CookieMap();
            headers = new HttpHeaders();
        }

        /**
         * Construct an {@link HttpRequest} instance with the current data set in the
         * builder.
         *
         * @return The HttpRequest built with current data in the builder
         */
        public final HttpRequest build() {

            final BaseRequest request;
            // here we choose the appropriate request object to build according to the HTTP
            // method
            switch (method) {
                // The two-argument PostRequest is used when body is null. Payload is passed either
                // way and may itself be null.
                case POST:
                    if (body == null)
                        request = new PostRequest(uri, payload);
                    else
                        request = new PostRequest(uri, payload, body);
                    break;
                case DELETE:
                    request = new DeleteRequest(uri);
                    break;
                // Reached for GET. A null method throws NullPointerException at the switch
                // instead.
                default:
                    request = new GetRequest(uri);
                    break;
            }

            request.allowRedirects = allowRedirects;
            request.followRedirects = false;

            request.connectTimeout = connectTimeout;
            request.socketTimeout = socketTimeout;
            request.userAgent = userAgent;

            // Passed by reference, and null when never set.
            request.cookieStore = cookieStore;
            request.cookiePolicy = null;

            if (cookies != null) {
                request.cookies.addAll(cookies.values());
            }

            if (headers != null) {
                // The request shares the builder's HttpHeaders instance. Provider headers added
                // below therefore also remain in the builder's map after build().
                request.headers = headers;
            }

            if (headerProvider != null) {
                request.headerProvider = headerProvider;
                // When the builder's headers are in place, provider headers are upper-cased and
                // replace any header of the same name already set.
                request.headers.putAll(headerProvider.getHeaders());
            }

            request.sendSystemCookies = sendSystemCookies;
            return request;
        }
    }

}
