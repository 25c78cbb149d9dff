/*
 * Supplies HttpClient instances: each createClient call returns a new JavaHttpClient, so clients
 * share no connection field.
 */
package app.reflect;

public final class JavaHttpClientFactory extends HttpClientFactory {

    public static HttpClientFactory create() {
        return new JavaHttpClientFactory();
    }

    @Override
    public final HttpClient createClient() {
        return new JavaHttpClient();
    }
}
