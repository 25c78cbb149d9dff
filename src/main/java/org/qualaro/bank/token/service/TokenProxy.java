/*
 * Declares the raw network calls that request and verify a token. Each returns the unparsed
 * response result and reports failures as ProxyException.
 */
package org.qualaro.bank.token.service;

import com.dorrifen.banking.services.proxy.ProxyException;

import app.reflect.MarkerService;
import app.reflect.ProximityStreamResult;

public interface TokenProxy extends MarkerService {

    ProximityStreamResult requestToken(String deviceId, String sessionId) throws ProxyException;

    ProximityStreamResult verifyToken(String deviceId, String code) throws ProxyException;

}
