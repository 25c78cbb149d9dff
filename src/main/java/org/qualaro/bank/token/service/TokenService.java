/*
 * Declares asynchronous token request and verification. Each call takes a listener and returns a
 * Future of the parsed response type.
 */
package org.qualaro.bank.token.service;

import java.util.concurrent.Future;

import app.reflect.AsyncCapable;

import org.qualaro.bank.token.RequestTokenResponse;
import org.qualaro.bank.token.VerifyTokenResponse;

public interface TokenService extends AsyncCapable {

    Future<RequestTokenResponse> requestToken(final String deviceId, final String sessionId, final RequestTokenListener listener);

    Future<VerifyTokenResponse> verifyToken(final String deviceId, final String code, final VerifyTokenListener listener);
}
