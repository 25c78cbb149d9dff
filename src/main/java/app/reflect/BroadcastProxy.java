/*
 * Contract for fetching the raw broadcast response stream. Failures are reported as
 * ProxyException.
 */
package app.reflect;

import com.dorrifen.banking.services.proxy.ProxyException;

public interface BroadcastProxy extends MarkerService {
    StreamResult fetch(BroadcastRequest broadcastRequest) throws ProxyException;
}
