/*
 * Models the outcomes of an authentication attempt as subclasses. A server error holds an optional
 * known error and an optional exception, and a session error wraps a required exception. An MFA
 * challenge carries correlation and URL data, Cancelled is a single shared instance, and Pending
 * is an abstract base for waiting states. ServerError, SessionError and MfaChallenge compare and
 * hash by all of their fields.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import com.dorrifen.banking.common.exceptions.SessionErrorProxyException;
import com.dorrifen.banking.uplift.model.BaseError;

public abstract class AuthResult {
    private AuthResult() {
    }

    /**
     * The byte argument is ignored; it only makes the private no-argument constructor reachable
     * from subclasses.
     */
    public AuthResult(byte b) {
        this();
    }

    public static final class ServerError extends AuthResult {
        public final BaseError knownError;
        public final Exception unknownError;

        private ServerError(BaseError baseError, Exception exc) {
            super((byte) 0);
            this.knownError = baseError;
            this.unknownError = exc;
        }

        /**
         * Bit flags in i replace arguments with null: bit 1 clears knownError and bit 2 clears
         * unknownError. For example, i=3 yields an error with both fields null, i=1 keeps only the
         * exception, and i=0 keeps both.
         */
        public ServerError(BaseError baseError, Exception exc, int i) {
            this((i & 1) != 0 ? null : baseError, (i & 2) != 0 ? null : exc);
        }

        @Override
        public final String toString() {
            return "ServerError(knownError=" + this.knownError + ", unknownError=" + this.unknownError + ')';
        }

        @Override
        public final int hashCode() {
            // Uses the 31-multiplier scheme over both fields, with null counting as 0, so an error
            // with both fields null hashes to 0*31+0 = 0.
            BaseError baseError = this.knownError;
            int i = 0;
            int hashCode = baseError == null ? 0 : baseError.hashCode();
            Exception exc = this.unknownError;
            if (exc != null) {
                i = exc.hashCode();
            }
            return (hashCode * 31) + i;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ServerError)) {
                return false;
            }
            ServerError serverError = (ServerError) obj;
            // Intrinsics.areEqual treats two nulls as equal, so any two ServerErrors with both
            // fields null are equal.
            if (!Intrinsics.areEqual(this.knownError, serverError.knownError)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.unknownError, serverError.unknownError)) {
                return false;
            }
            return true;
        }

        /**
         * Same as passing flags 3, giving an error with neither a known error nor an exception.
         */
        public ServerError() {
            this(null, null, 3);
        }
    }

    public static final class SessionError extends AuthResult {
        private final SessionErrorProxyException exception;

        public SessionError(SessionErrorProxyException sessionErrorProxyException) {
            super((byte) 0);
            // Rejecting null here is what lets hashCode call exception.hashCode without a null
            // check.
            Intrinsics.checkNotNullParameter(sessionErrorProxyException, "");
            this.exception = sessionErrorProxyException;
        }

        @Override
        public final String toString() {
            return "SessionError(exception=" + this.exception + ')';
        }

        @Override
        public final int hashCode() {
            return this.exception.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SessionError)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.exception, ((SessionError) obj).exception)) {
                return false;
            }
            return true;
        }
    }

    public static final class MfaChallenge extends AuthResult {
        private final String correlationId;
        private final String requestUrl;
        private final String status;
        private final String referrerUrl;

        /**
         * The parameter order is correlationId, status, requestUrl, referrerUrl, which differs
         * from the field declaration order, so callers must pass status second.
         */
        public MfaChallenge(String correlationId, String status, String requestUrl, String referrerUrl) {
            super((byte) 0);
            this.correlationId = correlationId;
            this.status = status;
            this.requestUrl = requestUrl;
            this.referrerUrl = referrerUrl;
        }

        @Override
        public final String toString() {
            // The output is labelled MfaData with correlationID, so logs show that text rather
            // than the class name.
            return "MfaData(correlationID=" + this.correlationId + ", status=" + this.status + ", requestUrl=" + this.requestUrl + ", referrerUrl=" + this.referrerUrl + ')';
        }

        @Override
        public final int hashCode() {
            String correlation = this.correlationId;
            int i = 0;
            int hashCode = correlation == null ? 0 : correlation.hashCode();
            String statusValue = this.status;
            int hashCode2 = statusValue == null ? 0 : statusValue.hashCode();
            String request = this.requestUrl;
            int hashCode3 = request == null ? 0 : request.hashCode();
            String referrer = this.referrerUrl;
            if (referrer != null) {
                i = referrer.hashCode();
            }
            // Folds correlationId, status, requestUrl and referrerUrl in that order with
            // multiplier 31 and null as 0; equals compares the same four fields, so equal
            // challenges hash equally.
            return (((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + i;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MfaChallenge)) {
                return false;
            }
            MfaChallenge mfaChallenge = (MfaChallenge) obj;
            if (!Intrinsics.areEqual(this.correlationId, mfaChallenge.correlationId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.status, mfaChallenge.status)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.requestUrl, mfaChallenge.requestUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.referrerUrl, mfaChallenge.referrerUrl)) {
                return false;
            }
            return true;
        }
    }

    public static final class Cancelled extends AuthResult {
        /**
         * The constructor is private, so this is the only instance and callers can test for it
         * with ==.
         */
        public static final Cancelled INSTANCE = new Cancelled();

        private Cancelled() {
            super((byte) 0);
        }
    }

    /**
     * Abstract with a public constructor, so a pending state is only ever an instance of some
     * subclass of it.
     */
    public static abstract class Pending extends AuthResult {
        public Pending() {
            super((byte) 0);
        }
    }
}
