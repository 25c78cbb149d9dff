/*
 * Names the DELETE request type; every setting comes from BaseRequest.
 */
package app;

import java.net.URI;

/**
 * An HTTP DELETE.
 */
public class DeleteRequest extends BaseRequest {
    public DeleteRequest(URI uri) {
        super(uri);
    }
}
