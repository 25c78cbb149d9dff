/*
 * Immutable key and value pair for one resource or span attribute, compared and hashed on both
 * parts; Gson writes it as key and value fields.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

public final class OtlpAttribute {

    private final String key;
    private final AttributeValue value;

    public OtlpAttribute(String key, AttributeValue value) {
        this.key = key;
        this.value = value;
    }

    public String toString() {
        return "OtlpAttribute(key=" + this.key + ", value=" + this.value + ')';
    }

    /**
     * Computes 31 * key.hashCode() + value.hashCode(): key "a" (97) with a value hashing to 5
     * gives 3007 + 5 = 3012. Both parts must be non-null here, though equals accepts matching
     * nulls.
     */
    public int hashCode() {
        int result = this.key.hashCode();
        int shifted = result * 31;
        result = this.value.hashCode();
        result += shifted;
        return result;
    }

    public boolean equals( Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OtlpAttribute)) {
            return false;
        } else {
            OtlpAttribute that = (OtlpAttribute)other;
            if (!Intrinsics.areEqual(this.key, that.key)) {
                return false;
            } else if (!Intrinsics.areEqual(this.value, that.value)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
