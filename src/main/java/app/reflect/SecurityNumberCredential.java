/*
 * Builds the form body for signing in with a security number and a token. The builder checks the
 * number's length and that the token is non-empty. It then constructs the credential through the
 * package-private two-argument constructor, which delegates to the private one that copies both
 * fields. buildRequestBody writes &securityNumber=<number>&token=<token> as UTF-8 bytes.
 */
package app.reflect;

import com.dorrifen.banking.session.stg.constant.CredentialType;
import com.dorrifen.banking.session.stg.exception.CompassValidationException;

import java.nio.charset.StandardCharsets;

public final class SecurityNumberCredential extends BaseCredentials {
    public byte[] token;
    public String securityNumber;

    SecurityNumberCredential(SecurityNumberCredentialBuilder builder, byte ignored) {
        this(builder);
    }

    private SecurityNumberCredential(SecurityNumberCredentialBuilder builder) {
        super(builder);
        this.securityNumber = builder.securityNumber;
        this.token = builder.token;
    }

    @Override // app.reflect.BaseCredentials
    public final CredentialType getCredentialType() {
        return CredentialType.SECURITY_NUMBER;
    }

    @Override // app.reflect.BaseCredentials
    protected final byte[] buildRequestBody() {
        StringBuilder sb = new StringBuilder();
        sb.append("&securityNumber=");
        sb.append(this.securityNumber);
        sb.append("&token=");
        sb.append(new String(this.token, StandardCharsets.UTF_8));
        return sb.toString().getBytes(StandardCharsets.UTF_8);
    }

    public static final class SecurityNumberCredentialBuilder extends CredentialBuilder<SecurityNumberCredentialBuilder> {
        public byte[] token;
        public String securityNumber;

        public final SecurityNumberCredential build() throws CompassValidationException {
            String str = this.securityNumber;
            // The 4-to-6 length check applies only when uplift is disabled; with uplift enabled,
            // any security number passes this step, including null.
            if (!CredentialBuilder.isUpliftEnabled() && !CredentialBuilder.isLengthInRange(str, 4, 6)) {
                throw new CompassValidationException("Please enter your security number and try again");
            }
            validateNotEmpty(this.token);
            return new SecurityNumberCredential(this, (byte) 0);
        }
    }
}
