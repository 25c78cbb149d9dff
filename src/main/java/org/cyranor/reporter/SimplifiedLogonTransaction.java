/*
 * Fixed logon transaction names read through getTransactionName; the tracker shown uses
 * FULL_CREDENTIAL, SECURITY_NUMBER, PASSWORD and FINGERPRINT.
 */
package org.cyranor.reporter;

public enum SimplifiedLogonTransaction {
    FULL_CREDENTIAL("FullCredentialsLogonFragment logonWithFullInfo"),
    PASSWORD("SLSimplifiedLogonManager logonWithPassword"),
    SECURITY_NUMBER("SLSimplifiedLogonManager logonWithSecurityNumber"),
    /**
     * Used for both token and fingerprint logons.
     */
    FINGERPRINT("FingerPrintLogin"),
    AUTH_CLEAR("Reset Credentials"),
    DEVICE_CHECK("DeviceCheck");
    
    private final String transactionName;

    private SimplifiedLogonTransaction(String str) {
        this.transactionName = str;
    }

    public final String getTransactionName() {
        return this.transactionName;
    }
}
