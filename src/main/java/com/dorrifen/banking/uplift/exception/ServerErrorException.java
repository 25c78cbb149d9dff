/*
 * Checked exception signalling a server error; each constructor passes its message, cause or both
 * straight to Exception.
 */
package com.dorrifen.banking.uplift.exception;

public final class ServerErrorException extends Exception {

    public ServerErrorException(String errorMessage, Exception e) {
        super(errorMessage, e);
    }

    public ServerErrorException(String errorMessage) {
        super(errorMessage);
    }

    public ServerErrorException(Exception e) {
        super(e);
    }

}
