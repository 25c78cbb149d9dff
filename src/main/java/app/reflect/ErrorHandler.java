package app.reflect;

import com.dorrifen.banking.commons.http.akamai.AkamaiError;

/**
 * Told of an error that the CDN edge reported in a server answer's headers.
 */
public interface ErrorHandler {
    void error(AkamaiError error);
}
