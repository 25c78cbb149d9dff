/*
 * Credentials consisting of a token whose bytes are decoded as UTF-8 and sent as the single form
 * field "&token=..."; the credential type is read from a field.
 */
package app.reflect;

import com.dorrifen.banking.session.stg.constant.CredentialType;

import java.nio.charset.StandardCharsets;

/**
 * Contains token
 */
public final class TokenCredentials extends BaseCredentials {
    public byte[] rawBytes;
    public byte[] token;
    private CredentialType type;

    protected TokenCredentials() {
        super(null);
    }

    @Override
    protected final byte[] buildRequestBody() {
        // The token is not URL-encoded, unlike the password fields.
        return new StringBuilder()
                .append("&token=")
                .append(new String(this.token, StandardCharsets.UTF_8))
                .toString()
                .getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public final CredentialType getCredentialType() {
        return this.type;
    }

}
