package org.qualaro.bank.felix.enums;

/**
 * Where a Connect call is placed from. The declaration order is part of the place-call request:
 * ConnectPolicy sends the ordinal as the overseas flag (DOMESTIC 0, OVERSEAS 1).
 */
public enum CallRegion {
    DOMESTIC("Australia"),
    OVERSEAS("Overseas"),
    UNKNOWN(null);

    /** The country name that a located address is compared with; null when not known. */
    public final String country;

    CallRegion(String country) {
        this.country = country;
    }
}
