/*
 * Delivers either a parsed URL-generation response or an error message.
 */
package app.reflect;

public interface UrlGenerationCallback {
    void onUrlGenerated(GenerateUrlResponse response);

    void onError(String message);
}
