package app.reflect;

import com.dorrifen.banking.services.proxy.ProxyException;

/**
 * Transport failures surface as ProxyException, which the repository logs and swallows.
 */
public interface BroadcastProxy extends MarkerService {
    ResponseBody2 fetch(BroadcastRequest broadcastRequest) throws ProxyException;
}
