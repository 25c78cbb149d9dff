/*
 * Contract for a boolean flag that can be queried with isSet and reset with clear.
 */
package app.reflect;

public interface AtomicFlag {

  boolean isSet();

  void clear(boolean clear);
}
