package com.dorrifen.banking.uplift.model;

/** The "errors" array of a service answer, e.g. IDCError[] for the digital-card service. */
public class ErrorResultV2<E> implements BaseError {
    private E[] errors;

    public E[] getErrors() {
        return errors;
    }

    public void setErrors(E[] errors) {
        this.errors = errors;
    }
}
