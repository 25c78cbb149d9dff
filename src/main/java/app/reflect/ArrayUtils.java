package app.reflect;

import java.lang.reflect.Array;
import java.lang.reflect.Type;
import java.util.Arrays;

/**
 * Array helpers. Methods that change length always return a new array.
 */
public final class ArrayUtils {

    /** An empty immutable {@code String} array. */
    public static final String[] EMPTY_STRINGS = {};

    /** An empty immutable {@code char} array. */
    public static final char[] EMPTY_CHARS = {};

    /** An empty immutable {@code Type} array. */
    public static final Type[] EMPTY_TYPES = {};

    /**
     * Returns a new array one longer with val last; a null cur gives {val}.
     */
    public static int[] appendInt(int[] cur, int val) {
        final int[] ret = (int[]) growArray(cur, int.class);
        ret[ret.length - 1] = val;
        return ret;
    }

    /**
     * array must not be null, since its component type is read first. elem must fit that runtime
     * type, or the store throws ArrayStoreException.
     */
    public static <T> T[] appendElement(final T[] array, final T elem) {
        final T[] newArray = (T[]) growArray(array, array.getClass().getComponentType());
        newArray[newArray.length - 1] = elem;
        return newArray;
    }

    /**
     * Shallow copy: the elements themselves are shared.
     */
    public static <T> T[] cloneArray(final T[] array) {
        if (array == null) {
            return null;
        }
        return array.clone();
    }

    /**
     * When cur exists its own component type is used and clz is ignored; clz matters only for
     * null. The array is always copied, never grown in place.
     */
    private static Object growArray(final Object cur, final Class<?> clz) {
        if (cur != null) {
            final int n = Array.getLength(cur);
            final Object ret = Array.newInstance(cur.getClass().getComponentType(), n + 1);
            System.arraycopy(cur, 0, ret, 0, n);
            return ret;
        }
        return Array.newInstance(clz, 1);
    }

   /**
    * Removes the elements at the specified positions from the specified array.
    * The remaining elements are shifted to the left.
    *
    * <p>This method returns a new array with the same elements of the input
    * array except those at the specified positions. The component
    * type of the returned array is always the same as that of the input
    * array.</p>
    *
    * <pre>
    * ArrayUtils.removeIndices([a, b, c], 0)   = [b, c]
    * ArrayUtils.removeIndices([a, b, c], 1)   = [a, c]
    * ArrayUtils.removeIndices([a, b, c], 2)   = [a, b]
    * ArrayUtils.removeIndices([a, b, c], 3)   = IndexOutOfBoundsException
    * ArrayUtils.removeIndices([a, b, c], -1)  = IndexOutOfBoundsException
    * </pre>
    *
    * @param array  the input array
    * @param indices  the positions of the elements to be removed
    * @return A new array containing the existing elements except the elements
    *  at the specified positions.
    * @throws IndexOutOfBoundsException if an index is out of range
    * (index < 0 || index >= array.length)
    */
   public static <T> T[] removeIndices(T[] array, int... indices) {
      final int oldLength = (array == null ? 0 : Array.getLength(array));
      //clone the input
      final int[] uniqueIndices = (indices == null ? new int[0] : indices.clone());
      //sort the clone so the indices are in ascending order 
      Arrays.sort(uniqueIndices);

      int shifts = 0;
      // Walks from the largest index down. Every index is range checked before any copy, so one
      // bad index throws with nothing built. Example: {2, 0, 2} on length 4 sorts to {0, 2, 2},
      // giving shifts 2 and newSize 2.
      if (uniqueIndices == null || Array.getLength(uniqueIndices) == 0 ? false : true) {
         int prevIdx = oldLength;
         for (int i = uniqueIndices.length - 1; i >= 0; i--) {
            final int idx = uniqueIndices[i];

            if (idx < 0 || idx >= oldLength) {
               throw new IndexOutOfBoundsException("Index: " + idx + ", Length: " + oldLength);
            }

            //don't count duplicates: the indices are sorted, so an index
            //that is not below the previous one is a repeat
            if (idx < prevIdx) {
               shifts++;
               prevIdx = idx;
            }

         }
      }

      final Class clz = array.getClass().getComponentType();
      final int newSize = oldLength - shifts;
      final T[] newArray = (T[]) Array.newInstance(clz, newSize);

      // If every element is removed, the new array stays empty.
      if (shifts < oldLength) {
         //copy the runs between removed indices from the end backwards
         int shiftTo = newSize;
         int end = oldLength;
         for (int i = uniqueIndices.length - 1; i >= 0; i--) {
            final int idx = uniqueIndices[i];
            // end - idx - 1 elements lie strictly between idx and end. A duplicate idx gives
            // shiftLen 0, so nothing is copied. Example: [a,b,c,d,e] minus {1,3} copies e to slot
            // 2, then c to slot 1, then a to slot 0, giving [a,c,e].
            int shiftLen = end - idx;
            if (shiftLen > 1) {
               shiftLen--;
               shiftTo -= shiftLen;
               System.arraycopy(array, idx + 1, newArray, shiftTo, shiftLen);
            }
            end = idx;
         }
         // Copies the run before the smallest removed index.
         if (end > 0) {
            System.arraycopy(array, 0, newArray, 0, end);
         }
      }
      return (T[]) newArray;
   }
   
