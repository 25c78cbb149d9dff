/*
 * Unchecked exception whose message must be non-null; the check runs only after the superclass
 * constructor has received it.
 */
package com.meltatec.client.android.sdk.core.exceptions;

import kotlin.jvm.internal.Intrinsics;


public final class PermissionException
  extends RuntimeException
{
  public PermissionException(String message)
  {
    super(message);
    Intrinsics.checkNotNullParameter(message, "");
  }
}
