/*
 * Represents the outcome of a network call as one of three subclasses. OkResult holds a value and
 * the response it came from, ErrorResult holds an error response, and ExceptionResult holds a
 * thrown Throwable. Each constructor rejects a null response or throwable through Intrinsics, but
 * OkResult accepts a null value.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import com.dorrifen.banking.uplift.model.NetworkResponse;

public abstract class Result<T> {
    private Result() {
    }

    public Result(byte b) {
        this();
    }

    /**
     * This extends the raw Result, so its type parameter carries no value type.
     */
    public static final class ErrorResult extends Result {
        public final NetworkResponse<?> errorResult;

        public ErrorResult(NetworkResponse<?> networkResponse) {
            super((byte) 0);
            Intrinsics.checkNotNullParameter(networkResponse, "");
            this.errorResult = networkResponse;
        }

        @Override
        public final String toString() {
            return "Result.Error{errorResult=" + this.errorResult + '}';
        }
    }

    /**
     * Like ErrorResult, this extends the raw Result type, so it can stand in for a Result of any
     * value type.
     */
    public static final class ExceptionResult extends Result {
        public final Throwable throwable;

        public ExceptionResult(Throwable throwable) {
            super((byte) 0);
            Intrinsics.checkNotNullParameter(throwable, "");
            this.throwable = throwable;
        }

        @Override
        public final String toString() {
            return "Result.Exception{" + this.throwable + '}';
        }
    }

    public static final class OkResult<T> extends Result<T> {
        public final T value;
        /**
         * This field is used only by toString; no accessor exposes it.
         */
        private final NetworkResponse<?> response;

        public OkResult(T t, NetworkResponse<?> networkResponse) {
            super((byte) 0);
            Intrinsics.checkNotNullParameter(networkResponse, "");
            this.value = t;
            this.response = networkResponse;
        }

        @Override
        public final String toString() {
            return "Result.Ok{value=" + this.value + ", response=" + this.response + '}';
        }
    }
}
