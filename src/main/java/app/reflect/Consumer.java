/*
 * Holds one consumer's authentication params, brand id, consumer id, original consumer id and
 * token as final public fields. equals and hashCode both rest on consumerId alone, so two
 * instances with the same consumerId are interchangeable as map keys or set members even when
 * their other fields differ. toString prints all five fields.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

public final class Consumer {

    public final AuthenticationParams authParams;
    public final String brandId;
    public final String consumerId;
    public final String lpToken;
    public final String originalConsumerId;

    /**
     * The parameter order differs from the field order: the fourth argument becomes
     * originalConsumerId and the fifth becomes lpToken.
     */
    public Consumer(AuthenticationParams lpAuthenticationParams, String str, String str2, String str3, String str4) {
        this.authParams = lpAuthenticationParams;
        this.brandId = str;
        this.consumerId = str2;
        this.originalConsumerId = str3;
        this.lpToken = str4;
    }

    public String toString() {
        return "Consumer(lpAuthenticationParams=" + this.authParams + ", brandId=" + this.brandId + ", consumerId=" + this.consumerId + ", originalConsumerId=" + this.originalConsumerId + ", lpToken=" + this.lpToken + ')';
    }

    /**
     * Uses consumerId alone, matching equals, with a null consumerId counting as 0.
     */
    public int hashCode() {
        AuthenticationParams lpAuthenticationParams = this.authParams;
        int iHashCode = (lpAuthenticationParams == null ? 0 : lpAuthenticationParams.hashCode()) * 31;
        String str = this.brandId;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.consumerId;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.originalConsumerId;
        int iHashCode4 = (iHashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.lpToken;
        return str2 != null ? str2.hashCode() : 0;
    }

    public boolean equals(Object obj) {
        // Intrinsics.areEqual compares nulls safely, so two Consumers whose consumerId are both
        // null count as equal.
        return (obj instanceof Consumer) && Intrinsics.areEqual(this.consumerId, ((Consumer) obj).consumerId);
    }
}
