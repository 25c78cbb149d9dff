package org.qualaro.bank.logon.model;

/** A quick-logon method chosen on the quick-logon settings screen. */
public enum QuickLogonSettingsItem {
    BIOMETRIC_PIN,
    BIOMETRIC_PASSWORD,
    SECURITY_NUMBER,
    INTERNET_PASSWORD;

    public static boolean isSetupTypeFingerprint(QuickLogonSettingsItem item) {
        return item == BIOMETRIC_PIN || item == BIOMETRIC_PASSWORD;
    }
}
