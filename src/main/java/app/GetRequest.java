/*
 * Names the GET request type; every setting comes from BaseRequest.
 */
package app;

import java.net.URI;

/**
 * An HTTP GET.
 */
public class GetRequest extends BaseRequest {
    public GetRequest(URI uri) {
        super(uri);
    }
}
