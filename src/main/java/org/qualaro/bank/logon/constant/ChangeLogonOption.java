package org.qualaro.bank.logon.constant;

/** What happens to the saved quick-logon option: kept, reset to full credentials, or removed. */
public enum ChangeLogonOption {
    NONE,
    DEFAULT,
    CLEAR
}
