package com.dorrifen.banking.services.repository;

/**
 * A repository call failed: the proxy, the transport or the parsing of the answer.
 */
public class RepositoryException extends Exception {
    public RepositoryException(String message) {
        super(message);
    }

    public RepositoryException(Throwable cause) {
        super(cause);
    }
}
