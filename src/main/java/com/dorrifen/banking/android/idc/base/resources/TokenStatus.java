/*
 * Token states, each with a fixed label returned by get(); for example REFRESH gives "Refresh".
 */
package com.dorrifen.banking.android.idc.base.resources;

public enum TokenStatus {
    NONE("None"),
    INVALID("Invalid"),
    REFRESH("Refresh");
    
    private String tokenStatus;

    private TokenStatus(String tokenStatus) {
        this.tokenStatus = tokenStatus;
    }

    public final String get() {
        return this.tokenStatus;
    }
}
