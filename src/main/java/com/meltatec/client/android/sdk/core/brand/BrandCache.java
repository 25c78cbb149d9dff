/*
 * Keeps one brand string in memory that can be set, read and cleared; get returns null before any
 * set or after reset.
 */
package com.meltatec.client.android.sdk.core.brand;

import kotlin.jvm.internal.Intrinsics;

import java.security.InvalidParameterException;


public final class BrandCache {
    private String brand;

    public final void set(String brand) {
        Intrinsics.checkNotNullParameter(brand, "");
        // Empty input throws, so the stored value is null or non-empty.
        if (brand.length() == 0) {
            throw new InvalidParameterException("brand parameter can not be empty");
        }
        this.brand = brand;
    }

    public final void reset() {
        this.brand = null;
    }

    public final String get() {
        return this.brand;
    }
}
