/*
 * Stores an identifier that can be set only once, to a non-empty value; a second set throws
 * InvalidOperationException, and get returns null until the first set.
 */
package com.meltatec.client.android.sdk.core;

import com.meltatec.client.android.sdk.core.exceptions.InvalidOperationException;

import java.security.InvalidParameterException;

public final class CidCache {
    private String cid;

    public final void set(String cid) {
        // A null argument throws NullPointerException here, from length().
        if (cid.length() == 0) {
            throw new InvalidParameterException("cid parameter can not be empty");
        }
        if (this.cid != null) throw new InvalidOperationException(
                String.format("CID is already set to %s and can not be changed", this.cid));
        this.cid = cid;
    }

    public final String get() {
        return cid;
    }

}
