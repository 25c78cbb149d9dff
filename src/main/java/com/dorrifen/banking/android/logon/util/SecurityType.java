/*
 * Enumerates the login security options, with NOT_SET_UP for none.
 */
package com.dorrifen.banking.android.logon.util;

public enum SecurityType {
    NOT_SET_UP,
    BIOMETRIC, PIN, PASSWORD,
    CUSTOMER_ID_AND_PASSWORD
}
