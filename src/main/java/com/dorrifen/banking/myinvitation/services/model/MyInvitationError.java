/*
 * Jackson fills one error's code and message, and skips unknown JSON properties.
 */
package com.dorrifen.banking.myinvitation.services.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/** One error of a my-invitation service answer. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MyInvitationError {
    public String code;
    public String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
