/*
 * Protocol versions paired with their number, so V4.getType() returns 4.
 */
package com.meltatec.client.android.sdk.contract;

public enum BCProtocolType {
    V3(3),
    V4(4);

    private final int type;

    public final int getType() {
        return this.type;
    }

    BCProtocolType(int type) {
        this.type = type;
    }
}
