package com.dorrifen.banking.commons.transaction;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * One error entry of a service response: the server's code and message.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WBGError implements Serializable {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
