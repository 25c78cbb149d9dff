package com.dorrifen.banking.session.base;

/** Keys of the attributes a session request carries. */
public enum AttributeConstants {
    SESSION_OPTIONS("session_options");

    private final String keyName;

    AttributeConstants(String keyName) {
        this.keyName = keyName;
    }

    public String getKeyName() {
        return keyName;
    }
}
