/*
 * Holds a success flag, an optional byte payload and a customer token. toString and hashCode
 * render and hash the arrays by their contents.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class SsiResult {
  public final byte[] bytes;
  public final boolean status;

  /**
   * Unlike the other fields, customerToken can be reassigned after construction.
   */
  public byte[] customerToken;

  /**
   * Leaves both arrays null; toString then prints "null" for each of them.
   */
  public SsiResult(boolean status) {
    this(status, null, null);
  }

  public SsiResult(boolean status, byte[] bytes, byte[] customerToken) {
    this.status = status;
    this.bytes = bytes;
    this.customerToken = customerToken;
  }

  @Override
  public final String toString() {
    return "SSIResult(status=" + this.status + ", bytes=" + Arrays.toString(this.bytes) + ", customerToken=" + Arrays.toString(this.customerToken) + ')';
  }

  @Override
  public final int hashCode() {
    // Builds the hash as (31 * statusHash + bytesHash) * 31 + tokenHash. Arrays.hashCode works
    // over the contents, and a null array counts as 0.
    int i = Boolean.hashCode(this.status) * 31;
    byte[] bytes = this.bytes;
    int hashCode = (i + (bytes == null ? 0 : Arrays.hashCode(bytes))) * 31;
    byte[] token = this.customerToken;
    return hashCode + (token != null ? Arrays.hashCode(token) : 0);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof SsiResult)) {
      return false;
    }
    SsiResult ssiResult = (SsiResult) obj;
    if (this.status != ssiResult.status) {
      return false;
    }
    if (!Intrinsics.areEqual(this.bytes, ssiResult.bytes)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.customerToken, ssiResult.customerToken)) {
      return false;
    }
    return true;
  }
}
