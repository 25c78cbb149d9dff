package com.dorrifen.banking.commons.http;

/**
 * The HTTP status codes the app tells apart; any other code reads as UNKNOWN.
 */
public enum HttpStatus {
    OK(200),
    MOVED_TEMPORARILY(302),
    NOT_MODIFIED(304),
    INTERNAL_SERVER_ERROR(500),
    UNKNOWN(-1);

    private final int code;

    HttpStatus(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static HttpStatus forCode(int code) {
        for (HttpStatus status : values()) {
            if (status.code == code) {
                return status;
            }
        }
        return UNKNOWN;
    }
}
