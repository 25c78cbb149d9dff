/*
 * Immutable holder pairing an auth failure reason with the exception and HTTP status that came
 * with it; toString prints each value on its own line for logs.
 */
package app.reflect;

import com.evdedex.infra.model.types.AuthFailureReason;

public final class AuthFailureResult {
    public final AuthFailureReason failureReason;
    public final Exception exception;
    /**
     * This is a boxed Integer, so it can be null when no HTTP status is known.
     */
    public final Integer statusCode;

    public AuthFailureResult(AuthFailureReason authFailureReason, Exception exc, Integer num) {
        this.failureReason = authFailureReason;
        this.exception = exc;
        this.statusCode = num;
    }

    @Override
    public final String toString() {
        return "\nfailureReason: " + this.failureReason + ", \nexception: " + this.exception + ", \nstatusCode: " + this.statusCode;
    }
}
