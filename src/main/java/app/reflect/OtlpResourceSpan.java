/*
 * Groups scope-level span batches under the resource that produced them and is the element type of
 * OtlpTraceSpan's list.
 */
package app.reflect;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OtlpResourceSpan {
   private final List<OtlpScopeSpan> scopeSpans;
   private final OtlpResource resource;

   public OtlpResourceSpan(List<OtlpScopeSpan> scopeSpans, OtlpResource resource) {
      this.scopeSpans = scopeSpans;
      this.resource = resource;
   }

   public String toString() {
      return "OtlpResourceSpan(scopeSpans=" + this.scopeSpans + ", resource=" + this.resource + ')';
   }

   /**
    * Combines as 31 * scopeSpans.hashCode() + resource.hashCode(), so both must be non-null;
    * equals compares the lists element by element in order.
    */
   public int hashCode() {
      int result = this.scopeSpans.hashCode();
      result = result * 31 + this.resource.hashCode();
      return result;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OtlpResourceSpan)) {
         return false;
      } else {
         OtlpResourceSpan that = (OtlpResourceSpan)other;
         if (!Intrinsics.areEqual(this.scopeSpans, that.scopeSpans)) {
            return false;
         } else if (!Intrinsics.areEqual(this.resource, that.resource)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
