package app.reflect;

/**
 * The endpoint the activity component's module (BaseUrlProvider) provides for ApiHolder.
 */
public interface ApiEndpoint {
}
