/*
 * Supplies the endpoint string that ContentRefreshHelper uses as the CSS record type.
 */
package app.reflect;

public interface EndpointProvider {

    String getEndpoint();

}
