/*
 * Each constant carries a lowercase string form, read through getType, beside its enum name.
 */
package com.meltatec.client.android.sdk.contract;

/**
 * Indicates the type of SDK instance.
 */
public enum BCAgentType {
    PRIMARY("primary"),

    SECONDARY("secondary");

    private final String type;

    public final String getType() {
        return this.type;
    }

    BCAgentType(String type) {
        this.type = type;
    }
}
