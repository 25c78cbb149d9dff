package com.dorrifen.banking.services.event;

import com.dorrifen.banking.services.repository.RepositoryResult;

import java.util.EventObject;

import app.reflect.AsyncCapable;

/**
 * The outcome of an asynchronous service call, sent from the service that ran it: either the
 * repository's result or the exception that stopped it.
 */
public class ServiceEvent<T> extends EventObject {
    private final RepositoryResult<T> result;
    private final Exception exception;

    public ServiceEvent(AsyncCapable source, RepositoryResult<T> result) {
        super(source);
        this.result = result;
        this.exception = null;
    }

    public ServiceEvent(AsyncCapable source, Exception exception) {
        super(source);
        this.result = null;
        this.exception = exception;
    }

    /** The result's content, or null when the call failed. */
    public T getObject() {
        return result == null ? null : result.getContent();
    }

    public Exception getException() {
        return exception;
    }
}
