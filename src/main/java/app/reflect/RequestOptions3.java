/*
 * Holds fixed request settings: flags for retrying and cancelling, an optional status code and a
 * retry count.
 */
package app.reflect;

public final class RequestOptions3 {

    public final int maxRetries;

    final boolean cancellable;

    final boolean retryable;

    final Integer statusCode;

    private RequestOptions3(boolean retryable, boolean cancellable, Integer statusCode, int maxRetries) {
        this.retryable = retryable;
        this.cancellable = cancellable;
        this.statusCode = statusCode;
        this.maxRetries = maxRetries;
    }

    /**
     * The trailing byte is ignored; the other values go straight to the private constructor.
     */
    public RequestOptions3(boolean retryable, boolean cancellable, Integer statusCode, int maxRetries, byte marker) {
        this(retryable, cancellable, statusCode, maxRetries);
    }

    /**
     * Defaults are not retryable, cancellable, no status code and a maxRetries of 15.
     */
    public static final class Builder {
        public boolean retryable = false;

        public boolean cancellable = true;

        public Integer statusCode;

        public int maxRetries = 15;
    }
}
