package org.qualaro.bank.token.service;

import org.qualaro.bank.token.RequestTokenResponse;

/** Told the outcome of TokenService.requestToken. */
public interface RequestTokenListener {
    /** The parsed response, or null when the request failed. */
    void onTokenRequested(RequestTokenResponse response);
}
