/*
 * Top-level export body: Gson turns it into an object with one resourceSpans array, and each entry
 * holds a resource and its scope spans.
 */
package app.reflect;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OtlpTraceSpan {
   private final List<OtlpResourceSpan> resourceSpans;

   public OtlpTraceSpan(List<OtlpResourceSpan> resourceSpans) {
      this.resourceSpans = resourceSpans;
   }

   public String toString() {
      return "OtlpTraceSpan(resourceSpans=" + this.resourceSpans + ')';
   }

   /**
    * Hash and equality depend only on the list, element by element in order.
    */
   public int hashCode() {
      int result = this.resourceSpans.hashCode();
      return result;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OtlpTraceSpan)) {
         return false;
      } else {
         OtlpTraceSpan that = (OtlpTraceSpan)other;
         if (!Intrinsics.areEqual(this.resourceSpans, that.resourceSpans)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
