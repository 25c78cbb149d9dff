package com.dorrifen.banking.uplift.handlers;

/**
 * State of a use case's result.
 */
public enum Status {
    SUCCESS,
    ERROR
}
