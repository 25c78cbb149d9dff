package app.reflect;

/**
 * The app's file-provider authority as an endpoint (BaseUrlProvider).
 */
public final class ApiEndpointImpl implements ApiEndpoint {
    public final String authority;

    public ApiEndpointImpl(String authority) {
        this.authority = authority;
    }
}
