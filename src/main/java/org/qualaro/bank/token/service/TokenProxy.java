package org.qualaro.bank.token.service;

import com.dorrifen.banking.services.proxy.ProxyException;

import app.reflect.MarkerService;
import app.reflect.HttpStreamResult;

/**
 * Raw HTTP token calls, whose results carry the response body unparsed.
 */
public interface TokenProxy extends MarkerService {

    HttpStreamResult requestToken(String deviceId, String sessionId) throws ProxyException;

    HttpStreamResult verifyToken(String deviceId, String code) throws ProxyException;

}
