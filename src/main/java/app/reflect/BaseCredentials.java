/*
 * Base for logon credentials: each subclass supplies a credential type and a request body, which
 * encode() returns as bytes. The nested builder base carries the user id and offers the length and
 * config checks used during validation.
 */
package app.reflect;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.session.stg.constant.CredentialType;
import com.dorrifen.banking.session.stg.exception.CompassValidationException;

import java.nio.charset.StandardCharsets;

public abstract class BaseCredentials implements SessionParams<CompassSession> {

    private String userId;

    BaseCredentials(CredentialBuilder builder) {
        this.userId = builder.userId;
    }

    public final byte[] encode() {
        return buildRequestBody();
    }

    public abstract CredentialType getCredentialType();

    protected abstract byte[] buildRequestBody();

    protected static void validateNotEmpty(byte[] rawBytes) throws CompassValidationException {
        // Null bytes and zero-length bytes both fail the check; the bytes are decoded as UTF-8
        // before the emptiness test.
        String value = rawBytes == null ? null : new String(rawBytes, StandardCharsets.UTF_8);
        if (value == null || value.isEmpty()) {
            throw new CompassValidationException("Invalid input credentials");
        }
    }

    public abstract static class CredentialBuilder<T extends CredentialBuilder> {

        String userId;

        public static boolean isLengthInRange(String str, int min, int max) {
            return str != null && !str.isEmpty() && str.length() >= min && str.length() <= max;
        }

        public static boolean isUpliftEnabled() {
            // The config reader is looked up once through the registry and kept in the holder for
            // later calls.
            if (ConfigHolder.reader == null) {
                ConfigHolder.reader = CommonsRegistry.INSTANCE.lookup(ConfigReader.class);
            }
            return "enabled".equalsIgnoreCase(ConfigHolder.reader.getString("logon.uplift"));
        }
    }
}
