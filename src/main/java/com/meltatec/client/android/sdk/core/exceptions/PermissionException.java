package com.meltatec.client.android.sdk.core.exceptions;

import util.Preconditions;

public final class PermissionException
  extends RuntimeException
{
  public PermissionException(String message)
  {
    super(message);
    // The null check runs after super() because Java requires super() first.
    Preconditions.checkParameterNotNull(message, "");
  }
}
