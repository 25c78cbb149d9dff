/*
 * Consent categories, each paired with a lowercase string key returned by getType, such as
 * "photos" for PHOTOS.
 */
package com.meltatec.client.android.sdk.contract;

public enum BCConsentType {
    QUERY_PACKAGES("query_packages"),
    PHOTOS("photos"),
    CONTACTS("contacts");

    private final String type;

    public final String getType() {
        return this.type;
    }

    BCConsentType(String type) {
        this.type = type;
    }
}
