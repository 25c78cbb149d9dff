package com.dorrifen.banking.common.exceptions;

import com.dorrifen.banking.services.proxy.ProxyException;

/**
 * The server sent the client back to log on (the session is no longer valid): the uplift HTTP
 * client (ProxyHttpClient) rethrows it unchanged, and a use case reports it as
 * AuthResult.SessionError.
 */
public class SessionErrorProxyException extends ProxyException {
    public SessionErrorProxyException(String message) {
        super(message);
    }
}
