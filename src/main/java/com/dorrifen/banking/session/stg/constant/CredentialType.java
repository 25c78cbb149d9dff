package com.dorrifen.banking.session.stg.constant;

/**
 * The credential a logon or a quick-logon registration uses. The app stores and sends a type as
 * its ordinal (decimal text), so the order of the constants is part of the stored data.
 */
public enum CredentialType {
    FULL_CREDENTIALS(false),
    SECURITY_NUMBER(true),
    INTERNET_PASSWORD(true),
    FINGERPRINT_PIN(true),
    FINGERPRINT_PASSWORD(true),
    CANCEL(false);

    private final boolean simplified;

    CredentialType(boolean simplified) {
        this.simplified = simplified;
    }

    /** Whether this is a quick (simplified) logon option rather than full credentials. */
    public boolean isSimplified() {
        return simplified;
    }

    public boolean equalsOrdinal(int ordinal) {
        return ordinal() == ordinal;
    }

    public static boolean isSetupTypeFingerprint(CredentialType type) {
        return type == FINGERPRINT_PIN || type == FINGERPRINT_PASSWORD;
    }

    /** The stored form: the ordinal as decimal text. */
    @Override
    public String toString() {
        return String.valueOf(ordinal());
    }
}
