/*
 * Immutable list of attributes describing the process that emits spans; equality and hash come
 * from the list, so element order matters.
 */
package app.reflect;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OtlpResource {
   private final List<OtlpAttribute> attributes;

   public OtlpResource(List<OtlpAttribute> attributes) {
      this.attributes = attributes;
   }

   public String toString() {
      return "OtlpResource(attributes=" + this.attributes + ')';
   }

   /**
    * Needs a non-null list; equals still treats two null lists as equal.
    */
   public int hashCode() {
      int result = this.attributes.hashCode();
      return result;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OtlpResource)) {
         return false;
      } else {
         OtlpResource that = (OtlpResource)other;
         if (!Intrinsics.areEqual(this.attributes, that.attributes)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
