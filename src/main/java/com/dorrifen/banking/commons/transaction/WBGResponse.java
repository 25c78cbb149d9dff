package com.dorrifen.banking.commons.transaction;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Base of the service responses: a response with any entry in its error list is a failure.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WBGResponse implements Serializable {
    private ArrayList<WBGError> errors;

    public ArrayList<WBGError> getErrors() {
        return errors;
    }

    public void setErrors(ArrayList<WBGError> errors) {
        this.errors = errors;
    }
}
