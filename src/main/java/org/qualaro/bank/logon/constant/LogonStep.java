package org.qualaro.bank.logon.constant;

/** The quick-logon setup outcome handed on to the screen shown after it. */
public enum LogonStep {
    SECURITY_NUMBER,
    INTERNET_PASSWORD,
    FINGERPRINT_SUCCESS,
    FINGERPRINT_ERROR
}
