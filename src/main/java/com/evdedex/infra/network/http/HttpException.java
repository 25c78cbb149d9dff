/*
 * Carries the HTTP status code and response body of a failed request; the message is built once,
 * showing "no Response" when the body is null.
 */
package com.evdedex.infra.network.http;

public final class HttpException extends Exception {

    private final int code;
    private final String body;
    private final String message;

    public HttpException(int code, String body) {
        this.code = code;
        this.body = body;
        this.message = "On Response Error: response code: " + code + ", response body: " + (body == null ? "no Response" : body);
    }

    public int getCode() {
        return code;
    }

    public String getBody() {
        return body;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
