/*
 * Converts a list to an ArrayList.
 */
package app.reflect;

import java.util.ArrayList;
import java.util.List;

public final class ListUtils3 {

  /**
   * An ArrayList input is returned as the same instance, not copied; null gives a new empty list
   * and any other list is copied.
   */
  public static <T> ArrayList<T> toArrayList(List<T> list) {
    if (list instanceof ArrayList) {
      return (ArrayList<T>) list;
    } else {
      return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }
  }
}
