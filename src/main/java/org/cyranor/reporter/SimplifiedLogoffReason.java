/*
 * Lists the reasons the saved quick-logon credentials can be cleared, and each constant carries
 * one fixed readable text that getReason returns.
 */
package org.cyranor.reporter;

/**
 * Why the saved quick-logon credentials were cleared; the reason text is logged against the
 * auth-clear transaction.
 */
public enum SimplifiedLogoffReason {
    BIOMETRIC_CHANGE("Biometric enrolment changed"),
    CHANGE_ENVIRIONMENT("Environment changed"),
    CLEAR_CREDENTIALS("Credentials cleared by the user"),
    DEREGISTER("Deregistered"),
    DEREGISTER_EXISTING("Existing registration deregistered"),
    DEREGISTER_REGISTER("Deregistered to register again"),
    DEVICE_NOT_TRUSTED("Device not trusted"),
    DEVICE_NOT_TRUSTED_LOGON("Device not trusted at logon"),
    FINGERPRINT_LOST("Fingerprint key lost"),
    NOT_SUPPORTED("Quick logon not supported"),
    POST_DEREGISTER_CLEANUP("Cleanup after deregistration"),
    TOKEN_ERROR("Token error");

    /**
     * Set once per constant at declaration, and no two constants share the same text.
     */
    private final String reason;

    SimplifiedLogoffReason(String reason) {
        this.reason = reason;
    }

    /**
     * Returns the readable text; the constant's name() is a separate value and stays the same when
     * this text changes.
     */
    public final String getReason() {
        return reason;
    }
}
