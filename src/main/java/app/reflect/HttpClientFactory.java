package app.reflect;

/**
 * Makes the HTTP clients that the proxies send their requests with.
 */
public abstract class HttpClientFactory {
    public abstract HttpClient createClient();
}
