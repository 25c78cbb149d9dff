/*
 * Checked exception that pairs a required non-null message with an optional cause, and lets
 * callers omit the cause so that it becomes null.
 */
package com.meltatec.client.android.sdk.core.exceptions;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;
public final class URLFormatException
  extends Exception
{
  public URLFormatException(String message, Throwable throwable)
  {
    super(message, throwable);
    Intrinsics.checkNotNullParameter(message, "");
  }

  // Default-argument constructor: bit 2 of the mask means the throwable was omitted
  public URLFormatException(String message, Throwable throwable, int mask, DefaultConstructorMarker marker)
  {
    // Any mask with that bit set, such as 2 or 3, drops the passed throwable; mask 0 keeps it.
    this(message, (mask & 2) != 0 ? null : throwable);
  }
}
