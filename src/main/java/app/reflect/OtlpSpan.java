/*
 * Immutable record of one span in export form: name, kind, span and trace ids, start time and an
 * optional end time in Unix nanoseconds, an optional parent id, and attributes. Gson writes each
 * field under its own name, so renaming a field changes the uploaded JSON keys. Equality and
 * hashing cover every field, and lists compare element by element in order.
 */
package app.reflect;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OtlpSpan {
   private final String name;
   private final long startTimeUnixNano;
   private final int kind;
   private final String spanId;
   private final String traceId;
   /**
    * Null when the span has no end time; hashCode counts it as 0 and default Gson leaves the key
    * out.
    */
   private final Long endTimeUnixNano;
   /**
    * Null for a span with no parent, handled the same way as a missing end time.
    */
   private final String parentSpanId;

   private final List<OtlpAttribute> attributes;

   public OtlpSpan(String name,
                   long startTimeUnixNano,
                   int kind,
                   String spanId,
                   String traceId,
                   Long endTimeUnixNano,
                   String parentSpanId,
                   List<OtlpAttribute> attributes) {

      this.name = name;
      this.startTimeUnixNano = startTimeUnixNano;
      this.kind = kind;
      this.spanId = spanId;
      this.traceId = traceId;
      this.endTimeUnixNano = endTimeUnixNano;
      this.parentSpanId = parentSpanId;
      this.attributes = attributes;
   }

    public String toString() {
       return "OtlpSpan(name=" + this.name + ", startTimeUnixNano=" + this.startTimeUnixNano + ", kind=" + this.kind + ", spanId=" + this.spanId + ", traceId=" + this.traceId + ", endTimeUnixNano=" + this.endTimeUnixNano + ", parentSpanId=" + this.parentSpanId + ", attributes=" + this.attributes +
             ')';
    }

    /**
     * Folds each field in with result * 31 + fieldHash, in declaration order, the same order
     * equals checks. name, spanId, traceId and attributes must be non-null. The two nullable
     * fields add 0 when null, so a span with no end time and no parent hashes as if both were 0.
     */
    public int hashCode() {
       int result = this.name.hashCode();
       int startHash = Long.hashCode(this.startTimeUnixNano);
       int kindHash = Integer.hashCode(this.kind);
       int spanIdHash = this.spanId.hashCode();
       int traceIdHash = this.traceId.hashCode();
       Long endTime = this.endTimeUnixNano;
       int endTimeHash;
       if (endTime == null) {
          endTimeHash = 0;
       } else {
          endTimeHash = endTime.hashCode();
       }

       String parentId = this.parentSpanId;
       int parentIdHash;
       if (parentId == null) {
          parentIdHash = 0;
       } else {
          parentIdHash = parentId.hashCode();
       }

       result = result * 31 + startHash;
       result = result * 31 + kindHash;
       result = result * 31 + spanIdHash;
       result = result * 31 + traceIdHash;
       result = result * 31 + endTimeHash;
       result = result * 31 + parentIdHash;
       result = result * 31 + this.attributes.hashCode();
       return result;
    }

    /**
     * The primitive start time and kind are compared with !=; every other field goes through
     * Intrinsics.areEqual, which counts two nulls as equal.
     */
    public boolean equals(Object other) {
       if (this == other) {
          return true;
       } else if (!(other instanceof OtlpSpan)) {
          return false;
       } else {
          OtlpSpan that = (OtlpSpan)other;
          if (!Intrinsics.areEqual(this.name, that.name)) {
             return false;
          } else if (this.startTimeUnixNano != that.startTimeUnixNano) {
             return false;
          } else if (this.kind != that.kind) {
             return false;
          } else if (!Intrinsics.areEqual(this.spanId, that.spanId)) {
             return false;
          } else if (!Intrinsics.areEqual(this.traceId, that.traceId)) {
             return false;
          } else if (!Intrinsics.areEqual(this.endTimeUnixNano, that.endTimeUnixNano)) {
             return false;
          } else if (!Intrinsics.areEqual(this.parentSpanId, that.parentSpanId)) {
             return false;
          } else if (!Intrinsics.areEqual(this.attributes, that.attributes)) {
             return false;
          } else {
             return true;
          }
       }
    }
}
