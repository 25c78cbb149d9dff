package com.dorrifen.banking.services.repository;

import java.io.Serializable;

/**
 * What a repository call produced: the parsed content handed on to the listener.
 */
public class RepositoryResult<T> implements Serializable {
    private final T content;

    public RepositoryResult(T content) {
        this.content = content;
    }

    public T getContent() {
        return content;
    }
}
