/*
 * Models the result of one HTTP post as a closed set of subclasses: Success carries the body,
 * ErrorResult carries the status code, and CommunicationError carries the exception raised when no
 * answer came. ErrorResult instances are only made through of(), which picks the subtype from the
 * code.
 */
package com.meltatec.client.android.sdk.backend.communication.http;

/**
 * The outcome of one post: the server's body, an error status, or no answer at all.
 */
public abstract class HttpResponse {
    private HttpResponse() {
    }

    public static final class Success extends HttpResponse {
        private final String body;

        public Success(String body) {
            this.body = body;
        }

        public final String getBody() {
            return body;
        }
    }

    public abstract static class Failed extends HttpResponse {
        /**
         * Private, so Failed can only be extended by the classes nested in this file.
         */
        private Failed() {
        }

        /**
         * The server answered with an error status; 4xx answers are BadClientRequest.
         */
        public static class ErrorResult extends Failed {
            private final int responseCode;

            private ErrorResult(int responseCode) {
                this.responseCode = responseCode;
            }

            public final int getResponseCode() {
                return responseCode;
            }

            /**
             * The check is the half-open range 400 to 499. For example, 404 gives
             * BadClientRequest, while 500 or 302 give a plain ErrorResult.
             */
            public static ErrorResult of(int responseCode) {
                return responseCode >= 400 && responseCode < 500
                        ? new BadClientRequest(responseCode) : new ErrorResult(responseCode);
            }

            public static final class BadClientRequest extends ErrorResult {
                private BadClientRequest(int responseCode) {
                    super(responseCode);
                }
            }
        }

        public static final class CommunicationError extends Failed {
            private final Exception exception;

            public CommunicationError(Exception exception) {
                this.exception = exception;
            }

            public final Exception getException() {
                return exception;
            }
        }
    }
}
