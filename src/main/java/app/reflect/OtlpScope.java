/*
 * Name and version of an instrumentation scope, compared and hashed field by field.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

public final class OtlpScope {
   private final String name;

   private final String version;

   public OtlpScope(String name, String version) {
      this.name = name;
      this.version = version;
    }

    public String toString() {
       return "OtlpScope(name=" + this.name + ", version=" + this.version + ')';
    }

    /**
     * Gives 31 * name.hashCode() + version.hashCode(). A null name or version makes this throw,
     * though equals treats matching nulls as equal.
     */
    public int hashCode() {
       int result = this.name.hashCode();
       int shifted = result * 31;
       result = this.version.hashCode();
       result += shifted;
       return result;
    }

    public boolean equals(Object other) {
       if (this == other) {
          return true;
       } else if (!(other instanceof OtlpScope)) {
          return false;
       } else {
          OtlpScope that = (OtlpScope)other;
          if (!Intrinsics.areEqual(this.name, that.name)) {
             return false;
          } else if (!Intrinsics.areEqual(this.version, that.version)) {
             return false;
          } else {
             return true;
          }
       }
    }
}
