/*
 * Password-plus-token credentials. The builder validates the password length and the token before
 * construction, and the body sends the URL-encoded password followed by the token bytes decoded as
 * UTF-8 without further encoding.
 */
package app.reflect;

import android.net.Uri;

import com.dorrifen.banking.session.stg.constant.CredentialType;
import com.dorrifen.banking.session.stg.exception.CompassValidationException;

import java.nio.charset.StandardCharsets;

public final class PasswordCredentials extends BaseCredentials {

    public byte[] token;

    private String password;

    private PasswordCredentials(PasswordCredentialsBuilder builder) {
        super(builder);
        this.password = builder.password;
        this.token = builder.token;
    }

    @Override
    public final CredentialType getCredentialType() {
        return CredentialType.INTERNET_PASSWORD;
    }

    @Override
    protected final byte[] buildRequestBody() {
        StringBuilder requestBodyBuilder = new StringBuilder();
        requestBodyBuilder.append("&password=");
        requestBodyBuilder.append(Uri.encode(this.password));
        requestBodyBuilder.append("&token=");
        requestBodyBuilder.append(new String(this.token, StandardCharsets.UTF_8));
        return requestBodyBuilder.toString().getBytes(StandardCharsets.UTF_8);
    }

    public static final class PasswordCredentialsBuilder extends BaseCredentials.CredentialBuilder<PasswordCredentialsBuilder> {

        public String password;
        public byte[] token;

        public final PasswordCredentials build() throws CompassValidationException {
            // The upper length bound depends on config: with logon.uplift set to enabled the
            // password may be 6 to 30 characters, otherwise 6 to 12. For example, a 15-character
            // password passes only when uplift is enabled.
            if (password == null || password.isEmpty() || !CredentialBuilder.isLengthInRange(password, 6, CredentialBuilder.isUpliftEnabled() ? 30 : 12)) {
                throw new CompassValidationException("Please enter your password and try again");
            }

            // A null or empty token is rejected only after the password has passed.
            validateNotEmpty(this.token);

            return new PasswordCredentials(this);
        }
    }
}
