/*
 * Reports whether a shared atomic boolean is set; it starts false, and clear stores false in it.
 */
package app.reflect;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AtomicBooleanFlag implements AtomicFlag {

  private AtomicBoolean flag = new AtomicBoolean(false);

  @Override
  public final boolean isSet() {
    return flag.get();
  }

  @Override
  public final void clear(final boolean clear) {
    flag.set(false);
  }
}
