package app;

import java.net.URI;

/**
 * An HTTP POST with its body text and the body's content type.
 */
public class PostRequest extends BaseRequest {
    public String body;
    public String contentType;

    public PostRequest(URI uri, String body) {
        super(uri);
        this.body = body;
    }

    public PostRequest(URI uri, String body, String contentType) {
        this(uri, body);
        this.contentType = contentType;
    }
}
