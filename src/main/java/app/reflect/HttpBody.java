/*
 * Describes a request body; HttpHandler casts getBody to String when isTextBody is true, and to
 * byte[] otherwise.
 */
package app.reflect;

public interface HttpBody {
    Object getBody();

    boolean isTextBody();

    String getContentType();
}
