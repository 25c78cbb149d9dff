/*
 * Credentials made of a security number, a password and an optional issue number, copied from a
 * builder and encoded as a URL-encoded form fragment.
 */
package app.reflect;

import android.net.Uri;

import com.dorrifen.banking.session.stg.constant.CredentialType;

import java.nio.charset.StandardCharsets;

public final class FullCredentials extends BaseCredentials {

    public String securityNumber;
    public String password;

    private String issueNumber;

    // The second parameter is not used.
    public FullCredentials(FullCredentialsBuilder builder, byte ignored) {
        this(builder);
    }

    private FullCredentials(FullCredentialsBuilder builder) {
        super(builder);
        this.securityNumber = builder.securityNumber;
        this.password = builder.password;
        this.issueNumber = builder.issueNumber;
    }

    @Override
    public final CredentialType getCredentialType() {
        return CredentialType.FULL_CREDENTIALS;
    }

    @Override
    protected final byte[] buildRequestBody() {
        StringBuilder requestBodyBuilder = new StringBuilder();
        // The body starts with '&' so it can follow other form fields; for example, security
        // number 12 and password "p w" give "&securityNumber=12&password=p%20w".
        requestBodyBuilder.append("&securityNumber=");
        requestBodyBuilder.append(Uri.encode(this.securityNumber));
        requestBodyBuilder.append("&password=");
        requestBodyBuilder.append(Uri.encode(this.password));
        // The issue number field is left out entirely when it is null or empty, rather than sent
        // blank.
        if (this.issueNumber != null && !this.issueNumber.isEmpty()) {
            requestBodyBuilder.append("&issueNumber=");
            requestBodyBuilder.append(Uri.encode(this.issueNumber));
        }

        return requestBodyBuilder.toString().getBytes(StandardCharsets.UTF_8);
    }

    public static final class FullCredentialsBuilder extends CredentialBuilder<FullCredentialsBuilder> {
        public String securityNumber;
        public String password;
        String issueNumber;
    }
}
