package app.reflect;

/**
 * What the activity component (DaggerAppComponent) injects with the endpoint of its module.
 */
public final class ApiHolder {
    public ApiEndpoint apiEndpoint;
}
