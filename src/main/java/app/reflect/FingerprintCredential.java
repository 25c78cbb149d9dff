/*
 * Builds the form-encoded request body for a fingerprint-backed credential from a stored secret
 * and a token. The builder checks that a credential type is set, the token is non-empty and the
 * secret decodes to a non-empty string. It then passes itself to the constructor, which copies
 * those fields. buildRequestBody chooses the parameter name for the secret from the credential
 * type, URI-encodes the secret and then appends the token.
 */
package app.reflect;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import com.dorrifen.banking.commons.CommonsRegistry;
import kotlin.text.Charsets;
import com.dorrifen.banking.session.stg.constant.CredentialType;
import com.dorrifen.banking.session.stg.exception.CompassValidationException;

public final class FingerprintCredential extends BaseCredentials {
    private final String credentialName;
    private final CredentialType credentialType;
    private final byte[] token;
    private final byte[] secret;

    public FingerprintCredential(FingerprintCredentialBuilder fingerprintCredentialBuilder) {
        super(fingerprintCredentialBuilder);
        Intrinsics.checkNotNullParameter(fingerprintCredentialBuilder, "");
        // This fixed name also serves as the log tag when the credential type is not handled.
        this.credentialName = "FingerprintHWCredential";
        this.credentialType = fingerprintCredentialBuilder.credentialType;
        this.token = fingerprintCredentialBuilder.token;
        this.secret = fingerprintCredentialBuilder.secret;
    }

    @Override // app.reflect.BaseCredentials
    protected final byte[] buildRequestBody() {
        StringBuilder sb = new StringBuilder();
        byte[] secretBytes = this.secret;
        if (secretBytes != null) {
            if (this.credentialType == CredentialType.FINGERPRINT_PASSWORD) {
                sb.append("&password=");
            } else if (this.credentialType == CredentialType.FINGERPRINT_PIN) {
                sb.append("&securityNumber=");
            } else {
                // Any type other than the two fingerprint types logs a warning and writes no
                // parameter name before the secret.
                String tag = this.credentialName;
                StringBuilder messageBuilder = new StringBuilder("Unhandled credentialType:");
                CredentialType type = this.credentialType;
                String message = messageBuilder.append(type != null ? type.toString() : null).toString();
                if (LoggerHolder.logger == null) {
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                LoggerHolder.logger.warn(tag, message);
            }
            // The secret bytes are decoded as UTF-8 and then URI-encoded, so characters such as &
            // or = inside the secret stay part of the value.
            sb.append(Uri.encode(new String(secretBytes, Charsets.UTF_8)));
        }
        // A null token becomes an empty value. For example, type FINGERPRINT_PIN, secret 1234 and
        // token abc give &securityNumber=1234&token=abc.
        String body = sb.append("&token=").append(this.token != null ? new String(this.token, Charsets.UTF_8) : "").toString();
        Intrinsics.checkNotNullExpressionValue(body, "");
        byte[] bytes = body.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "");
        return bytes;
    }

    @Override // app.reflect.BaseCredentials
    public final CredentialType getCredentialType() {
        return this.credentialType;
    }

    /**
     * Callers set these public fields directly and then call build, which is where they are
     * validated.
     */
    public static final class FingerprintCredentialBuilder extends CredentialBuilder<FingerprintCredentialBuilder> {
        public CredentialType credentialType;
        public byte[] token;
        public byte[] secret;

        public final FingerprintCredential build() throws CompassValidationException {
            if (this.credentialType == null) {
                throw new CompassValidationException("credential type is null");
            }
            validateNotEmpty(this.token);
            byte[] secretBytes = this.secret;
            // A null secret is treated as an empty string, so both a null and a zero-length secret
            // are rejected here.
            if ((secretBytes != null ? new String(secretBytes, Charsets.UTF_8) : "").isEmpty()) {
                throw new CompassValidationException("storedContent is null");
            }
            return new FingerprintCredential(this);
        }
    }
}
