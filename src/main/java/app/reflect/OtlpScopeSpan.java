/*
 * Pairs one scope with the spans recorded under it; equality needs an equal scope and an equal
 * span list in the same order.
 */
package app.reflect;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OtlpScopeSpan {
   private final OtlpScope scope;
   private final List<OtlpSpan> spans;

   public OtlpScopeSpan(OtlpScope scope, List<OtlpSpan> spans) {
      this.scope = scope;
      this.spans = spans;
   }

   public String toString() {
      return "OtlpScopeSpan(scope=" + this.scope + ", spans=" + this.spans + ')';
   }

   /**
    * Same scheme as the other export classes: the scope hash times 31 plus the span list's hash;
    * neither may be null.
    */
   public int hashCode() {
      int result = this.scope.hashCode();
      int shifted = result * 31;
      result = this.spans.hashCode();
      result += shifted;
      return result;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OtlpScopeSpan)) {
         return false;
      } else {
         OtlpScopeSpan that = (OtlpScopeSpan)other;
         if (!Intrinsics.areEqual(this.scope, that.scope)) {
            return false;
         } else if (!Intrinsics.areEqual(this.spans, that.spans)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