    /**
     * Null gives null. An empty input returns one shared empty array, so callers get the same
     * instance each time.
     */
    public static Boolean[] boxBooleans(boolean[] array) {
        if (array == null) {
            return null;
        }
        if (array.length == 0) {
            return emptyBooleans;
        }

        final Boolean[] result = new Boolean[array.length];
        for (int i = 0; i < array.length; i++) {
            // Uses the cached Boolean constants instead of allocating.
            result[i] = array[i] ? Boolean.TRUE : Boolean.FALSE;
        }
        return result;
    }

    /**
     * Zero-length, so no caller can change its contents.
     */
    private static Boolean[] emptyBooleans = {};

    /**
     * Same null and empty rules as boxBooleans; each value is autoboxed.
     */
    public static Byte[] boxBytes(byte[] array) {
        if (array == null) {
            return null;
        }
        if (array.length == 0) {
            return emptyBytes;
        }

        final Byte[] result = new Byte[array.length];
        for (int i = 0; i < array.length; i++) {
            result[i] = array[i];
        }
        return result;
    }

    private static Byte[] emptyBytes = {};

    /**
     * Same null and empty rules as boxBooleans.
     */
    public static Character[] boxChars(char[] array) {
        if (array == null) {
            return null;
        }
        if (array.length == 0) {
            return emptyCharacters;
        }

        final Character[] result = new Character[array.length];
        for (int i = 0; i < array.length; i++) {
            result[i] = array[i];
        }
        return result;
    }

    private static Character[] emptyCharacters = {};

    /**
     * Same null and empty rules as boxBooleans.
     */
    public static Double[] boxDoubles(double[] array) {
        if (array == null) {
            return null;
        }
        if (array.length == 0) {
            return emptyDoubles;
        }

        final Double[] result = new Double[array.length];
        for (int i = 0; i < array.length; i++) {
            result[i] = array[i];
        }
        return result;
    }

    private static Double[] emptyDoubles = {};

    /**
     * Same null and empty rules as boxBooleans.
     */
    public static Float[] boxFloats(float[] array) {
        if (array == null) {
            return null;
        }
        if (array.length == 0) {
            return emptyFloats;
        }

        final Float[] result = new Float[array.length];
        for (int i = 0; i < array.length; i++) {
            result[i] = array[i];
        }
        return result;
    }

    private static Float[] emptyFloats = {};

    /**
     * Same null and empty rules as boxBooleans.
     */
    public static Integer[] boxInts(int[] array) {
        if (array == null) {
            return null;
        }
        if (array.length == 0) {
            return emptyIntegers;
        }

        final Integer[] result = new Integer[array.length];
        for (int i = 0; i < array.length; i++) {
            result[i] = array[i];
        }
        return result;
    }

    private static Integer[] emptyIntegers = {};

    /**
     * Same null and empty rules as boxBooleans.
     */
    public static Long[] boxLongs(long[] array) {
        if (array == null) {
            return null;
        }
        if (array.length == 0) {
            return emptyLongs;
        }

        final Long[] result = new Long[array.length];
        for (int i = 0; i < array.length; i++) {
            result[i] = array[i];
        }
        return result;
    }

    private static Long[] emptyLongs = {};

    /**
     * Same null and empty rules as boxBooleans.
     */
    public static Short[] boxShorts(short[] array) {
        if (array == null) {
            return null;
        }
        if (array.length == 0) {
            return emptyShorts;
        }

        final Short[] result = new Short[array.length];
        for (int i = 0; i < array.length; i++) {
            result[i] = array[i];
        }
        return result;
    }

    private static Short[] emptyShorts = {};
    
/**
    * <p>Checks if the object is in the given array.
    * A {@code null} object is found if the array holds a {@code null} element.</p>
    * 
    * <pre>
    * ArrayUtils.containsElement(null, null) = false
    * </pre>
    * 
    * @param array  the array to search, may be {@code null}
    * @param objectToFind  the object to find, may be {@code null}
    * @return {@code true} if the array contains the object
    */
    public static boolean containsElement(final Object[] array, final Object objectToFind) {
        // A null array is false. Matching uses objectToFind.equals, so the result follows that
        // class's equals.
        boolean result = false;
        if (array != null) {
            int index;
            if (objectToFind == null) {
                for (index = 0; ; index++) {
                    if (index >= array.length) {
                        return result;
                    }
                    if (array[index] == null) {
                        break;
                    }
                }
            } else {
                for (index = 0; ; index++) {
                    if (index >= array.length) {
                        return result;
                    }
                    if (objectToFind.equals(array[index])) {
                        break;
                    }
                }
            }
            // Reached only after a break on a match, where index is a valid position, so this is
            // always true here.
            result = ( index != -1 ? true : false);
        }
        return result;
    }

    /**
    * <p>Test if the a character array is empty or {@code null}.</p>
    * 
    * <pre>
    * ArrayUtils.isEmptyChars(null)   = true
    * ArrayUtils.isEmptyChars([])     = true
    * ArrayUtils.isEmptyChars(['a'])  = false
    * </pre>
    * 
    * @param array  the array to test
    * @return {@code true} if the array is empty or {@code null}
    */
    public static boolean isEmptyChars(final char[] array) {
        return array == null || Array.getLength(array) == 0;
    }

    /**
    * <p>Checks if an array of Objects is not empty and not {@code null}.</p>
    * 
    * <pre>
    * ArrayUtils.isNotEmpty(null)   = false
    * ArrayUtils.isNotEmpty([])     = false
    * ArrayUtils.isNotEmpty([a])    = true
    * </pre>
    * 
    * @param array  the array to test
    * @return {@code true} if the array is not empty and not
    *  {@code null}
    */
    public static <T> boolean isNotEmpty(final T[] array) {
        return (array == null || Array.getLength(array) == 0 ? false : true);
    }
}
