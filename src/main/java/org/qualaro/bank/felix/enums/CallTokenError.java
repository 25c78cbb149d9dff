package org.qualaro.bank.felix.enums;

/**
 * Error codes of the place-call service that the Connect screen treats apart: an expired session
 * (log on again) and a call that can't be placed now (finish Connect).
 */
public enum CallTokenError {
    E70000005("70000005"),
    E70000010("70000010");

    public final String code;

    CallTokenError(String code) {
        this.code = code;
    }

    /** The constant for an error code, with or without its leading "E"; null for any other code. */
    public static CallTokenError getByName(String code) {
        for (CallTokenError error : values()) {
            if (error.code.equals(code) || error.name().equals(code)) {
                return error;
            }
        }
        return null;
    }
}
