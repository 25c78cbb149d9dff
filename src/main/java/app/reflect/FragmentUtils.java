/*
 * Holds only a log tag.
 */
package app.reflect;

public final class FragmentUtils {

  public static final String TAG = "FragmentUtils";

}
