package org.qualaro.bank.token.service;

import org.qualaro.bank.token.VerifyTokenResponse;

/** Told the outcome of TokenService.verifyToken. */
public interface VerifyTokenListener {
    /** The parsed response, or null when the request failed. */
    void onTokenVerified(VerifyTokenResponse response);
}
