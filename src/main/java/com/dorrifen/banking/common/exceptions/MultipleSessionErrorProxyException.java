package com.dorrifen.banking.common.exceptions;

/** The session ended because the customer logged on elsewhere (redirect to TAM_OP=MultipleSessions). */
public class MultipleSessionErrorProxyException extends SessionErrorProxyException {
    public MultipleSessionErrorProxyException() {
        super("Multiple sessions");
    }
}
