package app.reflect;

import com.dorrifen.banking.commons.CommonsRegistry;

/**
 * Makes the HTTP clients that the proxies send their requests with.
 */
public abstract class HttpClientFactory {
    public abstract HttpClient createClient();

    /** The factory the app registered (AppBootstrap registers a JavaHttpClientFactory). */
    public static HttpClientFactory getInstance() {
        return CommonsRegistry.INSTANCE.lookup(HttpClientFactory.class);
    }
}
