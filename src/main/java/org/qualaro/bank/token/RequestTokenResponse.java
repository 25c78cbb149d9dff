package org.qualaro.bank.token;

import com.dorrifen.banking.commons.transaction.WBGResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/** The token service's answer to a token request: the token, or the errors. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RequestTokenResponse extends WBGResponse {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
