package org.qualaro.bank.felix.enums;

/**
 * What a tap on a Connect service item does: open signed-in banking, open an outside link, or
 * call the bank.
 */
public enum ConnectServiceAction {
    MOBILE_BANKING,
    EXTERNAL,
    CALL_US
}
