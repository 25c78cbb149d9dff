/*
 * Immutable value pairing a java.security.Key with two flags. Equality and hashing cover all three
 * fields, so two instances are equal when their keys are equal under Intrinsics.areEqual and both
 * flags match.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import java.security.Key;

public final class CryptoKey {

    public final Key key;

    public final boolean keysCreated;

    public final boolean strongBoxBacked;

    public CryptoKey(Key key, boolean keysCreated, boolean strongBoxBacked) {
        this.key = key;
        this.keysCreated = keysCreated;
        this.strongBoxBacked = strongBoxBacked;
    }

    @Override
    public final String toString() {
        return "CryptoKey(key=" + key + ", isKeysCreated=" + keysCreated + ", isStrongBoxBacked=" + strongBoxBacked + ')';
    }

    @Override
    public final int hashCode() {
        // The key hash, or 0 for a null key, is multiplied by 31 twice, with a flag hash added
        // after each step. For example, a null key with both flags false gives (1237 + 0) * 31 +
        // 1237 = 39584.
        return Boolean.hashCode(strongBoxBacked) + ((Boolean.hashCode(keysCreated) + (key == null ? 0 : key.hashCode()) * 31) * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CryptoKey)) {
            return false;
        }
        CryptoKey cryptoKey = (CryptoKey) obj;
        return Intrinsics.areEqual(key, cryptoKey.key) && keysCreated == cryptoKey.keysCreated && strongBoxBacked == cryptoKey.strongBoxBacked;
    }
}
