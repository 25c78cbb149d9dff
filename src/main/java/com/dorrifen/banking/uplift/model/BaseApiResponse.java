package com.dorrifen.banking.uplift.model;

/** A service answer: its data on success, its error otherwise; subclasses say where each is read. */
public abstract class BaseApiResponse<DATA, E extends BaseError> {
    private final DATA data;
    private final E error;

    public BaseApiResponse(DATA data, E error) {
        this.data = data;
        this.error = error;
    }

    public DATA getData() {
        return data;
    }

    public E getError() {
        return error;
    }

    public abstract DATA retrieveData();

    public abstract E retrieveError();
}
