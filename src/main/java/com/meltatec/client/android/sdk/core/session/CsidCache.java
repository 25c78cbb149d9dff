/*
 * Keeps the latest CSID in memory; get returns null until set is first called.
 */
package com.meltatec.client.android.sdk.core.session;

public final class CsidCache {
    private String csid;

    public final void set(String csid) {
        this.csid = csid;
    }

    public final String get() {
        return this.csid;
    }
}
